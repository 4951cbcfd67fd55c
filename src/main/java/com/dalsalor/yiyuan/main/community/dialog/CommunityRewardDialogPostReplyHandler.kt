/*
 * Reports a posted reply's detail bean to the dialog, then dismisses the dialog.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.CommunityDetailBean

internal fun onPostReply(dialog:CommunityRewardDialog,bean:CommunityDetailBean){
    /**
     * 回调详情后关闭弹窗
     */
    dialog.onSuccess?.invoke(bean)
    // Runs even when onSuccess is null, and is allowed after state has been saved.
    dialog.dismissAllowingStateLoss()
}
