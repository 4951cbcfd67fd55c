/*
 * Runs once per failure message: it reads the current sign config and top community, reports a
 * click event, then toasts the message.
 */
package com.dalsalor.yiyuan.main.community.fragment

import app.utils.ToastUtil2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean

// Reports the failed sign-in for the current community, then shows the message
fun signFailedReport(msg: String, fragment: CommunityForumFragment) {
    val signConfig = fragment.chatViewModel.communitySignConfigFlow.value
    // If there is no top community or top config, the reported id and type become 0.
    val communityId = fragment.getCurrentTopCommunity()?.communityId ?: 0
    val communityType = fragment.topConfig?.communityType ?: 0
    GGSMD.reportSignInClick(communityId, communityType, 0, 5, signConfig.signRedPoint)
    ToastUtil2.showToast(msg)
}
