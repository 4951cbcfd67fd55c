/*
 * showEnter is true only when isShow equals 1, and false for every other value.
 */
package com.dalsalor.yiyuan.bean.cloud

/**
 * 个人中心云挂机入口
 */
class CloudPerPlayBean(
    /** 1 显示入口 */
    var isShow: Int = 0,
    /** 1 老付费用户 */
    var isOldPayUser: Int = 0
) {
    fun showEnter(): Boolean = isShow == 1
}
