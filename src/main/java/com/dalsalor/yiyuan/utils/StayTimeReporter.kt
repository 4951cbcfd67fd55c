/*
 * Lazy singleton that times group chat visits through a single report call. The resume flag starts
 * the clock from a carried-over total. The pause flag adds the elapsed span and reports the total
 * with the current room id through GGSMD.
 */
package com.dalsalor.yiyuan.utils

import android.os.SystemClock
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.manager.NimManager

/**
 * 群聊页停留时长：resume 时开始计时（带入此前已停留的毫秒数），pause 时结算并上报
 */
class StayTimeReporter private constructor() {

    private var resumeTime = 0L

    private var stayTime = 0L

    /**
     * For example, report(3000, true, false), then report(0, false, true) 500 ms later, reports
     * 3500; with both flags true in one call, the span between the two clock reads is near zero.
     */
    fun report(stayTime: Long, resume: Boolean, pause: Boolean) {
        if (resume) {
            this.stayTime = stayTime
            resumeTime = SystemClock.elapsedRealtime()
        }
        if (pause && resumeTime != 0L) {
            this.stayTime += SystemClock.elapsedRealtime() - resumeTime
            // Clearing resumeTime means a second pause does not report again.
            resumeTime = 0L
            GGSMD.reportStayTime("群聊", this.stayTime, NimManager.instance.getCurrentRoomId())
            this.stayTime = 0L
        }
    }

    companion object {
        private val INSTANCE by lazy { StayTimeReporter() }

        @JvmStatic
        fun getInstance(): StayTimeReporter = INSTANCE
    }
}
