package com.dalsalor.yiyuan.bean.chart

/** 群扩展字段里的房间信息 */
class RoomBean(
    var circleName: String? = null,
)
