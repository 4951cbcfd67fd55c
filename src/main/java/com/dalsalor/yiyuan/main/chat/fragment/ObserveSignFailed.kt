/*
 * Collects sign-failure beans from a flow inside the block passed to yyRepeatOnLifecycle with the
 * given state, showing a dialog for each one.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatCommunityFragment.observeSignFailed(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<CommunitySignFailedBean>
) {
    owner.lifecycle.yyRepeatOnLifecycle(state) {
        // collectLatest cancels unfinished handling of an earlier bean when a newer one arrives,
        // but showSignFailed does not suspend, so each bean is handled in full.
        flow.collectLatest {
            showSignFailed(it)
        }
    }
}
