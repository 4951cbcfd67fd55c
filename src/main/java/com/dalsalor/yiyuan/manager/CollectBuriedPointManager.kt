/*
 * Writes tracking events to the debug log as class name, JSON and extra text; the two named report
 * methods only forward to report.
 */
package com.dalsalor.yiyuan.manager

import android.util.Log
import com.dalsalor.yiyuan.utils.GsonUtils

/**
 * 业务埋点（在线时长、百科点击、收藏详情）交给埋点层；本构建没有埋点服务，只写一行日志
 */
object CollectBuriedPointManager {

    private const val TAG = "CollectBuriedPoint"

    /** Java 端以 CollectBuriedPointManager.instance.xxx 调用 */
    @JvmField
    val instance: CollectBuriedPointManager = this

    /**
     * JvmOverloads gives Java a one-argument overload with empty extra text; a null bean logs null
     * as its class name.
     */
    @JvmStatic @JvmOverloads
    fun report(bean: Any?, extra: String = "") {
        Log.d(TAG, "report ${bean?.javaClass?.simpleName} ${GsonUtils.toJson(bean)} $extra")
    }

    @JvmStatic
    fun reportCollectDetail(bean: Any?, extra: String) = report(bean, extra)

    @JvmStatic
    fun reportWikiClick(bean: Any?) = report(bean)
}
