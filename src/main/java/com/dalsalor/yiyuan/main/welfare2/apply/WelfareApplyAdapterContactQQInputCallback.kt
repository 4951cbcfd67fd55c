/*
 * Routes contact QQ text from the adapter, null included, into the view model's
 * privateMsgContactQQ parameter.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

/**
 * 福利申请列表适配器的回调。
 */
internal class WelfareApplyAdapterContactQQInputCallback(
    private val activity: WelfareApplyActivity
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        activity.viewModel.updateParams(privateMsgContactQQ = value)
    }
}
