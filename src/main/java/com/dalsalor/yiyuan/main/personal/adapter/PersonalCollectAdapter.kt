/*
 * Shows the personal page's favourites, where each entry is either a game review or a community
 * post, above the footer row supplied by PersonalFootAdapter. The entry's businessType becomes the
 * view type, that type picks the holder class, and bindItem then matches on the holder to bind
 * gameComment or community. The companion also holds the footer states that PersonalFootAdapter
 * reads.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.personal.PersonalCollectBean
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityCollectLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemPersonalGameCollectLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalCommunityViewHolder
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalGameCollectViewHolder

/**
 * 个人主页“收藏”：游戏评价与社区帖子两种条目；底部状态常量供个人主页各列表共用
 */
class PersonalCollectAdapter(
    data: List<PersonalCollectBean>,
    private val lifecycleScope: LifecycleCoroutineScope
) : PersonalFootAdapter<PersonalCollectBean>(data, "暂无收藏") {

    override fun itemViewType(position: Int): Int = items[position].businessType

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only TYPE_GAME gets the game holder; any other businessType, for example 2, gets the
        // community holder.
        return if (viewType == TYPE_GAME) {
            PersonalGameCollectViewHolder(ItemPersonalGameCollectLayoutBinding.inflate(inflater, parent, false), lifecycleScope)
        } else {
            PersonalCommunityViewHolder(ItemPersonalCommunityCollectLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val isLast = position == items.size - 1
        // An entry whose matching field is null binds nothing.
        when (holder) {
            is PersonalGameCollectViewHolder -> item.gameComment?.let { holder.setData(it, isLast) }
            is PersonalCommunityViewHolder -> item.community?.let { holder.bindCommunity(it, isLast) }
        }
    }

    companion object {
        const val TYPE_GAME = 1

        /**
         * Footer states, read by PersonalFootAdapter through footerState and setLastPage.
         */
        const val LOADING = 1
        const val NO_MORE = 2
        const val EMPTY = 3
    }
}
