/*
 * A RecyclerView laid out by a FlexboxLayoutManager that fires a listener after a still 500 ms
 * press and, while measuring, clamps its width to maxWidth and asks its owner through callbacks to
 * hide trailing items that overflow a line budget. setGoneConfig supplies those callbacks and
 * maxLines; until it runs they stay null and measuring only clamps width. After hiding, a posted
 * full adapter refresh rebinds the items.
 */
package com.dalsalor.yiyuan.custom.nim

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.math.abs

class EmojiReplyRecycleView(
    context: Context, var maxWidth: Int, var setMax: Boolean
) : RecyclerView(context) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The listener is read when the runnable fires, so a listener set after the press began is
     * still called.
     */
    private var longPressRunnable: Runnable = Runnable { listener?.onTriggered() }
    private var goneCallBack: ((position: Int) -> Unit)? = null
    private var showMoreCallBack: ((canShowMore: Boolean) -> Unit)? = null
    private var canShowMore: (() -> Boolean)? = null
    private var canNotify: (() -> Boolean)? = null
    private var canGonePosition: ((position: Int) -> Boolean)? = null
    fun setGoneConfig(
        tLines: Int,
        canGonePosition: (position: Int) -> Boolean,
        goneCallBack: (position: Int) -> Unit,
        showMoreCallBack: (canShowMore: Boolean) -> Unit,
        getShowMoreCallBack: () -> Boolean,
        canNotifyBack: () -> Boolean
    ) {
        this.maxLines = tLines
        this.canGonePosition = canGonePosition
        this.goneCallBack = goneCallBack
        this.showMoreCallBack = showMoreCallBack
        this.canShowMore = getShowMoreCallBack
        this.canNotify = canNotifyBack
    }

    /**
     * Sets the width budget for hideable items as (maxLines - 1) * maxWidth, e.g. maxLines 2 and
     * maxWidth 600 give 600.
     */
    private var maxLines = 0

    interface Listener {
        fun onTriggered()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private var touchDownX = 0f
    private var touchDownY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
                // Each press posts the runnable again; removeCallbacks later drops every pending
                // copy of it.
                handler.postDelayed(longPressRunnable, 500) // 延迟500ms，可根据需要调整
            }

            MotionEvent.ACTION_MOVE -> {
                val xRange = abs(ev.x - touchDownX)
                val yRange = abs(ev.y - touchDownY)

                // Moving more than 50 px on either axis from the down point cancels the pending
                // long press.
                if (xRange > 50f || yRange > 50f) {
                    handler.removeCallbacks(longPressRunnable)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(longPressRunnable)
            }
        }
        // Events always reach super, so the long press never consumes the gesture from the
        // children.
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (layoutManager == null) return
        val lm = layoutManager as FlexboxLayoutManager? ?: return
        var totalWidth = 0
        var needShowGoneStrings = 0
        var lastLinesWidth = 0
        var needShowMore = false
        for (i in 0 until lm.flexItemCount) {
            val child = lm.getChildAt(i)
            if (child == null || child.visibility == View.GONE) continue
            // Only positions the owner marks as hideable add to lastLinesWidth, while totalWidth
            // counts every visible child.
            if (canGonePosition?.invoke(i) == true) {
                lastLinesWidth += child.measuredWidth
            }
            totalWidth += child.measuredWidth
            if (child.layoutParams is RecyclerView.LayoutParams) {
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                totalWidth += layoutParams.marginStart + layoutParams.marginEnd
                if (canGonePosition?.invoke(i) == true) {
                    lastLinesWidth += layoutParams.marginStart + layoutParams.marginEnd
                }
            }
            // Keeps the first index where hideable width passes the budget; because 0 is also the
            // not-found value, an overflow at index 0 is treated as none.
            if (lastLinesWidth > ((maxLines - 1) * maxWidth) && needShowGoneStrings == 0) {
                needShowGoneStrings = i
            }
        }
        if (totalWidth > maxWidth) {
            if (needShowGoneStrings > 0) {
                if (lm.flexItemCount == 0) return
                // Walks from the last item backwards, asking the owner to hide hideable items
                // until their width falls below the budget.
                for (i in lm.flexItemCount - 1 downTo 0) {
                    val child = getChildAt(i) ?: continue
                    if (child.visibility == View.GONE) continue
                    if (canGonePosition?.invoke(i) == true) {
                        if (canNotify?.invoke() == true) {
                            goneCallBack?.invoke(i)
                            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                            // Removes the hidden child's width and margins, e.g. 700 - (120 + 10 +
                            // 10) = 560, which is below 600, so show-more is reported as true and
                            // the loop stops.
                            lastLinesWidth -=
                                (child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin)
                            if (lastLinesWidth < ((maxLines - 1) * maxWidth)) {
                                if (canNotify?.invoke() == true) {
                                    showMoreCallBack?.invoke(true)
                                    needShowMore = true
                                    break
                                }
                            }
                            // Reached when the budget is still exceeded, so the loop keeps hiding
                            // earlier items.
                            needShowMore = true
                        }
                    }
                }
            } else {
                // Total width overflows but no hideable item passes the budget, so show-more is
                // reported as false if the owner allows it.
                if (canShowMore?.invoke() == true) {
                    if (canNotify?.invoke() == true) {
                        showMoreCallBack?.invoke(false)
                        needShowMore = true
                    }
                }
            }
            // Measures again with exactly maxWidth so the view never grows past it.
            super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), heightSpec)
            if (needShowMore) {
                // Rebind the items after their visibility was changed
                post { adapter?.notifyDataSetChanged() }
            }
        }
        // With setMax the width is pinned to maxWidth even when the content is narrower.
        if (setMax) super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), heightSpec)
    }
}
