/*
 * Runs collectReplyBeanFlow on the given flow inside yyRepeatOnLifecycle on the owner's lifecycle,
 * passing minActiveState through, so that lifecycle decides when reply beans are collected.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun CommunityReplyDetailDialog.collectReplyBeanAtStarted(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<CommunityDetailReplyBean>
) {
    owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
        collectReplyBeanFlow(flow)
    }
}
