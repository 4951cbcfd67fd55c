package com.dalsalor.yiyuan.bean.chart.emoji

class NetworkEmojiBean(
    var id: Int = 0,
    var tabId: String? = null,
    var url: String? = null,
)
