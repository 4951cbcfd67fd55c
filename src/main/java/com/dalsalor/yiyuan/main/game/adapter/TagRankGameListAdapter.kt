/*
 * Shows RankListBean.DataPage.Result entries in a RecyclerView, followed by one footer row. Each
 * entry is bound through GameInfoRankTagGameViewHolder with the activity, tag id, tag name and its
 * position. The footer is bound through RankFooterViewHolder with footerState and hasMore.
 * setHasMore triggers no redraw, so a new value reaches the footer only on its next bind, for
 * example after setFooterState with a different state.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.GameInfoRankTagGameItemBinding
import com.dalsalor.yiyuan.databinding.LayoutRankFooterBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoRankTagGameViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankFooterViewHolder

import java.util.ArrayList

class TagRankGameListAdapter(
    data: ArrayList<RankListBean.DataPage.Result>, tagId: String, tagName: String,
    activity: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Shares the list object passed in, so the caller's additions show once a notify call is made.
     */
    private var items: ArrayList<RankListBean.DataPage.Result>
    private var tagId: String
    private var tagName: String
    private var activity: Activity
    private val dataViewType = 0
    private val footerViewType = 1
    /**
     * Initial value 1, which means a first call of setFooterState(1) is ignored.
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
        // Skipping an unchanged state avoids rebinding the footer for nothing.
        if (footerState == this.footerState) {
            return
        }
        this.footerState = footerState
        // The footer is the last row: with 10 entries it is position 10, itemCount 11 minus 1.
        notifyItemChanged(itemCount - 1)
    }
    
    fun setHasMore(has: Boolean) {
        hasMore = has
    }
    
    override fun getItemCount(): Int {
        // Adds one for the footer, so an empty list still shows the footer row.
        return items.size + 1
    }
    
    override fun getItemViewType(position: Int): Int {
        // Only the last position becomes the footer: with 2 entries, position 2 gives 2 + 1 >= 3
        // and is the footer.
        return if (position + 1 >= itemCount) footerViewType else dataViewType
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder type follows the view type chosen in onCreateViewHolder, so items[position] is
        // only read for positions below items.size.
        if (holder is GameInfoRankTagGameViewHolder) {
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
            val binding = GameInfoRankTagGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GameInfoRankTagGameViewHolder(binding)
        }
    }
}
