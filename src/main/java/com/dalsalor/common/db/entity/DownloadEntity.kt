/*
 * Mutable record of one download task that DownloadDataBase serializes whole into its json column.
 * Every property has a default, so a record with only some fields set still round-trips, and key
 * and path are also copied into their own columns for lookups.
 */
package com.dalsalor.common.db.entity

/**
 * 一条下载任务记录
 */
class DownloadEntity {
    /** 任务键：用户id_游戏id */
    var key: String? = null
    var gameId: Int = 0
    var platformId: Int = 0
    var gameName: String? = null
    var gameNamePrefix: String? = null
    var gameNameSuffix: String? = null
    var icon: String? = null
    var url: String? = null
    var path: String? = null
    var packageName: String? = null
    var packageType: Int = 0
    var md5: String? = null

    /** 下载状态 */
    var status: Int = 0
    var offset: Long = 0
    var total: Long = 0

    /** 两次进度回调之间新增的字节数 */
    var progress: Int = 0
    var createTime: Long = 0
    var downTotalTime: Int = 0
    var subpackTimes: Int = 0
    var extra: Int = 0
    var paused: Boolean = false
    var showInstalled: Boolean = false

    /**
     * JvmName gives Java the accessors getIsGame and setIsGame; the json field is named isGame.
     */
    @get:JvmName("getIsGame")
    @set:JvmName("setIsGame")
    var isGame: Int = 0

    /** 埋点数据 json */
    var gioTrack: String? = null
    var subType: Int = 0
    var pagerName: String? = null
    var eventId: Int = 0
    var eventName: String? = null
}
