/*
 * Posts a heartbeat every five minutes after a logged-in start, sending processState 1 when
 * resumeStatus is true and 2 otherwise, including null. The running flag stops repeat starts from
 * adding timers, and stopHeartBeat cancels the task and the timer so the next start builds new
 * ones. Request errors are only logged.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.UserUtils
import java.util.Timer
import java.util.TimerTask

/**
 * app心跳管理
 * 目前心跳设置为5分钟发送一次请求
 */
object AppHeartBeatManager {

    private var timer: Timer? = null
    private var task: TimerTask? = null
    private var running = false

    @SuppressLint("CheckResult")
    private fun postHeartBeatRequest() {
        BTApp.getInstances().httpServer.appHeartbeat(
            BasePresenter.setPostParams(
                mapOf("processState" to
                (if (BTApp.getInstances().resumeStatus.value != true) 2 else 1)))
        ).subscribe({

        }, {
            LogUtil2.e("postHeartBeatRequest", it.message)
        })
    }

    fun startHeartBeat() {
        //未登录不启动
        if (!UserUtils.isLogin()) {
            return
        }
        if (running) {
            return
        }

        timer = Timer()
        val heartBeatTask = object : TimerTask() {
            override fun run() {
                postHeartBeatRequest()
            }
        }
        task = heartBeatTask
        // Delay 0 sends the first request at once, and the period is 5 × 60 × 1000 = 300000 ms.
        timer?.schedule(heartBeatTask, 0, 5 * 60 * 1000)
        running = true
    }

    fun stopHeartBeat() {
        running = false
        task?.cancel()
        timer?.cancel()
    }
}
