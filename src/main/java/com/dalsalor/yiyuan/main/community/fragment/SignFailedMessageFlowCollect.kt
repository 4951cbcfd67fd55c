/*
 * Collects message strings, sending each one to signFailedReport with the fragment.
 */
package com.dalsalor.yiyuan.main.community.fragment

import kotlinx.coroutines.flow.Flow

suspend fun signFailedMessageFlowCollect(flow: Flow<String>, fragment: CommunityForumFragment) = flow.collect { msg -> signFailedReport(msg, fragment) }
