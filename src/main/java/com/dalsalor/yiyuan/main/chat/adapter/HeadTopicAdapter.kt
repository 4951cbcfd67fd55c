/*
 * Shows topic icons in a horizontal RecyclerView and moves an external header view sideways as the
 * list scrolls. When attached, it posts the creation of a scroll listener; that listener sets the
 * header's left margin in step with the scroll offset, and onDetachedFromRecyclerView removes it.
 * type 1 sets a fixed item width and is passed to every holder at bind time.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.databinding.ItemChatCommunityTopBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.HeadTopicViewHolder
import com.dalsalor.yiyuan.main.home.view.TopicDecoration
import com.dalsalor.yiyuan.utils.DensityUtils as DimensionUtils
import com.dalsalor.yiyuan.utils.DensityUtils

class HeadTopicAdapter(
    private val commentBean: SwapCommentBean? = null,
    private val data: List<TopIconBean>,
    private val type: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var headerView: View? = null

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * The width parameter is shadowed by the total row width. Example: screenWidth 1080 and
     * dp(width) 180 with four items gives 720, so section = 360 / 5 = 72 for each gap. No
     * decoration is added when the items leave no room, or when the view already has any
     * decoration.
     */
    fun addTopicDecoration(recyclerView: RecyclerView, width: Int, dataSize: Int) {
        val screenWidth = DimensionUtils.screenWidth(recyclerView.context)
        val width = DimensionUtils.dp(width, recyclerView.context) * dataSize
        val section = (screenWidth - width) / (dataSize + 1)
        if (section > 0) {
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(TopicDecoration(space = section))
            }
        }
    }

    fun setHeaderView(view: View) {
        headerView = view
    }

    override fun getItemCount(): Int = data.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The listener is added after a post, and only if this adapter is still set on the view by
        // then.
        recyclerView.post {
            if (recyclerView.adapter !== this@HeadTopicAdapter) return@post
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // 水平可滚动范围
                    var horizontalRange = 0

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        val layoutParams = headerView?.layoutParams
                        // The header moves only when its layout params are ConstraintLayout
                        // params; it stays still if setHeaderView was never called.
                        if (layoutParams !is ConstraintLayout.LayoutParams) return
                        // 计算水平可滚动范围
                        horizontalRange = recyclerView.computeHorizontalScrollRange() -
                                recyclerView.computeHorizontalScrollExtent()
                        // 仅当存在可滚动范围时处理（避免除以零）
                        if (horizontalRange != 0) {
                            // The margin scales linearly from 0 at the start to dp(11) at the end.
                            // Example: range 600, offset 300 and dp(11) of 33 give 9900 / 600 =
                            // 16, using integer division.
                            layoutParams.leftMargin =
                                (recyclerView.computeHorizontalScrollOffset() *
                                        DimensionUtils.dp(11, recyclerView.context)) / horizontalRange
                            headerView?.layoutParams = layoutParams
                        }
                    }
                }.also { scrollListener = it }
            )
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Only the most recently created listener is stored, so this removes that one alone.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeadTopicViewHolder).bind(data[position], type == 1)
    }

    /**
     * There is only one view type. For type 1, the root width is replaced with dp(67) before the
     * holder is built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HeadTopicViewHolder(
            commentBean,
            ItemChatCommunityTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                    if (type == 1) {
                        root.layoutParams = root.layoutParams.apply {
                            width = DensityUtils.dp(67, root.context)
                        }
                    }
                })
    }

    companion object
}
