/*
 * Wraps a subclass's items with an optional footer row that drives paging. The footer appears only
 * after setLoadMoreListener. Binding the footer in the loading state calls onLoadMore. The caller
 * must then report back with setNoMore or showLoadError, which clear the loading flag and rebind
 * the footer.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 带加载更多底部栏的列表适配器：设置了加载更多监听后，列表项之后跟一个底部栏（加载中 / 没有更多 / 加载失败点击重试），
 * 底部栏显示出来时触发加载下一页
 */
abstract class LoadAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loadMoreListener: OnLoadMoreListener? = null

    /**
     * Holds one of the STATE_ values below. It decides the footer's text and whether tapping the
     * footer retries.
     */
    private var loadState = STATE_LOADING

    // 正在等待本页结果，避免底部栏重复绑定时重复请求
    private var loading = false

    abstract fun createItemHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun bindItemHolder(holder: VH, position: Int)

    abstract fun getCount(): Int

    open fun getViewType(position: Int): Int = 0

    fun setLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
        // Refreshes the whole list, because the footer row appears at this point and the item
        // count grows by one.
        notifyDataSetChanged()
    }

    /** 已到最后一页时底部显示“没有更多”，否则回到可加载状态 */
    fun setNoMore(noMore: Boolean) {
        loading = false
        // setNoMore(false) puts the footer back into the loading state, so the next time it is
        // bound it asks for another page.
        loadState = if (noMore) STATE_NO_MORE else STATE_LOADING
        notifyFooter()
    }

    /** 加载失败：底部显示点击重试 */
    fun showLoadError() {
        loading = false
        loadState = STATE_ERROR
        notifyFooter()
    }

    private fun hasFooter() = loadMoreListener != null

    private fun notifyFooter() {
        if (hasFooter()) notifyItemChanged(getCount())
    }

    private fun loadMore() {
        // loading stays true until setNoMore or showLoadError is called. Until then, no later bind
        // or tap reaches the listener.
        if (loading) return
        loading = true
        loadState = STATE_LOADING
        loadMoreListener?.onLoadMore()
    }

    override fun getItemCount(): Int = getCount() + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (hasFooter() && position == getCount()) TYPE_FOOTER else getViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != TYPE_FOOTER) return createItemHolder(parent, viewType)
        val footer = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(0, padding, 0, padding)
        }
        return FooterHolder(footer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is FooterHolder) {
            // The unchecked cast holds because every non-footer holder came from createItemHolder.
            bindItemHolder(holder as VH, position)
            return
        }
        val footer = holder.itemView as TextView
        when (loadState) {
            STATE_NO_MORE -> {
                footer.text = "没有更多了~"
                footer.setOnClickListener(null)
            }
            STATE_ERROR -> {
                footer.text = "加载失败，点击重试"
                footer.setOnClickListener {
                    // The text changes right away for feedback; the state itself changes inside
                    // loadMore.
                    footer.text = "正在加载更多数据..."
                    loadMore()
                }
            }
            else -> {
                footer.text = "正在加载更多数据..."
                footer.setOnClickListener(null)
                // 列表为空时由刷新负责加载第一页
                if (getCount() > 0) loadMore()
            }
        }
    }

    private class FooterHolder(view: TextView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_FOOTER = -1
        private const val STATE_LOADING = 0
        private const val STATE_NO_MORE = 1
        private const val STATE_ERROR = 2
    }
}
