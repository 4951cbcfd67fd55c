/*
 * Hands each reached-tier input bean reported by the adapter to the view model's updateParams as
 * the reachedTierInput parameter.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierInputBean

/**
 * 福利申请列表适配器的回调。
 */
internal class WelfareApplyAdapterTierInputCallback(
    private val activity: WelfareApplyActivity
) : (WelfareApplyReachedTierInputBean) -> Unit {
    override fun invoke(reachedTierInputBean: WelfareApplyReachedTierInputBean) {
        activity.viewModel.updateParams(reachedTierInput = reachedTierInputBean)
    }
}
