/*
 * Passes each tapped image bean from the adapter unchanged to the activity's onImageClick handler,
 * which decides what a tap does.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean

/**
 * 福利申请列表适配器的回调。
 */
internal class WelfareApplyAdapterImageClickCallback(
    private val activity: WelfareApplyActivity
) : (WelfareApplyImageBean) -> Unit {
    override fun invoke(bean: WelfareApplyImageBean) {
        activity.onImageClick(bean)
    }
}
