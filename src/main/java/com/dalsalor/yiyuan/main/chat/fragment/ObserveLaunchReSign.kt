/*
 * Opens the sign page on demand: every value the flow emits, collected inside yyRepeatOnLifecycle
 * for minState, triggers openSignPage(true).
 */
package com.dalsalor.yiyuan.main.chat.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChatCommunityFragment.observeLaunchReSign(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Any>
) {
    lifecycleOwner.lifecycle.yyRepeatOnLifecycle(minState) {
        // Only the emission matters; its payload is never read.
        flow.collectLatest {
            openSignPage(true)
        }
    }
}
