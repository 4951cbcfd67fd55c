package com.dalsalor.yiyuan.custom.card

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * 圆角卡片容器，默认8dp圆角、无阴影
 */
class RadiusCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        if (attrs == null || radius == 0f) {
            radius = 8 * resources.displayMetrics.density
        }
        cardElevation = 0f
    }
}
