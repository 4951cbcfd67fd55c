package com.dalsalor.yiyuan.utils

import android.os.SystemClock

/**
 * 按 url 记录网页停留时长：track 开始计时，endPage 累加本段时长，getDuration 取累计毫秒数
 */
class PageTimeTracker {

    private val startTimes = HashMap<String, Long>()
    private val durations = HashMap<String, Long>()

    /**
     * @param reset 为 true 时先清空之前的记录
     * @param running 为 false 时不开始计时
     */
    fun track(reset: Boolean, running: Boolean, url: String?) {
        if (reset) {
            startTimes.clear()
            durations.clear()
        }
        if (running && url != null) startTimes[url] = SystemClock.elapsedRealtime()
    }

    fun endPage(url: String?) {
        val start = startTimes.remove(url ?: return) ?: return
        durations[url] = getDuration(url) + SystemClock.elapsedRealtime() - start
    }

    fun getDuration(url: String?): Long = durations[url] ?: 0L
}
