/*
 * Feeds each emitted loading status into the dialog's status handler.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.custom.LoadingView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectLoadingStatuses(flow: Flow<LoadingView.StatusType>,dialog:CommunityRewardDialog){
    // A newer status cancels any still-running handling of the older one.
    flow.collectLatest {
        onLoadingStatus(dialog = dialog, type = it)
    }
}
