/*
 * Feeds each reply bean from the flow to viewModel, then re-requests nested replies for the
 * dialog's replyHeaderBean, collecting inside yyRepeatOnLifecycle for the given owner and state.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun CommunityReplyDetailDialog.observerListenerDefault3(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<CommunityDetailReplyBean>) {
    owner.lifecycle.yyRepeatOnLifecycle(state) {
        flow.collectLatest {
                cb ->
            viewModel.updateCommentReplyNestItem(cb)
            // Runs after the update for each bean; collectLatest cancels an unfinished block once
            // a newer bean is emitted.
            viewModel.getCommentReplyNestItem((this@observerListenerDefault3).replyHeaderBean)
        }
    }
}
