/*
 * Tracks one pressed ClickSpan through a touch gesture on a TextView. On down it finds the span
 * under the finger and selects that span's text as press feedback. Moving off that span, or any
 * action other than down, move or up, clears both the pressed span and the selection. On up, the
 * span is clicked only if the finger is still over it. One shared instance holds the pressed span,
 * so touches on different text views share this state.
 */
package gameinfo

import android.text.Selection
import android.text.Spannable
import android.view.MotionEvent
import android.widget.TextView

/**
 * 处理落在 ClickSpan 上的一次触摸：抬起时仍在按下的同一片段上则触发点击
 */
class SpanTouchHandler private constructor() {

    private var pressedSpan: ClickSpan? = null

    fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = findSpan(widget, buffer, event)
                pressedSpan?.let {
                    Selection.setSelection(buffer, buffer.getSpanStart(it), buffer.getSpanEnd(it))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val span = findSpan(widget, buffer, event)
                if (span !== pressedSpan) {
                    release(buffer)
                }
            }
            MotionEvent.ACTION_UP -> {
                val span = pressedSpan
                if (span != null && span === findSpan(widget, buffer, event)) {
                    span.onClick(widget)
                }
                release(buffer)
            }
            else -> release(buffer)
        }
        // Returns true while a span is pressed and for every up event, so the caller treats those
        // events as consumed.
        return pressedSpan != null || event.action == MotionEvent.ACTION_UP
    }

    private fun release(buffer: Spannable) {
        pressedSpan = null
        Selection.removeSelection(buffer)
    }

    private fun findSpan(widget: TextView, buffer: Spannable, event: MotionEvent): ClickSpan? {
        val layout = widget.layout ?: return null
        // Converts the touch point to text-layout coordinates by removing the padding and adding
        // the scroll offset.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        // When several spans cover the offset, the first one found wins.
        return buffer.getSpans(off, off, ClickSpan::class.java).firstOrNull()
    }

    companion object {
        private val INSTANCE by lazy { SpanTouchHandler() }

        @JvmStatic
        fun getInstance(): SpanTouchHandler = INSTANCE
    }
}
