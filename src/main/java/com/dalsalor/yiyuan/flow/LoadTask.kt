/*
 * One step of a flow: load data, show loading, then check it; true halts later checks.
 */
package com.dalsalor.yiyuan.flow

import androidx.lifecycle.LifecycleCoroutineScope

interface LoadTask<T> {
    suspend fun load(lifecycleScope: LifecycleCoroutineScope): T

    suspend fun showLoading(showStatus: Boolean)

    suspend fun check(lifecycleScope: LifecycleCoroutineScope, data: T?): Boolean
}
