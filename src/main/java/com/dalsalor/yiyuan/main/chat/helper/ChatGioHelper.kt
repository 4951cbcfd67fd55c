/*
 * Analytics entry points for the player circle and community. Every report and track method
 * forwards its event name and named parameters to one private function, which writes a single
 * debug log line. The @JvmStatic annotations let Java call them as plain static methods.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.util.Log

/**
 * 玩家圈与社区的埋点：事件交给埋点层，本构建没有埋点服务，只写一行日志
 */
object ChatGioHelper {

    private const val TAG = "ChatGioHelper"

    private fun track(event: String, vararg params: Pair<String, Any?>) {
        // For example, reportPage("a", 2) logs reportPage {comment=a, module=2}. Null values print
        // as null.
        Log.d(TAG, event + params.joinToString(", ", " {", "}") { "${it.first}=${it.second}" })
    }

    @JvmStatic
    fun reportMessageClick(comment: Any?, redPoint: Any?) = track("reportMessageClick", "comment" to comment, "redPoint" to redPoint)

    @JvmStatic
    fun reportStayDuration(comment: Any?, seconds: Long) = track("reportStayDuration", "comment" to comment, "seconds" to seconds)

    @JvmStatic
    fun reportPage(comment: Any?, module: Any?) = track("reportPage", "comment" to comment, "module" to module)

    @JvmStatic
    fun reportTab(comment: Any?, module: Any?) = track("reportTab", "comment" to comment, "module" to module)

    @JvmStatic
    fun reportOrder(comment: Any?, module: Any?, order: Any?) = track("reportOrder", "comment" to comment, "module" to module, "order" to order)

    @JvmStatic
    fun reportPublishClick(comment: Any?) = track("reportPublishClick", "comment" to comment)

    @JvmStatic
    fun reportPublish(comment: Any?, source: String?) = track("reportPublish", "comment" to comment, "source" to source)

    @JvmStatic
    @JvmOverloads
    fun reportRefresh(comment: Any? = null, type: Int = 1) = track("reportRefresh", "comment" to comment, "type" to type)

    @JvmStatic
    fun trackOpen(comment: Any?, enterType: String?) = track("trackOpen", "comment" to comment, "enterType" to enterType)

    @JvmStatic
    fun trackTab(comment: Any?, module: Any?) = track("trackTab", "comment" to comment, "module" to module)

    @JvmStatic
    fun trackTabShow(comment: Any?, module: Any?) = track("trackTabShow", "comment" to comment, "module" to module)

    /**
     * Unlike reportRefresh, type has no default here, so every caller must pass it.
     */
    @JvmStatic
    fun trackRefresh(comment: Any?, type: Int) = track("trackRefresh", "comment" to comment, "type" to type)

    @JvmStatic
    fun trackPageTime(comment: Any?, seconds: Long) = track("trackPageTime", "comment" to comment, "seconds" to seconds)

    @JvmStatic
    fun trackArticleType(comment: Any?, module: Any?, type: Any?) = track("trackArticleType", "comment" to comment, "module" to module, "type" to type)
}
