/*
 * Takes its width from the layout and sets the height so the drawable keeps its aspect ratio; the
 * height spec is ignored.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 按图片宽高比自动算出高度的ImageView（宽度由布局决定）
 */
class AutoWeightImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        // With no drawable or no intrinsic size, normal measuring is used, which also avoids
        // dividing by zero.
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division rounds down; for example, width 1080 with a 400x300 image gives 810.
        val height = width * d.intrinsicHeight / d.intrinsicWidth
        setMeasuredDimension(width, height)
    }
}
