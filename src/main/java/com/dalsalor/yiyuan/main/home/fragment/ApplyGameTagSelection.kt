package com.dalsalor.yiyuan.main.home.fragment

import androidx.fragment.app.Fragment

/**
 * 应用游戏标签选中状态的通用逻辑
 *
 * @param isBannerFragment 是否是 BannerFragment
 * @param recommendFragment RecommendMainFragment 实例
 * @param fragment 当前的 RankFragment
 * @param index tab 下标
 * @param tagName 游戏标签名称
 */
private fun applyGameTagSelection(
    isBannerFragment: Boolean,
    recommendFragment: RecommendMainFragment,
    fragment: Fragment,
    index: Int,
    tagName: String
) {
    // requireArguments throws without arguments, but it runs only for a banner fragment with first
    // recommend enabled; a missing key reads false.
    if (isBannerFragment && recommendFragment.isFirstRecommendEnabled() && fragment.requireArguments().getBoolean("isFirstRecommend")) {
        recommendFragment.showFirstRecommendGuide()
    } else {
        recommendFragment.updateTabIndicator(1f, recommendFragment.getTabPosition(index))
    }
    (fragment as RankFragment).selectSubTag(tagName)
}
