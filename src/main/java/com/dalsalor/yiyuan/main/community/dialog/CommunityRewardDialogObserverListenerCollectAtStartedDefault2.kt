/*
 * Same body as observerListenerCollectAtStartedDefault1: status collection for the dialog runs
 * through yyRepeatOnLifecycle on the owner's lifecycle at the given state.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observerListenerCollectAtStartedDefault2(
    owner:LifecycleOwner,
    state:Lifecycle.State,
    flow: Flow<LoadingView.StatusType>,
    dialog: CommunityRewardDialog
){
    owner.lifecycle.yyRepeatOnLifecycle(state) {
        // Each status from the flow reaches dialog.updateStatus via collectLoadingStatuses.
        collectLoadingStatuses(flow,dialog)
    }
}
