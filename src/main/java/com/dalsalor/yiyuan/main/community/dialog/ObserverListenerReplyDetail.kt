/*
 * Applies a loaded reply detail to the dialog by storing it as the header bean, then refreshing
 * the reply count, bottom buttons and functional module from it.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.main.community.helper.CommunityHeaderBinder

fun CommunityReplyDetailDialog.observeReplyDetail(bean: CommunityDetailReplyBean) {
    // Stored first, so the binder calls below and later readers of replyHeaderBean see the new
    // bean.
    replyHeaderBean = bean
    dataBinding.tvReplyCount.text = "${replyHeaderBean.replayCountStr}条回复"

    CommunityHeaderBinder.bindBottomButtons(
        replyHeaderBean,
        headerToolBinding,
        headerChildViewCallback
    )

    CommunityHeaderBinder.bindFunctionalModule(
        dataBinding.includeFunctionalModule,
        replyHeaderBean,
        moduleCallback
    )
}
