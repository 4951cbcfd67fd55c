/*
 * Shows or hides the fragment's forum red dot from a Boolean flow, collected through
 * yyRepeatOnLifecycle with the given state, and reports each visibility change to VdsAgent.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend inline fun CommunityMainFragment.observeForumRedPoint(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>
) {
    val lifecycle = owner
        .lifecycle

    lifecycle.yyRepeatOnLifecycle(state) {
        // collectLatest cancels an unfinished update when a newer value arrives.
        flow.collectLatest {
            updateArticlePoint(it)
        }
    }
}

private fun CommunityMainFragment.updateArticlePoint(visible: Boolean) {
    val view = binding.vRedPoint
    // False maps to GONE, so the hidden dot takes no layout space.
    val visibility = if (visible) View.VISIBLE else View.GONE
    view.visibility = visibility
    VdsAgent.onSetViewVisibility(view, visibility)
}
