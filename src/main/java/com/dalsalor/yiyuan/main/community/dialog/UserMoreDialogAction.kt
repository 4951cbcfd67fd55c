/*
 * Handles a user's own choice in the more-options sheet, where only DELETE does anything. It
 * reports the choice, asks for confirmation, and deletes the reply only if confirmed.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UserMoreDialogAction(
    private val bean: CommunityBeanPaging, private val dialog: CommunityReplyDetailDialog
) : Function2<BottomSheetDialogFragment, MoreDialogType, Unit> {
    override fun invoke(fragment: BottomSheetDialogFragment, type: MoreDialogType) {
        when (type) {
            MoreDialogType.DELETE -> {
                CommunityDetailGioHelper.instance.reportManagerAction(bean, type)
                // The choice is reported before confirmation and the answer after it, so a
                // cancelled delete still produces both reports; deleteReply runs only when the
                // answer is true.
                dialog.showDeleteConfirm {
                    CommunityDetailGioHelper.instance
                        .reportCircleAction(it)
                    if (it) {
                        dialog.messageViewModel
                            .deleteReply(bean)
                    }
                }
            }

            else -> {

            }
        }
    }
}
