package com.dalsalor.yiyuan.bean.chart.emoji

/** One tab of the network emoji library: its id (used to fetch its images) and title. */
class NetworkEmojiTabBean(
    var id: Int = 0,
    var tabName: String? = null,
)
