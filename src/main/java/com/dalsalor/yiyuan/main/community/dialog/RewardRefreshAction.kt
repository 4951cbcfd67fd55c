/*
 * Refreshes the dialog's replies each time it is invoked and ignores its argument.
 */
package com.dalsalor.yiyuan.main.community.dialog

class RewardRefreshAction(private val dialog: CommunityReplyDetailDialog) :
    Function1<Any, Unit> {
    override fun invoke(it: Any) {
        dialog.callRefreshReply()
    }
}
