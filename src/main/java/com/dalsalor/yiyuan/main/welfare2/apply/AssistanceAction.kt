/*
 * Exposes the activity's showAssistance call as a function value that returns its Boolean result.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

internal class AssistanceAction(
    private val activity: WelfareApplyActivity
) : () -> Boolean {

    override fun invoke() = activity.showAssistance()
}
