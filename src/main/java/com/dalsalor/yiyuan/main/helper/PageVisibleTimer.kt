/*
 * Measures how long a lifecycle owner stays resumed, using the elapsedRealtime clock. An observer
 * registered at construction starts a span on resume and adds it to the total on pause, so call
 * getDuration at any time.
 */
package com.dalsalor.yiyuan.main.helper

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * 页面可见时长：resume 开始计时，pause 累加本段时长；getDuration 返回累计毫秒数（含当前可见段）。
 */
class PageVisibleTimer(lifecycle: Lifecycle) {

    private var resumeTime = 0L
    private var visibleTime = 0L

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> resumeTime = SystemClock.elapsedRealtime()
                Lifecycle.Event.ON_PAUSE -> {
                    // A resumeTime of zero means no span is open, so a pause with no resume before
                    // it adds nothing.
                    if (resumeTime != 0L) {
                        visibleTime += SystemClock.elapsedRealtime() - resumeTime
                        resumeTime = 0L
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * The open span is included. For example, 5000 ms already added plus a resume 2000 ms ago
     * returns 7000.
     */
    fun getDuration(): Long =
        visibleTime + if (resumeTime != 0L) SystemClock.elapsedRealtime() - resumeTime else 0L
}
