/*
 * Acts as a FlowCollector that forwards each emitted Int to the activity's updateCount.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import kotlinx.coroutines.flow.FlowCollector

internal class CountCollector(
    private val activity: WelfareApplyActivity
): FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        activity.updateCount(value)
    }
}
