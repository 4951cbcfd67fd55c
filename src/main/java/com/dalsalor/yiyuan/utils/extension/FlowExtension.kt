/*
 * Extensions that collect a Flow in the owner's lifecycleScope and pass each value to a suspend
 * action through collectLatest. One variant runs collection inside yyRepeatOnLifecycle with a
 * minimum state; the other collects directly from launch.
 */
package com.dalsalor.yiyuan.utils.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 当目标状态为活跃状态时，启动协程执行指定的函数，当状态改变时，挂起执行。
 *
 * @param minActiveState 最小活动状态
 * @param action 要执行的函数
 */
fun <T> Flow<T>.collectAtStarted(owner: LifecycleOwner, minActiveState: Lifecycle.State, action: suspend CoroutineScope.(value: T) -> Unit): Job = owner.lifecycleScope.launch {
    owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
        // collectLatest cancels a still-running action when a newer value arrives, so a slow
        // action may only finish for the latest value.
        collectLatest { value ->
            action(value)
        }
    }
}

/**
 * 启动协程收集数据，每个值交给指定的函数处理。
 *
 * @param action 要执行的函数
 */
fun <T> Flow<T>.collectAtLaunch(owner: LifecycleOwner, action: suspend CoroutineScope.(value: T) -> Unit): Job = owner.lifecycleScope.launch {
    // Collection here is not gated by any lifecycle state; it stops only when lifecycleScope is
    // cancelled.
    collectLatest { value ->
        action(value)
    }
}
