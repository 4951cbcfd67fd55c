/*
 * Forwards each bind-account text from the adapter, null included, into the view model's
 * codeBindAccount parameter.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

/**
 * 福利申请列表适配器的回调。
 */
internal class WelfareApplyAdapterBindAccountInputCallback(
    private val activity: WelfareApplyActivity
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        activity.viewModel.updateParams(codeBindAccount = value)
    }
}
