/*
 * Runs the sign button collection inside yyRepeatOnLifecycle on the owner's lifecycle, with
 * STARTED as the default minimum state.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * The call suspends for as long as yyRepeatOnLifecycle does, so callers launch it in their own
 * coroutine.
 */
suspend fun CommunityForumFragment.observeSignButtonStatus(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<CommunitySignConfigBean>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
) = lifecycleOwner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
    collectSignButtonStatus(flow)
}
