/*
 * Adapts the activity's onHelp handler into a function that takes no arguments.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

internal class HelpAction(
    private val activity: WelfareApplyActivity
) : () -> Unit {

    override fun invoke() {
        activity.onHelp()
    }
}
