/*
 * Lazy singleton that adds up the time between resume and pause calls, using the monotonic
 * elapsedRealtime clock.
 */
package com.dalsalor.yiyuan.utils

import android.os.SystemClock

/**
 * 记录首页停留时长：resume 开始计时，pause 累加本段时长
 */
class StayTimeRecorder private constructor() {

    companion object {
        private val INSTANCE by lazy { StayTimeRecorder() }

        @JvmStatic
        fun getInstance(): StayTimeRecorder = INSTANCE
    }

    private var resumeTime = 0L

    /** 累计停留毫秒数 */
    var stayTime = 0L
        private set

    fun resume() {
        // Zero means not running, so a second resume keeps the first start time.
        if (resumeTime == 0L) {
            resumeTime = SystemClock.elapsedRealtime()
        }
    }

    fun pause() {
        // A pause without an earlier resume adds nothing.
        if (resumeTime != 0L) {
            stayTime += SystemClock.elapsedRealtime() - resumeTime
            resumeTime = 0L
        }
    }
}
