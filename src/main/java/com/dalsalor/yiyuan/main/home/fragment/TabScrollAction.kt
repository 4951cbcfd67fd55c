/*
 * Scrolls the tab strip back to its start, selects the first tab 300 ms later, and updates the
 * floating margin straight away.
 */
package com.dalsalor.yiyuan.main.home.fragment

import kotlin.jvm.internal.Lambda

/**
 * 重置 Tab 横向滚动位置，延迟后选中第一个 Tab
 */
private class TabScrollAction(private val fragment: RecommendMainFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = with(fragment) {
        mBinding.tabLayout.smoothScrollTo(0, 0)
        // The selection is posted, so it runs after updateFloatDownMargin.
        mBinding.tabLayout.postDelayed({
            mBinding.tabLayout.getTabAt(0)?.select()
        }, 300)
        updateFloatDownMargin()
    }
}
