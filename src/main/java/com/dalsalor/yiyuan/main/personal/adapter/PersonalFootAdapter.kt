/*
 * Base for the personal page lists. It adds one footer row after the items and leaves subclasses
 * to supply only item holders and item binding. The footer sits at position items.size, is told
 * apart by TYPE_FOOT, and is redrawn whenever footerState changes; every other row goes to
 * createItemHolder and bindItem.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.LayoutPersonalFootBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalFootViewHolder

/**
 * 个人主页各列表的公共部分：列表项之后固定跟一个底部状态栏（加载中 / 没有更多 / 空）
 */
abstract class PersonalFootAdapter<T>(
    protected val items: List<T>,
    private val emptyTips: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting this refreshes only the footer row; with 5 items, for example, it notifies position
     * 5.
     */
    var footerState: Int = PersonalCollectAdapter.LOADING
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyItemChanged(items.size)
        }

    private var lastPage = false

    /** 已到最后一页时底部显示“没有更多” */
    fun setLastPage(last: Boolean) {
        lastPage = last
        // With no items the footer shows EMPTY with emptyTips, otherwise NO_MORE; passing false
        // records the flag and leaves the footer state as it is.
        if (last) footerState = if (items.isEmpty()) PersonalCollectAdapter.EMPTY else PersonalCollectAdapter.NO_MORE
    }

    abstract fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)

    open fun itemViewType(position: Int): Int = 0

    /**
     * Always one more than the items, so an empty list still has its footer at position 0.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == items.size) TYPE_FOOT else itemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_FOOT) {
            PersonalFootViewHolder(LayoutPersonalFootBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            createItemHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PersonalFootViewHolder) {
            holder.showFootState(footerState, emptyTips)
        } else {
            bindItem(holder, position)
        }
    }

    companion object {
        /**
         * Subclass view types must not be -1, or their rows would be built as footers.
         */
        const val TYPE_FOOT = -1
    }
}
