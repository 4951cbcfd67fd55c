/*
 * Holds a badge count or text; isShowTextBoolean is true only when isShowText is 1.
 */
package com.dalsalor.yiyuan.bean

/**
 * 个人中心入口红点：数字角标或文字角标
 */
class UserCenterRedPointBean(
    var pointNum: Int = 0,
    var showText: String? = null,
    /** 1 显示文字 */
    var isShowText: Int = 0
) {
    val isShowTextBoolean: Boolean
        get() = isShowText == 1
}
