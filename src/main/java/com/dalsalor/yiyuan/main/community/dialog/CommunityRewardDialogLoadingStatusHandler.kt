/*
 * Applies one loading status to the dialog through its updateStatus.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.custom.LoadingView

internal fun onLoadingStatus(dialog: CommunityRewardDialog,type: LoadingView.StatusType){
    dialog.updateStatus(type)
}
