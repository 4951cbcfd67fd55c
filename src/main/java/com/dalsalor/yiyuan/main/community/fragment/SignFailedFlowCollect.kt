/*
 * Collects the flow with the collector signFailedCollector builds from this scope and fragment,
 * suspending meanwhile.
 */
package com.dalsalor.yiyuan.main.community.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.signFailedFlowCollect(flow: Flow<Any?>, fragment: CommunityForumFragment) = flow.collect(signFailedCollector(this, fragment))
