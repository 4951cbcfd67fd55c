package com.dalsalor.yiyuan.main.community.view

import android.content.Context
import android.util.AttributeSet
import com.dalsalor.yiyuan.custom.tabs.TabLayout

/**
 * 社区关注页的标签栏
 */
class CommunityTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr)
