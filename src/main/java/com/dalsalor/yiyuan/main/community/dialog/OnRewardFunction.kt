/*
 * Reward handler that ignores its result and refreshes the dialog's replies.
 */
package com.dalsalor.yiyuan.main.community.dialog

internal class OnRewardFunction(private val dialog: CommunityReplyDetailDialog) :(Any) -> Unit {

    override fun invoke(result: Any) {
        dialog.callRefreshReply()
    }
}
