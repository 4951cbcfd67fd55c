/*
 * A link span that draws in a fixed colour with an optional underline, and sends clicks to an
 * optional listener.
 */
package com.dalsalor.yiyuan.main.community.span

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

/**
 * 正文中的链接：自定义颜色、可选下划线；给了 listener 时点击交给它，否则按系统方式打开链接
 */
open class CustomUrlSpan(
    url: String,
    private val textColor: Int,
    private val listener: View.OnClickListener?,
    private val underline: Boolean,
) : URLSpan(url) {

    /**
     * super is not called, so the theme link colour and the default underline are replaced by
     * these two settings.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.isUnderlineText = underline
    }

    /**
     * With no listener, URLSpan opens the url through the system.
     */
    override fun onClick(widget: View) {
        if (listener != null) {
            listener.onClick(widget)
        } else {
            super.onClick(widget)
        }
    }
}
