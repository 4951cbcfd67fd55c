/*
 * Handles an admin's choice in a reply's more-options sheet. Each handled type first reports the
 * action for the community bean, then acts on the reply: it either hides the reply through the
 * dialog's message view model or mutes or unmutes through CommunityMuteHelper. Any other type does
 * nothing.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.chat.helper.CommunityMuteHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AdminMoreDialogAction(
    private val bean: CommunityBeanPaging, private val dialog: CommunityReplyDetailDialog,
    private val replyBean: CommunityDetailReplyBean
) : Function2<BottomSheetDialogFragment, MoreDialogType, Unit> {
    override fun invoke(fragment: BottomSheetDialogFragment, type: MoreDialogType) {
        when (type) {
            MoreDialogType.SET_TO_HIDE -> {
                CommunityDetailGioHelper.instance.reportManagerAction(
                    bean,
                    MoreDialogType.SET_TO_HIDE
                )
                // Hiding passes state 0 for this reply. The report above is sent before this
                // request, whatever the request's outcome.
                dialog.messageViewModel.setReplyState(
                    replyBean,
                    0,
                )
            }
            MoreDialogType.SET_TO_UN_BAN -> {
                CommunityDetailGioHelper.instance.reportManagerAction(
                    bean,
                    MoreDialogType.SET_TO_UN_BAN
                )
                // requireActivity throws IllegalStateException if the reply dialog is detached, so
                // this must run while it is shown; the target is the reply's articleId as a
                // string.
                CommunityMuteHelper
                    .toggleMute(dialog.requireActivity(), replyBean.articleId.toString(), false)
            }
            MoreDialogType.SET_TO_BAN -> {
                CommunityDetailGioHelper.instance.reportManagerAction(
                    bean,
                    MoreDialogType.SET_TO_BAN
                )
                CommunityMuteHelper
                    .toggleMute(dialog.requireActivity(), replyBean.articleId.toString(), true)
            }

            else -> {

            }
        }
    }
}
