/*
 * Forwards a nullable keyword to the view model's updateState, passing null through unchanged.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

internal class KeywordAction(
    private val activity: WelfareApplyActivity
) : (String?) -> Unit {

    override fun invoke(keyword: String?) {
        activity.viewModel.updateState(keyword = keyword)
    }
}
