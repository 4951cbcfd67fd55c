/*
 * Suspend block that, when run, emits its fixed show flag on the view model's sync-replay flow.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import kotlinx.coroutines.CoroutineScope

class SyncReplayEmitter(
    private val viewModel: CommunityMessageViewModel,
    private val show: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.syncReplayFlow.emit(show)
    }
}
