/*
 * Names a game, a group and a pointBuriedId; unset fields are null or 0.
 */
package com.dalsalor.yiyuan.bean.collect.wiki

class WikiPostBean(
    var gameId: Int = 0,
    var gameName: String? = null,
    var groupId: String? = null,
    var groupName: String? = null,
    var pointBuriedId: Int = 0,
)
