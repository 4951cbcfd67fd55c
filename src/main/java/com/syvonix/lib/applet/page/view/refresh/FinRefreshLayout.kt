/*
 * Stacks the header at child index 0 behind full-size content, and moves both by translationY
 * only: content at offset, header at offset minus triggerDistance. Touches are intercepted once a
 * downward move passes the touch slop while the content cannot scroll up. The drag then moves both
 * by half the finger's travel, and a release at triggerDistance or more starts a manual refresh.
 * While refreshing, touches are left alone until stopRefreshing or setRefreshing(false) resets the
 * layout.
 */
package com.syvonix.lib.applet.page.view.refresh

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.view.header.PageHeader

/**
 * The page's pull-down refresh: while its content is at the top, a downward drag pulls the
 * header into view; released past the header's height it refreshes until stopRefreshing.
 */
class FinRefreshLayout(context: Context) : FrameLayout(context) {

    interface OnRefreshListener {
        fun onRefresh(byManual: Boolean)
    }

    private var header: PageHeader? = null
    private var content: View? = null
    private var listener: OnRefreshListener? = null
    private var refreshing = false
    private var dragging = false
    private var downY = 0f
    /**
     * The pull needed to refresh, and also the header's height and its resting offset above the
     * top.
     */
    private val triggerDistance = (60 * resources.displayMetrics.density).toInt()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun getHeader(): PageHeader? = header

    /**
     * Index 0 puts the header under the content in drawing order; a previous header view is
     * removed first.
     */
    fun setHeader(header: PageHeader) {
        (this.header as? View)?.let { removeView(it) }
        this.header = header
        (header as? View)?.let { addView(it, 0, LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance)) }
    }

    fun setContent(view: View) {
        content?.let { removeView(it) }
        content = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    fun isRefreshing(): Boolean = refreshing

    /** Starts (by the applet, not by a pull) or stops the refresh. */
    fun setRefreshing(refreshing: Boolean) {
        if (!refreshing) {
            stopRefreshing()
            return
        }
        // Already refreshing: ignored, so onRefresh is not sent twice.
        if (this.refreshing) return
        startRefresh(false)
    }

    fun stopRefreshing() {
        refreshing = false
        header?.onReset()
        moveContent(0)
    }

    private fun startRefresh(byManual: Boolean) {
        refreshing = true
        // Holds the content one header height down, so the header shows fully while refreshing.
        moveContent(triggerDistance)
        header?.onRefreshing()
        listener?.onRefresh(byManual)
    }

    /**
     * At offset 0 the header is fully above the top; e.g. with trigger 180 px, offset 90 puts it
     * at -90.
     */
    private fun moveContent(offset: Int) {
        content?.translationY = offset.toFloat()
        (header as? View)?.translationY = (offset - triggerDistance).toFloat()
    }

    private fun canContentScrollUp(view: View?): Boolean {
        view ?: return false
        if (view.canScrollVertically(-1)) return true
        // Only the first child is followed at each level, so a scrollable view in another position
        // is not seen.
        return view is ViewGroup && view.childCount > 0 && canContentScrollUp(view.getChildAt(0))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Layout puts both back at rest, except during a drag or a refresh.
        if (!refreshing && !dragging) moveContent(0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While disabled or refreshing, every touch goes to the content.
        if (!isEnabled || refreshing) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE ->
                if (ev.y - downY > touchSlop && !canContentScrollUp(content)) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(event)
        // Half the finger's travel: 200 px down moves the content 100 px. Upward travel gives 0.
        val distance = ((event.y - downY) / 2).toInt().coerceAtLeast(0)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                moveContent(distance)
                header?.onPull(distance, triggerDistance)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // CANCEL, or release short of the trigger, springs back through stopRefreshing,
                // which also resets the header.
                if (event.actionMasked == MotionEvent.ACTION_UP && distance >= triggerDistance) {
                    startRefresh(true)
                } else {
                    stopRefreshing()
                }
            }
        }
        return true
    }
}
