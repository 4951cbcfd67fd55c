/*
 * Adapts the activity's onRetry handler into a function that takes no arguments.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

internal class RetryAction(
    private val activity: WelfareApplyActivity
) : () -> Unit {

    override fun invoke() {
        activity.onRetry()
    }
}
