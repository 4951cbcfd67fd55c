package com.dalsalor.yiyuan.main.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 首页顶部标签栏的容器
 */
class GradientTabLayoutContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
