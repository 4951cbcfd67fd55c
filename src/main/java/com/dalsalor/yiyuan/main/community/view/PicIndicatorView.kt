package com.dalsalor.yiyuan.main.community.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 帖子图片的页码指示条容器
 */
class PicIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
