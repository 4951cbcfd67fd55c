/*
 * Holds a collected game comment's text, ids, game name and a picList string that defaults to
 * empty.
 */
package com.dalsalor.yiyuan.bean.personal

class PersonalGameCollectBean(
    var picList: String = "",
    var publishType: Int = 0,
    var comment: String? = null,
    var os: String? = null,
    var commentId: String? = null,
    var gameName: String? = null,
    var gameId: String? = null,
)
