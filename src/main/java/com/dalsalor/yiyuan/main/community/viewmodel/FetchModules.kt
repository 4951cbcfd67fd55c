/*
 * Finds the community modules the user can choose from. A list passed in by the caller is used
 * first; otherwise the modules come from the awaited community config.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.community.CommunityModule
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import kotlinx.coroutines.Deferred

/**
 * 加载可选模块
 */
suspend fun fetchModules(
    modules: ArrayList<CommunityModule>?,
    communityConfigDeferred: Deferred<BaseDataModel<CommunityTopConfigBean>>,
    vm: EditPostVM,
): List<CommunityModule>? {
    modules?.let {
        // Skips waiting for the config, even when the list passed in is empty.
        return it
    }

    val data = communityConfigDeferred.await()
    if (data.isFail) {
        // Reports the failure, then returns null.
        vm.onLoadFailed()
        return null
    }

    return data.data.communityModule
}
