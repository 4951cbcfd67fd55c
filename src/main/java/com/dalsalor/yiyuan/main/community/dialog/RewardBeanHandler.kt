package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

// Hands the reply bean to the listener, then closes the dialog.
internal fun CommunityRewardDialog.onRewardBean(bean: CommunityDetailReplyBean) {
    // A null listener is skipped, but the dialog still closes.
    onSuccess?.invoke(bean)
    dismissAllowingStateLoss()
}
