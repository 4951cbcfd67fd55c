/*
 * Times how long the fragment's view lives for one detail bean and, when that view is destroyed,
 * reports the elapsed milliseconds to CommunityDetailGioHelper and to the view model.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

private suspend fun CommunityDetailFragment.observeBrowseDuration(communityDetailBean: CommunityDetailBean) {
    val start = System.currentTimeMillis()
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The start time is taken when this function is called, so a call at 10000 ms with
            // destruction at 25000 ms reports 15000.
            val duration = System.currentTimeMillis() - start
            CommunityDetailGioHelper.reportDuration(duration)
            viewModel.reportCommunityStatTime(duration, communityDetailBean)
        }
    })
}
