/*
 * Shows a list of CategoryGameBean games in a RecyclerView, followed by one footer row. Each game
 * row is bound through GameInfoTagGameViewHolder with the activity, tag id, tag name and its
 * position. The footer is bound through RankFooterViewHolder with the current footerState and
 * hasMore. setHasMore sends no refresh on its own, so call it before setFooterState, or before
 * another notify, for the footer to show the new value.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.GameInfoTagGameItemBinding
import com.dalsalor.yiyuan.databinding.LayoutRankFooterBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoTagGameViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankFooterViewHolder

import java.util.ArrayList

class TagGameListAdapter(
    data: ArrayList<CategoryGameBean>, tagId: String, tagName: String,
    activity: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * The caller's list is held by reference, not copied, so later changes to it show once a
     * notify call is made.
     */
    private var items: ArrayList<CategoryGameBean>
    private var tagId: String
    private var tagName: String
    private var activity: Activity
    private val dataViewType = 0
    private val footerViewType = 1
    /**
     * Starts at 1, so calling setFooterState(1) before any other value does nothing.
     */
    private var footerState = 1
    private var hasMore = true
    
    init {
        items = data
        this.tagId = tagId
        this.tagName = tagName
        this.activity = activity
    }
    
    /**
     * 设置底部状态
     */
    fun setFooterState(footerState: Int) {
        if (footerState == this.footerState) {
            return
        }
        this.footerState = footerState
        // The footer is always the last position: with 5 games it sits at position 5.
        notifyItemChanged(itemCount - 1)
    }
    
    fun setHasMore(has: Boolean) {
        // Sends no notify; the footer shows the new value only when it is next bound.
        hasMore = has
    }
    
    override fun getItemCount(): Int {
        // One extra row for the footer, so an empty list still yields one row, the footer.
        return items.size + 1
    }
    
    override fun getItemViewType(position: Int): Int {
        // With 3 games itemCount is 4: position 3 gives 3 + 1 >= 4, a footer, and position 2 gives
        // a game row.
        return if (position + 1 >= itemCount) footerViewType else dataViewType
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Game rows read items at the adapter position, which is in range because the footer comes
        // after all items.
        if (holder is GameInfoTagGameViewHolder) {
            holder.bind(activity, tagId, tagName, position, items[position])
        } else if (holder is RankFooterViewHolder) {
            holder.showTagOrEmpty(
                0, "", footerState, "暂无数据~",
                hasMore, false
            )
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == footerViewType) {
            val binding = LayoutRankFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RankFooterViewHolder(binding)
        } else {
            val binding = GameInfoTagGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GameInfoTagGameViewHolder(binding)
        }
    }
}
