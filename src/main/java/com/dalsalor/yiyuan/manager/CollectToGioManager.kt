/*
 * Logs each event id at debug level under its own tag instead of sending it anywhere.
 */
package com.dalsalor.yiyuan.manager

import android.util.Log

/**
 * 把事件转发给 GrowingIO 统计；本构建没有统计服务，只写一行日志
 */
object CollectToGioManager {

    private const val TAG = "CollectToGio"

    fun trackEvent(eventId: String) {
        Log.d(TAG, "trackEvent $eventId")
    }
}
