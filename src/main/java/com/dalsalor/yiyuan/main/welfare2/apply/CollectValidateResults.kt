/*
 * Passes each validation bean from the flow to the activity's showValidateResult.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyValidateBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun WelfareApplyActivity.collectValidateResults(
    flow: Flow<WelfareApplyValidateBean>
) {
    // collectLatest cancels an unfinished showValidateResult when a newer bean arrives.
    flow.collectLatest { bean -> showValidateResult(bean) }
}
