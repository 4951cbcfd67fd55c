/*
 * Lets a scrolling TextView fire ClickableSpans on touch. A touch is mapped to a character offset.
 * If a span covers that offset the event is consumed; otherwise scrolling handles it. One shared
 * instance is kept in the companion object.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.text.Spannable
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class SpanClickMovementMethod : ScrollingMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Padding is removed and scroll is added, so x=50 with 10 px left padding and scrollX
            // 0 gives 40 px into the layout.
            val tvX = x - widget.totalPaddingLeft
            val tvY = y - widget.totalPaddingTop
            val scrollX = tvX + widget.scrollX
            val scrollY = tvY + widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(scrollY)
            val off = layout.getOffsetForHorizontal(line, scrollX.toFloat())
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            return if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget)
                }
                // DOWN over a span is consumed too, so the UP of the same gesture comes back here.
                // Only the first span at the offset is clicked.
                true
            } else {
                super.onTouchEvent(widget, buffer, event)
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        // Lazily created shared instance
        var instance: SpanClickMovementMethod? = null
            get() {
                if (field == null) {
                    field = SpanClickMovementMethod()
                }
                return field
            }
            private set
    }
}
