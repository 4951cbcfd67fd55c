/*
 * Non-null page number, game id, game name and title, defaulting to zero or empty.
 */
package com.dalsalor.yiyuan.bean.details

class GroupGameBean(
    var pageNo: Int = 0,
    var gameId: Int = 0,
    var gameName: String = "",
    /** 合集标题（每页首条带出） */
    var title: String = "",
)
