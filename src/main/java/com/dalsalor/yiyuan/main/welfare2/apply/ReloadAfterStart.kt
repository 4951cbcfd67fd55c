/*
 * A suspending hook that delegates to reloadWelfareState.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

internal suspend fun WelfareApplyActivity.reloadAfterStart() {
    reloadWelfareState()
}
