package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 普通容器，供代码调整位置
 */
class CustomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
