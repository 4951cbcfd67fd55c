/*
 * Passes the owner's lifecycle and state to yyRepeatOnLifecycle, whose block collects the untyped
 * flow through signFailedFlowCollect.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun signFailedLifecycleCollect(owner: LifecycleOwner, lifecycleState: Lifecycle.State, flow: Flow<Any?>, fragment: CommunityForumFragment) = owner.lifecycle.yyRepeatOnLifecycle(lifecycleState) {
    // No explicit receiver is given, so the block's own CoroutineScope receiver becomes the
    // collector's scope.
    signFailedFlowCollect(flow, fragment)
}
