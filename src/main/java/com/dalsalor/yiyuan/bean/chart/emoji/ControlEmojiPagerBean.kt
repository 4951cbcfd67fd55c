package com.dalsalor.yiyuan.bean.chart.emoji

/** Which emoji pages the chat's emoji panel shows. */
class ControlEmojiPagerBean(
    var showCollectEmoji: Boolean = false,
    var showNetworkEmoji: Boolean = false,
)
