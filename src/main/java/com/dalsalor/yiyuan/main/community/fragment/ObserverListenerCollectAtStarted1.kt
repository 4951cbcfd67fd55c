/*
 * Runs reply collection under the owner's lifecycle: invoke calls yyRepeatOnLifecycle, and each
 * run of its block passes that block's coroutine scope to a collector that forwards replies to the
 * fragment.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Collects [flow] again each time [owner] reaches [minActiveState]. */
class ObserverListenerCollectAtStarted1(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<CommunityDetailReplyBean>,
    private val fragment: CommunityDetailFragment
) {
    internal suspend operator fun invoke() {
        owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
            // A new collector is built on each run of the block; only flow and fragment carry over
            // between runs.
            ObserverListenerCollectAtStarted1Collector(flow, fragment).invoke(
                this
            )
        }
    }
}
