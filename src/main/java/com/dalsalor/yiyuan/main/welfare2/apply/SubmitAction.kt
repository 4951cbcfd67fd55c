/*
 * Adapts the activity's onSubmit handler into a function that takes no arguments.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

internal class SubmitAction(
    private val activity: WelfareApplyActivity
) : () -> Unit {

    override fun invoke() {
        activity.onSubmit()
    }
}
