/*
 * Holds the unread count and the red-dot flag, with the checks that decide whether each one shows.
 */
package com.dalsalor.yiyuan.bean.main

/**
 * 消息红点：未读数和是否有红点
 */
class MessageRedPointBean(
    /** 未读消息数 */
    var count: Int = 0,
    /** 1 显示红点 */
    var redPoint: Int = 0
) {
    /** 角标文字，超过 99 显示 99+ */
    val showCountStr: String
        get() = if (count > 99) "99+" else count.toString()

    /**
     * A zero or negative count hides the badge.
     */
    fun showMsgCount(): Boolean = count > 0

    fun showRedPoint(): Boolean = redPoint == 1
}
