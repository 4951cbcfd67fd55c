/*
 * Names a game and a content card plus a pointBuriedId; unset fields are null or 0.
 */
package com.dalsalor.yiyuan.bean.collect.wiki

class WikiDetailPostBean(
    var gameId: Int = 0,
    var gameName: String? = null,
    var contentCardId: String? = null,
    var contentCardName: String? = null,
    var pointBuriedId: Int = 0,
)
