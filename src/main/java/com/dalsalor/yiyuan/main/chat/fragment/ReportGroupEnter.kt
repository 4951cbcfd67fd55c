/*
 * Reports a page view on entering a group chat room, with id, name and mute from the entry, the
 * data sync flag and the fragment's enter type; a null name is sent as empty.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.PreEnterRoomInfo
import com.dalsalor.yiyuan.manager.NimManager

fun reportGroupEnter(list: EnterChartBean.DataList, fragment: ChatRoomFragment) {
    GGSMD.reportPageView(
        list.roomId,
        list.roomName.orEmpty(),
        list.mute,
        NimManager.instance.isDataSyncedFlag(),
        PreEnterRoomInfo.getPostEnterTypeName(fragment.enterModel),
    )
}
