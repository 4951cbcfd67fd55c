/*
 * Sizes a blank view to the combined top and bottom system bar insets when its height is bounded
 * by AT_MOST, and falls back to the default size until insets arrive or under other measure modes.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class SystemBarSpaceView(
    context: Context?, attrs: AttributeSet?
) : View(context, attrs) {

    private var systemBarHeight:Int? = null

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the height is stored; returning the insets unchanged leaves them unconsumed for
            // other views.
            systemBarHeight = systemBarsInsets.top + systemBarsInsets.bottom
            insets
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> {
                val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
                val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                setMeasuredDimension(
                    width,
                    systemBarHeight?.coerceAtMost(maxHeight) ?: getDefaultSize(
                        suggestedMinimumHeight,
                        heightMeasureSpec
                    )
                )
            }

            else -> {
                // EXACTLY and UNSPECIFIED ignore the stored insets entirely.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }

    }
}
