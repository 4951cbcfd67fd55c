/*
 * Passes each manager the flow emits to the fragment's view model.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun CommunityDetailFragment.collectManager(flow: Flow<CommunityManagerBean>) {
    // Suspends until the flow completes, and a newer value cancels any older handling still
    // running.
    flow.collectLatest {
        viewModel.updateManager(it)
    }
}
