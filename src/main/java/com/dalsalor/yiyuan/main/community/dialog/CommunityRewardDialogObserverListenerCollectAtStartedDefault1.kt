/*
 * Hands collection of loading statuses for the dialog to yyRepeatOnLifecycle on the owner's
 * lifecycle, passing the caller's state through.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observerListenerCollectAtStartedDefault1(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<LoadingView.StatusType>,
    dialog: CommunityRewardDialog
){
    owner.lifecycle.yyRepeatOnLifecycle(state) {
        // Returns only when the flow completes or this block is cancelled.
        collectLoadingStatuses(flow,dialog)
    }
}
