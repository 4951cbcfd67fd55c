/*
 * Routes private-message text from the adapter, null included, into the view model's
 * privateMsgContent parameter.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

/**
 * 福利申请列表适配器的回调。
 */
internal class WelfareApplyAdapterPrivateMsgInputCallback(
    private val activity: WelfareApplyActivity
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        activity.viewModel.updateParams(privateMsgContent = value)
    }
}
