/*
 * Keeps the submission state of each welfare application, keyed by welfare id, and exposes the map
 * as a read-only StateFlow.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 各福利（按福利 id）的申请提交状态，界面据此禁止重复提交
 */
class WelfareApplyStatusViewModel : ViewModel() {

    enum class ServiceApplyStatusActionState {
        /** 已提交 */
        SUBMITTED
    }

    private val mutableStates = MutableStateFlow<Map<Long, ServiceApplyStatusActionState>>(emptyMap())
    val states: StateFlow<Map<Long, ServiceApplyStatusActionState>> = mutableStates

    fun update(welfareId: Long, state: ServiceApplyStatusActionState) {
        // Builds a new map, so the StateFlow gets a new value; a repeated id replaces its entry,
        // and setting the same state again leaves an equal map that emits nothing.
        mutableStates.value = mutableStates.value + (welfareId to state)
    }
}
