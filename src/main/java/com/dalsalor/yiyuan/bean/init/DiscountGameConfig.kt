/*
 * Holds whether the user closed the discount-game entrance; only 1 hides it.
 */
package com.dalsalor.yiyuan.bean.init

/**
 * 折扣游戏入口配置
 */
class DiscountGameConfig(
    /** 1 用户已关闭入口 */
    var closeStatus: Int = 0
) {
    fun dismissEntrance(): Boolean = closeStatus == 1
}
