package com.dalsalor.yiyuan.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 与页面生命周期无关的全局协程作用域（后台线程），任务需自行取消
 */
object CoroutineScopeProvider {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun scope(): CoroutineScope = scope
}
