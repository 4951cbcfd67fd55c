/*
 * Refreshes the detail bean twice: once at once with false, then, three seconds and a vote-state
 * report later, again with true.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import kotlinx.coroutines.delay

private suspend fun CommunityDetailFragment.refreshDetailAfterDelay(communityDetailBean: CommunityDetailBean) {
    CommunityDetailGioHelper.reportBrowseSource() //上报浏览来源
    viewModel.refreshBean(false, communityDetailBean)
    delay(3000)
    CommunityDetailGioHelper.reportVoteState() // 上报帖子点赞状态
    // The second refresh waits until the view is resumed, so it does not run while the screen is
    // in the background.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        viewModel.refreshBean(true, communityDetailBean)
    }
}
