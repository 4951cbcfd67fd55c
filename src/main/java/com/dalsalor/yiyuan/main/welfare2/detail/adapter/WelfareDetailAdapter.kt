/*
 * Renders the welfare detail page from a mixed list of beans, giving each bean class a fixed view
 * type from 1001 to 1006. Title rows and image grids use holders built in code, a plain TextView
 * and a nested three-column RecyclerView; the other sections inflate bindings. Diffing matches
 * items by identity and compares their contents with equals.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailAwardBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailContentBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailFooterBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailGameBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailImageListBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailTitleBean
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailAwardBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailContentBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailFooterBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailGameBinding
import com.dalsalor.yiyuan.main.welfare.adapter.WelfareDetailImgListAdapter
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailAwardViewHolder
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailContentViewHolder
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailFooterViewHolder
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailGameViewHolder

/**
 * 福利详情各区块。行类型（分隔装饰按此判断）：1001 游戏头部，1002 小标题，1003 文字内容，
 * 1004 奖励，1005 图片列表，1006 页脚
 */
class WelfareDetailAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Identity only: a rebuilt list of new but equal beans counts as every item removed and
     * inserted, not as unchanged.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

    /**
     * Silences the lint check on equals for Any-typed items; contents match when the beans' equals
     * says so.
     */
    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}) {

    // Wraps a TextView made in code, so title rows have no layout file.
    private class TitleViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private class ImageListViewHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list)

    // 分隔装饰也会问首行之前（-1）的类型，那里没有行，按 1006 答
    override fun getItemViewType(position: Int): Int = when (currentList.getOrNull(position)) {
        is WelfareDetailGameBean -> 1001
        is WelfareDetailTitleBean -> 1002
        is WelfareDetailContentBean -> 1003
        is WelfareDetailAwardBean -> 1004
        is WelfareDetailImageListBean -> 1005
        else -> 1006
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1001 -> WelfareDetailGameViewHolder(ItemWelfareDetailGameBinding.inflate(inflater, parent, false))
            1002 -> TitleViewHolder(TextView(parent.context))
            1003 -> WelfareDetailContentViewHolder(ItemWelfareDetailContentBinding.inflate(inflater, parent, false))
            1004 -> WelfareDetailAwardViewHolder(ItemWelfareDetailAwardBinding.inflate(inflater, parent, false))
            // Each image row holds its own three-column grid; the adapter is supplied at bind
            // time.
            1005 -> ImageListViewHolder(RecyclerView(parent.context).apply {
                layoutManager = GridLayoutManager(parent.context, 3)
            })
            else -> WelfareDetailFooterViewHolder(ItemWelfareDetailFooterBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem needs a valid position, unlike getItemViewType. Image rows get a new adapter on
        // every bind, over a copy of the images that is empty when they are null; footer rows bind
        // nothing.
        when (val item = getItem(position)) {
            is WelfareDetailGameBean -> (holder as WelfareDetailGameViewHolder).bind(item)
            is WelfareDetailTitleBean -> (holder as TitleViewHolder).title.text = item.title
            is WelfareDetailContentBean -> (holder as WelfareDetailContentViewHolder).bind(item)
            is WelfareDetailAwardBean -> (holder as WelfareDetailAwardViewHolder).bind(item)
            is WelfareDetailImageListBean -> (holder as ImageListViewHolder).list.adapter =
                WelfareDetailImgListAdapter(ArrayList(item.images.orEmpty()))
            is WelfareDetailFooterBean -> Unit
        }
    }
}
