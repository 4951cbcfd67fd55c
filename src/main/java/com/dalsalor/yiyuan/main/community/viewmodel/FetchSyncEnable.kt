/*
 * Asks the server for a community's room info and reads whether the sync status should be shown.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter

suspend fun fetchSyncEnable(
    finalCommunityId: String,
): Boolean? {
    val params: MutableMap<String, Any> = arrayMapOf(
        "communityId" to finalCommunityId
    )
    val requestBody = BasePresenter.setPostParams(params)
    val result = BTApp.getInstances().httpServerKt.getCommunityRoomInfo(requestBody)
    // Null means the request failed, which is different from false.
    return if (result.isFail) {
        null
    } else {
        result.data.isShowSyncStatus
    }
}
