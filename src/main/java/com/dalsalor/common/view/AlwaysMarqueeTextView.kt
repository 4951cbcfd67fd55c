/*
 * Single-line text view whose marquee scrolls endlessly, even when the view does not really have
 * focus.
 */
package com.dalsalor.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 始终跑马灯滚动的单行文字
 */
class AlwaysMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 removes the repeat limit.
        marqueeRepeatLimit = -1
    }

    /**
     * The marquee runs only while the view reports focus, so this always returns true.
     */
    override fun isFocused(): Boolean = true
}
