package com.dalsalor.yiyuan.bean.collect.wiki

class WikiDetailPostBean(
    var gameId: String? = null,
    var gameName: String? = null,
    var contentCardId: String? = null,
    var contentCardName: String? = null,
    var pointBuriedId: Int = 0,
)
