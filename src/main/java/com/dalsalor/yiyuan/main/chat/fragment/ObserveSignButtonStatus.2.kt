package com.dalsalor.yiyuan.main.chat.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> ChatCommunityFragment.observeSignButtonStatus(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>
) {
    owner.lifecycle.yyRepeatOnLifecycle(state) {
        // collectLatest cancels an unfinished signButtonStatusCollector call when a newer status
        // is emitted, so only the latest status is applied.
        flow.collectLatest {
            signButtonStatusCollector(it)
        }
    }
}
