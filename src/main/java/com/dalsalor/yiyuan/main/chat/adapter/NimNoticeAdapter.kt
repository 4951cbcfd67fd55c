/*
 * Binds NimNoticeBean entries into notice rows and starts paging from the bind of the last row.
 * The lastPage and loading flags gate that trigger. It fires once when the last row binds while
 * more pages remain, then stays off until setLastPage or showLoadFailed clears loading. Items that
 * are not NimNoticeBean are left unbound.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.databinding.NimItemGroupNoticeBinding

/**
 * 群公告列表；显示到最后一条且还有下一页时加载更多
 */
class NimNoticeAdapter(private val notices: List<Any>) : RecyclerView.Adapter<NimNoticeAdapter.Holder>() {

    class Holder(val binding: NimItemGroupNoticeBinding) : RecyclerView.ViewHolder(binding.root)

    private var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Set only through setLastPage; while it is true, reaching the end never requests another
     * page.
     */
    private var lastPage = false

    /** 正在加载下一页，加载结果到来（setLastPage）前不再触发 */
    private var loading = false

    fun setLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
    }

    fun setLastPage(lastPage: Boolean) {
        this.lastPage = lastPage
        loading = false
    }

    /** 加载失败：允许滑到底部时再次加载 */
    fun showLoadFailed() {
        loading = false
    }

    override fun getItemCount(): Int = notices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(NimItemGroupNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val notice = notices[position] as? NimNoticeBean ?: return
        holder.binding.tvTitle.text = notice.title
        // A null or empty title hides the title view, so the row shows only content and time.
        holder.binding.tvTitle.visibility = if (notice.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.tvContent.text = notice.content
        holder.binding.tvTime.text = notice.createTime
        if (position == notices.size - 1 && !lastPage && !loading) {
            loading = true
            // Posting defers the callback until after the current bind pass, since notifying a
            // RecyclerView of changes during layout throws.
            holder.itemView.post { loadMoreListener?.onLoadMore() }
        }
    }
}
