/*
 * Extends ClickableSpan rather than ClickSpan, so SpanTouchHandler ignores it. Clicks go to the
 * optional listener, and super.updateDrawState is skipped, so no link color or underline is
 * applied.
 */
package gameinfo

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 折叠文本末尾“...查看详情”的点击区域：点击交给 OnAllSpanClickListener，颜色由外部 ForegroundColorSpan 决定，不加下划线
 */
class MyClickSpan(private val context: Context, private val listener: OnAllSpanClickListener?) : ClickableSpan() {

    interface OnAllSpanClickListener {
        fun onClick(v: View?)
    }

    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
