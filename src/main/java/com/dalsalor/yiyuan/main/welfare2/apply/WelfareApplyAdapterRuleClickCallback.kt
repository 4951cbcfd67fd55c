/*
 * Wraps the activity's rule-click handler as a no-argument function the list adapter can call.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

/**
 * 福利申请列表适配器的回调。
 */
internal class WelfareApplyAdapterRuleClickCallback(
    private val activity: WelfareApplyActivity
) : () -> Unit {
    override fun invoke() {
        activity.onRuleClick()
    }
}
