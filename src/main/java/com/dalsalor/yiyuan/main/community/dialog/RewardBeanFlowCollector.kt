/*
 * Forwards each reply bean emitted by the flow to onRewardBean, suspending the caller until the
 * flow completes.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommunityRewardDialog.collectRewardBeans(flow: Flow<CommunityDetailReplyBean>) {
    flow.collectLatest {
        onRewardBean(it)
    }
}
