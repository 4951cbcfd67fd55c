/*
 * Lays out a ranking list as an optional header row, one row per result, and a footer row that is
 * always last. The header exists only when rankingDesc is not empty, which shifts result indices
 * by one when binding. The footer shows the load state given to setFooterState and the more-data
 * flag from setHasMore, and a change of state refreshes only the last row.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.ItemRankGameBinding
import com.dalsalor.yiyuan.databinding.LayoutRankFooterBinding
import com.dalsalor.yiyuan.databinding.LayoutRankHeadTipsBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankFooterViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankHeadViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankViewHolder
import com.dalsalor.yiyuan.utils.StringUtils2

class RankAdapter(
    private val fragment: Fragment,
    private var rankingDesc: String,
    private var data: ArrayList<RankListBean.DataPage.Result>,
    private var tagId: Int,
    private var gameTagId: Int,
    private var tagName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public view type for result rows; onCreateViewHolder checks the header and footer types
     * first, so a value of 1 or 2 would build those instead of result rows.
     */
    var itemType = 0
    private val typeFooter = 1
    private val typeHead = 2
    private var footerState = 2
    private var hasMore = true

    fun setFooterState(footerState: Int) {
        // An unchanged state skips the notify; otherwise only the footer at itemCount - 1 is
        // redrawn.
        if (footerState == this.footerState) {
            return
        }
        this.footerState = footerState
        notifyItemChanged(itemCount - 1)
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun getItemCount(): Int {
        if (StringUtils2.isNotEmpty(rankingDesc))
            // Example: 10 results with a description give 12 rows, with the header at 0, results
            // at 1 to 10 and the footer at 11; without a description there are 11.
            return data.size + 2
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        //加了头布局 单独判断头布局位置
        if (StringUtils2.isNotEmpty(rankingDesc) && position == 0) {
            return typeHead
        }
        // The last position is always the footer, so with no results and no header, position 0 is
        // the footer.
        if (position + 1 >= itemCount) {
            return typeFooter
        }
        return itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is RankHeadViewHolder) {
            holder.setTips(rankingDesc)
            return
        } else if (holder is RankViewHolder) {
            // The header takes position 0, so with a description, position 3 binds data[2].
            val index: Int = if (StringUtils2.isNotEmpty(rankingDesc)) {
                i - 1
            } else {
                i
            }
            if (index in 0..<data.size) {
                holder.bindItem(fragment, tagId, tagName, index, data[index])
                return
            }
        } else if (holder is RankFooterViewHolder) {
            // An empty result list clears hasMore, and it stays false until setHasMore is called
            // again, so the footer passes showTag as false.
            if (hasMore && data.isEmpty()) {
                hasMore = false
            }
            holder.showTagOrEmpty(
                gameTagId,
                tagName,
                loadStatus = footerState,
                emptyTips = "暂无数据~",
                showTag = hasMore,
                gameTagId > 0
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == typeHead) {
            val headBinding = LayoutRankHeadTipsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RankHeadViewHolder(headBinding)
        }

        if (viewType == typeFooter) {
            val footerBinding =
                LayoutRankFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RankFooterViewHolder(footerBinding)
        }
        val binding =
            ItemRankGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

}
