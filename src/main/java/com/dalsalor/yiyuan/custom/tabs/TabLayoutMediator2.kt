/*
 * Wraps a TabLayoutMediator built once at construction. Tabs are filled from strategy only after
 * attach(), and detach() undoes the link. The three-argument constructor supplies autoRefresh as
 * true without named arguments, which Java callers need.
 */
package com.dalsalor.yiyuan.custom.tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 把 TabLayout 与 ViewPager2 的页面关联起来，标签内容由 strategy 配置
 */
class TabLayoutMediator2(
    tabLayout: com.google.android.material.tabs.TabLayout,
    viewPager: ViewPager2,
    autoRefresh: Boolean = true,
    strategy: TabLayoutMediator.TabConfigurationStrategy
) {
    constructor(
        tabLayout: com.google.android.material.tabs.TabLayout,
        viewPager: ViewPager2,
        strategy: TabLayoutMediator.TabConfigurationStrategy
    ) : this(tabLayout, viewPager, true, strategy)

    private val mediator = TabLayoutMediator(tabLayout, viewPager, autoRefresh, strategy)

    fun attach() = mediator.attach()

    fun detach() = mediator.detach()
}
