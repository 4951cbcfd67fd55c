/*
 * Keeps one coroutine job per group tid; cancelling removes the job from the map and cancels it,
 * and an unknown tid does nothing.
 */
package com.dalsalor.yiyuan.manager

import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentHashMap

/**
 * 群内投票的倒计时，按群 tid 保存；离开群聊页时取消
 */
object NimVoteManager {

    private val voteTimers = ConcurrentHashMap<String, Job>()

    @JvmStatic
    fun cancelVoteTimer(tid: String) {
        voteTimers.remove(tid)?.cancel()
    }
}
