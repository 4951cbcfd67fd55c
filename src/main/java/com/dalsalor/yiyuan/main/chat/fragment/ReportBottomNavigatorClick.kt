/*
 * Reports a bottom navigator click with the current NimManager room id, room name and the clicked
 * item's jumpUrl.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.ImGroupBottomNavigatorBean
import com.dalsalor.yiyuan.manager.NimManager

/**
 * 底部导航栏点击上报
 */
fun ChatRoomFragment.reportBottomNavigatorClick(item: ImGroupBottomNavigatorBean) {
    GGSMD.reportOneMinGameView(NimManager.instance.roomIdValue, NimManager.instance.roomNameValue, item.jumpUrl)
}
