/*
 * Ties validation results to a lifecycle: yyRepeatOnLifecycle at the given state runs
 * collectValidateResults, which hands each bean to showValidateResult.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyValidateBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun WelfareApplyActivity.observeValidate(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<WelfareApplyValidateBean>
) {
    // The caller supplies owner and state, so the activity need not be the owner.
    owner.lifecycle.yyRepeatOnLifecycle(state) { collectValidateResults(flow) }
}
