/*
 * Declares three callbacks, with no default bodies, for a touch going down, a touch coming up and
 * an interaction ending.
 */
package com.dalsalor.yiyuan.custom.swipeview

/**
 * 卡片堆叠列表上用户的触摸：按下、抬起、滑动结束
 */
interface SwipeUserClickListener {
    fun onUserTouchDown()
    fun onUserTouchUp()
    fun onUserInteractionEnd()
}
