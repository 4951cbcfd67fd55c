/*
 * Feeds each emitted list to onItems; a newer emission cancels unfinished handling.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun <T> WelfareApplyActivity.collectItems(flow: Flow<List<T>>) {
    flow.collectLatest { onItems(it) }
}
