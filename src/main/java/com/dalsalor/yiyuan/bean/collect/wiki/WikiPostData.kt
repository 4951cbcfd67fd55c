/*
 * Names a game and group plus a baike entry; baikeTitle defaults to an empty string, not null.
 */
package com.dalsalor.yiyuan.bean.collect.wiki

class WikiPostData(
    var gameId: Int = 0,
    var gameName: String? = null,
    var groupId: String? = null,
    var groupName: String? = null,
    var baikeId: Int = 0,
    var baikeTitle: String = "",
)
