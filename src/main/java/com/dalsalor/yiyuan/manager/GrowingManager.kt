/*
 * Receives splash-page statistics events and, as written, only logs each one's type, the ad's
 * class name and the guestReported flag.
 */
package com.dalsalor.yiyuan.manager

import android.util.Log
import com.dalsalor.yiyuan.bean.splash.ADData

/**
 * 启动页统计（启动、广告曝光、点击、跳过）交给 GrowingIO；本构建没有统计服务，只写一行日志
 */
object GrowingManager {

    private const val TAG = "GrowingManager"

    /** 设备初始化是否已上报游客身份 */
    @JvmStatic
    var guestReported = false

    /** type：1 启动，2 广告点击，3 广告曝光，4 跳过广告 */
    class GrowingEvent(val type: Int, val adData: ADData?)

    fun track(event: GrowingEvent) {
        Log.d(TAG, "track type=${event.type} ad=${event.adData?.javaClass?.simpleName} guestReported=$guestReported")
    }
}
