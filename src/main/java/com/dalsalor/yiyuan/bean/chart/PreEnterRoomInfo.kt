package com.dalsalor.yiyuan.bean.chart

class PreEnterRoomInfo(
    var enterType: Int = 0,
)
