/*
 * Reports that the bottom navigator was shown, using the current NimManager room id and name.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.manager.NimManager

/**
 * 底部导航栏展示上报
 */
fun ChatRoomFragment.reportBottomNavigatorView() {
    GGSMD.reportBaikeIconView(NimManager.instance.roomIdValue, NimManager.instance.roomNameValue)
}
