/*
 * Suspends for half a second, then sets the view pager's offscreen page limit from the template
 * count.
 */
package com.dalsalor.yiyuan.main.home.fragment

import com.dalsalor.yiyuan.bean.details.RecomTopResult
import kotlinx.coroutines.delay

/**
 * 延迟设置 ViewPager offscreenPageLimit 的通用逻辑
 */
private suspend fun setOffscreenPageLimitAfterDelay(
    fragment: RecommendMainFragment,
    result: RecomTopResult
) {
    delay(500)
    // For example, 4 templates give a limit of 3, enough to keep all four pages loaded.
    fragment.mBinding.viewPager.offscreenPageLimit = result.templateList.size - 1
}
