/*
 * Forwards every reply from the flow to one ObserverListenerCollector1 per collection;
 * collectLatest cancels a handler still adding or reloading when a newer reply arrives.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ObserverListenerCollectAtStarted1Collector(
    private val flow: Flow<CommunityDetailReplyBean>,
    private val fragment: CommunityDetailFragment
) {
    internal suspend operator fun invoke(scope: CoroutineScope) {
        flow.collectLatest(
            ObserverListenerCollector1(
                scope,
                fragment
            )::invoke
        )
    }
}
