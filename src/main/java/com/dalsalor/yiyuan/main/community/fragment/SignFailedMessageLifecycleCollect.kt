/*
 * Passes the owner's lifecycle and state to yyRepeatOnLifecycle, whose block collects String
 * messages through signFailedMessageFlowCollect.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun signFailedMessageLifecycleCollect(owner: LifecycleOwner, lifecycleState: Lifecycle.State, flow: Flow<String>, fragment: CommunityForumFragment) = owner.lifecycle.yyRepeatOnLifecycle(lifecycleState) {
    // Needs no CoroutineScope receiver, since the message collector takes none.
    signFailedMessageFlowCollect(flow, fragment)
}
