package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.TopCommunityBean

/**
 * Suspends until getRealCurrentShowCommunity completes and returns its result unchanged.
 */
internal suspend inline fun CommunityMainFragment.postBottomBarPageViewAsync(): TopCommunityBean? {
    return getRealCurrentShowCommunity()
}
