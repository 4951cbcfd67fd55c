package com.dalsalor.yiyuan.bean.synthesize

/**
 * 聊天室类型
 */
class ChartRoomTypeBean(
    var type: Int = 0,
)
