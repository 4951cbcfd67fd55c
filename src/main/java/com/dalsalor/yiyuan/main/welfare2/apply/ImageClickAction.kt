/*
 * Adapts the activity's onImageClick handler into a function that passes the clicked
 * WelfareApplyImageBean straight through.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean

internal class ImageClickAction(
    private val activity: WelfareApplyActivity
) : (WelfareApplyImageBean) -> Unit {

    override fun invoke(image: WelfareApplyImageBean) {
        activity.onImageClick(image)
    }
}
