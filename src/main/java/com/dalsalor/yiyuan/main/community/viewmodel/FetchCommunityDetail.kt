/*
 * Waits for the shared community config request and returns that config. It returns null when
 * choosing a community is not allowed or the request failed.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import kotlinx.coroutines.Deferred

/**
 * 加载社区详情
 */
suspend fun fetchCommunityDetail(
    canChooseCommunity: Boolean,
    communityConfigDeferred: Deferred<BaseDataModel<CommunityTopConfigBean>>,
    vm: EditPostVM,
): CommunityTopConfigBean? {
    if (!canChooseCommunity) {
        return null
    }

    val data = communityConfigDeferred.await()
    if (data.isFail) {
        // Tells the view model about the failure before returning null.
        vm.onLoadFailed()
        return null
    }

    return data.data
}
