/*
 * Holds a roomId, a game id and name, and an Int hasSent, each null or 0 by default.
 */
package com.dalsalor.yiyuan.bean.collect

class UserInNimBean(
    var roomId: String? = null,
    var gameId: Int = 0,
    var gameName: String? = null,
    var hasSent: Int = 0,
)
