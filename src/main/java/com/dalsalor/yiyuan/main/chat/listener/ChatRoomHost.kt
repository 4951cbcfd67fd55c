/*
 * Callbacks a chat room uses to drive its host page's title bar, its online count, and listeners
 * for the title bar's position.
 */
package com.dalsalor.yiyuan.main.chat.listener

import android.graphics.Rect
import com.dalsalor.yiyuan.bean.chart.EnterChartBean

/**
 * 群聊页的宿主（玩家圈页）：标题栏、在线人数、标题栏位置变化
 */
interface ChatRoomHost {
    fun initTitle(roomName: String, count: Int, sTeam: EnterChartBean.DataList?)

    fun setActiveCount(count: Int)

    fun registerOnTitleBarPositionChangeListener(listener: (Rect) -> Unit)

    fun unRegisterOnTitleBarPositionChangeListener(listener: (Rect) -> Unit)
}
