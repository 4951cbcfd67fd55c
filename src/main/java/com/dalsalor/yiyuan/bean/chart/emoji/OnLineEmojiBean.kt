package com.dalsalor.yiyuan.bean.chart.emoji

class OnLineEmojiBean(
    var dataList: String? = null,
    var packName: String? = null,
    var packUrl: String? = null,
)
