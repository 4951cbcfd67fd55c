/*
 * Wraps the activity's confirm handler as a no-argument function the list adapter can call.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

/**
 * 福利申请列表适配器的回调。
 */
internal class WelfareApplyAdapterConfirmClickCallback(
    private val activity: WelfareApplyActivity
) : () -> Unit {
    override fun invoke() {
        activity.onConfirmClick()
    }
}
