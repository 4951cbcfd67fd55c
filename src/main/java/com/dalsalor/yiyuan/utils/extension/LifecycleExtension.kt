/*
 * Several names for androidx repeatOnLifecycle, as extensions and as a plain function. Each passes
 * its arguments on unchanged, so restarts, cancellation and the return on destruction all come
 * from androidx.
 */
package com.dalsalor.yiyuan.utils.extension

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.repeatOnLifecycle as androidxRepeatOnLifecycle

/**
 * 生命周期至少处于 state 时执行 block，低于 state 时取消，回到 state 时重新执行；生命周期销毁时返回
 */
suspend fun Lifecycle.yyRepeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    androidxRepeatOnLifecycle(state, block)

/**
 * Renamed on the JVM because it would otherwise share a signature with the extension above.
 */
@JvmName("yyRepeatOnLifecycleOf")
suspend fun yyRepeatOnLifecycle(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    lifecycle.androidxRepeatOnLifecycle(state, block)

/**
 * Same name as the androidx extension, which this file imports only under an alias.
 */
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    androidxRepeatOnLifecycle(state, block)

suspend fun Lifecycle.repeatOnState(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    androidxRepeatOnLifecycle(state, block)

suspend fun Lifecycle.repeatOnLifecycleState(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    androidxRepeatOnLifecycle(state, block)

/**
 * block is not run just once: it restarts each time the lifecycle reaches state again.
 */
suspend fun Lifecycle.whenStateAtLeast(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    androidxRepeatOnLifecycle(state, block)
