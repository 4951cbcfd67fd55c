/*
 * Lists circles and, outside followed mode, appends one footer row that pages in more. Binding
 * that footer calls the load-more listener unless the list is empty or setNoMoreData(true) was
 * called. Loading is therefore driven by the footer scrolling into view.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo
import com.dalsalor.yiyuan.databinding.ItemCommunityCircleBinding
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 圈子列表：关注的圈子(isFollow)只有圈子项；推荐圈子末尾多一个加载更多项（类型 100）
 */
class CircleItemAdapter(
    private val items: List<CommunityCircleInfo>,
    private val onItemClick: (position: Int) -> Unit,
    private val isFollow: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_CIRCLE = 0
        const val TYPE_LOAD_MORE = 100
    }

    private class CircleHolder(val binding: ItemCommunityCircleBinding) : RecyclerView.ViewHolder(binding.root)

    private class LoadMoreHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var loadMoreListener: OnLoadMoreListener? = null
    /**
     * This flag only affects the footer text. In followed mode there is no footer, so it changes
     * nothing on screen.
     */
    private var noMoreData = false

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
    }

    /** @param noMore 已到最后一页 */
    fun setNoMoreData(noMore: Boolean) {
        noMoreData = noMore
        // The footer sits at index items.size. In followed mode that index does not exist, so
        // nothing is notified.
        if (!isFollow) notifyItemChanged(items.size)
    }

    override fun getItemCount(): Int = if (isFollow) items.size else items.size + 1

    /**
     * A position past the last circle exists only when the footer does, so followed mode never
     * sees TYPE_LOAD_MORE.
     */
    override fun getItemViewType(position: Int): Int =
        if (position >= items.size) TYPE_LOAD_MORE else TYPE_CIRCLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_LOAD_MORE) {
            val pad = DensityUtils.dp2px(12, parent.context)
            // The footer is a full-width TextView made in code, with 12dp of vertical padding.
            return LoadMoreHolder(TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setPadding(0, pad, 0, pad)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }
        return CircleHolder(ItemCommunityCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CircleHolder -> {
                val bean = items[position]
                holder.binding.tvName.text = bean.circleName.orEmpty()
                holder.binding.tvDesc.text = bean.circleDesc.orEmpty()
                holder.binding.tvTip.text = bean.circleTipType.orEmpty()
                holder.itemView.setOnClickListener {
                    // The position is read at click time and checked against items, so a click on
                    // a row that is being removed (NO_POSITION, -1) is ignored.
                    val pos = holder.bindingAdapterPosition
                    if (pos in items.indices) onItemClick(pos)
                }
            }
            is LoadMoreHolder -> when {
                // An empty list shows a blank footer and starts no load.
                items.isEmpty() -> holder.text.text = ""
                noMoreData -> holder.text.text = "没有更多了"
                else -> {
                    holder.text.text = "加载中..."
                    // Each bind in this state calls onLoadMore again, for example when the footer
                    // scrolls back into view.
                    loadMoreListener?.onLoadMore()
                }
            }
        }
    }
}
