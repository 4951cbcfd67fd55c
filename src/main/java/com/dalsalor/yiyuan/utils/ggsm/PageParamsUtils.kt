/*
 * Process-wide singleton that keeps one room id and name pair per Activity. Keys are held weakly,
 * so an entry goes once its activity is garbage-collected.
 */
package com.dalsalor.yiyuan.utils.ggsm

import android.app.Activity
import java.util.WeakHashMap

/**
 * 页面埋点公共参数：按页面记下群/房间的 id 与名称，页面销毁后随之释放。
 */
class PageParamsUtils private constructor() {

    private val pageParams = WeakHashMap<Activity, Pair<Any?, Any?>>()

    fun putParams(page: Activity, roomId: Any?, roomName: Any?) {
        // A second call for the same activity replaces its pair.
        pageParams[page] = roomId to roomName
    }

    companion object {
        private val INSTANCE by lazy { PageParamsUtils() }

        @JvmStatic
        fun getInstance(): PageParamsUtils = INSTANCE
    }
}
