/*
 * Runs a single process-wide heartbeat that repeatedly reports cloud-game play for one game id to
 * the server on a java.util.Timer thread. startHeartBeat resets the warning flag and stores the
 * game id, then schedules the repeating task only when the user is logged in and no heartbeat is
 * running. Each response is checked for remaining play time, and one EventBus event is posted per
 * session once that time drops to three minutes or less. stopHeartBeat cancels and discards the
 * timer, so a later start builds a fresh one.
 */
package com.dalsalor.yiyuan.main.cloudGame

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.UserUtils
import org.simple.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask

/**
 * 云游戏心跳管理类
 */
class CloudHeartBeatManager {

    companion object {
        @Volatile
        private var instance: CloudHeartBeatManager? = null

        fun getInstance(): CloudHeartBeatManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = CloudHeartBeatManager()
                }
            }

            return instance!!
        }
    }

    /**
     * 心跳是否在运行
     */
    private var running = false

    /**
     * 心跳定时器
     */
    private var timer: Timer? = null

    /**
     * 心跳定时器任务
     */
    private var timerTask: TimerTask? = null

    /**
     * 心跳上报的游戏id
     */
    private var gameId: Int = 0

    /**
     * 是否已发出剩余3分钟提醒
     */
    private var warned: Boolean = false

    @SuppressLint("CheckResult")
    private fun postHeartBeatRequest() {
        BTApp.getInstances().httpServer.tryPlayHeartBeat(BasePresenter.setPostParams(mapOf("gameId" to gameId)))
            .subscribe({
                // 3 * 60 is 180 seconds; a reply of 170 posts the event and sets warned, and later
                // replies are ignored until start or stop resets it.
                if (it.data.userLessTime <= 3 * 60 && !warned) {
                    EventBus.getDefault().post(0, "cloud_game_remaining_3_min")
                    warned = true
                }

            }, {
                LogUtil2.logError("postHeartBeatRequest", it.message)
            })
    }

    /**
     * 开启云游戏心跳
     * @param heartBeatInterval 心跳间隔时间(单位：秒)
     * @param gameId 游戏id
     */
    fun startHeartBeat(heartBeatInterval: Int, gameId: Int) {
        warned = false
        this.gameId = gameId
        if (!UserUtils.isLogin()) return
        // When a heartbeat is already running, the new gameId is still stored and used from the
        // next tick, but the interval stays unchanged.
        if (running) return
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                postHeartBeatRequest()
            }
        }
        // 第一个参数为定时器任务、第二个参数为延迟时间、第三个参数为执行间隔
        timer?.schedule(timerTask, heartBeatInterval * 1000L, heartBeatInterval * 1000L)
        running = true

    }

    /**
     * 停止云游戏心跳
     */
    fun stopHeartBeat() {
        warned = false
        running = false
        timerTask?.cancel()
        timer?.cancel()
        // A cancelled Timer cannot be scheduled again, so both references are dropped and
        // startHeartBeat creates new ones.
        timer = null
        timerTask = null
    }
}
