/*
 * One callback per menu action; MessageMorePopHelper wires each one to a menu item whenever that
 * item is shown.
 */
package com.dalsalor.yiyuan.main.chat.model

/**
 * 长按消息弹出的操作菜单的各项
 */
interface MorePopCallback {
    fun onKickOut()
    fun onMuteClick()
    fun onReply()
    fun onAddEmoji()
    fun onReport()
    fun onRevoke()
    fun copy()
    fun delete()
}
