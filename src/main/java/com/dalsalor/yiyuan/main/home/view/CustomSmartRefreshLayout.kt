/*
 * Runs its own pull-to-refresh on top of SmartRefreshLayout. A text header waits one header height
 * above the top. A downward drag while the first non-header child cannot scroll up is intercepted
 * and moves both that child and the header. Releasing at or past the header height holds the
 * header open, enters Refreshing and calls the listener; finishRefresh later slides both back.
 */
package com.dalsalor.yiyuan.main.home.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * 带说明文字头部的下拉刷新容器：内容到顶后下拉超过头部高度松手即刷新
 */
class CustomSmartRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /**
     * 60 dp in pixels; for example, a density of 3 gives 180, which is also the pull distance
     * needed to refresh.
     */
    private val headerHeight = (60 * resources.displayMetrics.density).toInt()
    private val headerView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }
    private var refreshListener: ((RefreshLayout) -> Unit)? = null
    private var refreshEnabled = true
    private var dragRate = 0.5f
    private var reboundDuration = 300
    private var downY = 0f
    private var pulling = false
    private var autoLoadMore = false
    private var loadMore = false

    init {
        addView(headerView, LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP))
        // Starts fully hidden above the top edge; moveContent keeps it at offset minus
        // headerHeight.
        headerView.translationY = -headerHeight.toFloat()
    }

    /** 头部显示的说明文字 */
    fun setHeaderText(text: String?) {
        headerView.text = text
    }

    fun setOnRefreshListener(listener: (RefreshLayout) -> Unit) {
        refreshListener = listener
    }

    /** delayed毫秒后结束刷新并收回头部 */
    fun finishRefresh(delayed: Int) {
        postDelayed({
            // Both state changes run in the same callback, so the state is None again as soon as
            // the collapse animation starts.
            notifyStateChanged(RefreshState.RefreshFinish)
            moveContent(0f, true)
            notifyStateChanged(RefreshState.None)
        }, delayed.toLong())
    }

    override fun setEnableRefresh(enabled: Boolean): RefreshLayout {
        refreshEnabled = enabled
        return super.setEnableRefresh(enabled)
    }

    fun setDragRate(rate: Float) {
        dragRate = rate
    }

    fun setReboundDuration(duration: Int) {
        reboundDuration = duration
    }

    fun setEnableNestedScroll(enabled: Boolean) {
        isNestedScrollingEnabled = enabled
    }

    /** 本容器没有加载更多的尾部，这两个开关只记录状态 */
    fun setEnableAutoLoadMore(enabled: Boolean) {
        autoLoadMore = enabled
    }

    fun setEnableLoadMore(enabled: Boolean) {
        loadMore = enabled
    }

    fun setEnableOverScrollBounce(enabled: Boolean) {
        overScrollMode = if (enabled) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
    }

    fun setEnableOverScrollDrag(enabled: Boolean) = setEnableOverScrollBounce(enabled)

    fun setEnablePureScrollMode(enabled: Boolean) {
        headerView.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /**
     * Returns the first child that is not the header, or null when the layout holds only the
     * header.
     */
    private fun content(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== headerView }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Touches go to the parent class while refresh is off or any refresh state other than None
        // is active.
        if (!refreshEnabled || state != RefreshState.None) return super.onInterceptTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            // Only a downward move starts a pull, and only when the content cannot scroll further
            // up; a missing content view gives null here and starts no pull.
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > 0 && content()?.canScrollVertically(-1) == false) {
                pulling = true
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!pulling) return super.onTouchEvent(ev)
        // dragRate scales the finger distance. For example, at 0.5 a 400 px drag moves the content
        // 200 px, and moving above the start point clamps to 0.
        val offset = ((ev.y - downY) * dragRate).coerceAtLeast(0f)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                moveContent(offset, false)
                notifyStateChanged(if (offset >= headerHeight) RefreshState.ReleaseToRefresh else RefreshState.PullDownToRefresh)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pulling = false
                // At or past headerHeight the content rests at exactly headerHeight while
                // refreshing; below it, the content animates back to 0 and the state returns to
                // None.
                if (offset >= headerHeight) {
                    moveContent(headerHeight.toFloat(), true)
                    notifyStateChanged(RefreshState.Refreshing)
                    refreshListener?.invoke(this)
                } else {
                    moveContent(0f, true)
                    notifyStateChanged(RefreshState.None)
                }
            }
        }
        return true
    }

    /**
     * Moves the content by offset and the header by offset minus headerHeight, so the header's
     * bottom edge follows the content's top.
     */
    private fun moveContent(offset: Float, animate: Boolean) {
        val views = listOfNotNull(content(), headerView)
        views.forEach { v ->
            val target = if (v === headerView) offset - headerHeight else offset
            if (animate) v.animate().translationY(target).setDuration(reboundDuration.toLong()).start() else v.translationY = target
        }
    }
}
