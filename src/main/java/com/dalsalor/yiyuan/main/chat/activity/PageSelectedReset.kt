package com.dalsalor.yiyuan.main.chat.activity

import com.dalsalor.yiyuan.utils.TaskUtils

// Switches the pager back to the first page after a short delay.
private class PageSelectedReset(private val activity: GamersCircleActivity) : () -> Unit {
    /**
     * The page switch runs about 100 ms later, not during this call.
     */
    override fun invoke() {
        TaskUtils.runDelayed(
            { activity.mBinding.vp.currentItem = 0 },
            100
        )
    }

}
