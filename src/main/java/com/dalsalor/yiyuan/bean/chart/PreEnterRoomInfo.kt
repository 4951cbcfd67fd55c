package com.dalsalor.yiyuan.bean.chart

class PreEnterRoomInfo(
    var enterType: Int = 0,
) {
    companion object {
        /** Analytics name of the tab a room is entered on: 1 is the community tab, anything else the chat. */
        @JvmStatic
        fun getPostEnterTypeName(enterType: Int): String = if (enterType == 1) "社区" else "聊天"
    }
}
