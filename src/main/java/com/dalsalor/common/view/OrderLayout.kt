package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet

/**
 * 标签流式布局（属性见 R.styleable.OrderLayout），排布规则同 OrderDirectionLayout
 */
class OrderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OrderDirectionLayout(context, attrs, defStyleAttr)
