/*
 * Ties count collection to the owner's lifecycle by passing the lifecycle and the given state to
 * yyRepeatOnLifecycle.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class InitObserverCollectAtStarted(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Int>,
    private val activity: WelfareApplyActivity
) {

    suspend fun run() {
        owner.lifecycle.yyRepeatOnLifecycle(state) {
            // Each run of the block builds a new CollectCountBlock, which collects the flow into
            // the activity.
            CollectCountBlock(flow, activity).invoke()
        }
    }
}
