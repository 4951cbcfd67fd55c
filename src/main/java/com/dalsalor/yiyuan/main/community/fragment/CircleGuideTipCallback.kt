package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.main.home.helper.NavigatorHelper

/**
 * A single shared instance serves every caller of this callback.
 */
private object CircleGuideTipCallback : (Boolean) -> Unit {

    // The flag is not used; the guide tip is always requested.
    override fun invoke(value: Boolean) {
        val instance = NavigatorHelper
            .getInstance()

        instance.showCircleGuideTip()
    }
}
