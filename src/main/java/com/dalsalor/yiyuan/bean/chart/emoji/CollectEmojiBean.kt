package com.dalsalor.yiyuan.bean.chart.emoji

class CollectEmojiBean(
    var collectId: Int = 0,
    var emojiId: Int = 0,
    var name: String? = null,
    var url: String? = null,
)
