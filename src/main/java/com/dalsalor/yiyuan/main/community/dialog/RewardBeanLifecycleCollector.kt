package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle

import kotlinx.coroutines.flow.Flow

// Collects the flow only while the owner's lifecycle is at least in the given state.
internal suspend fun CommunityRewardDialog.observeRewardBeans(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<CommunityDetailReplyBean>
) {
    owner.lifecycle.yyRepeatOnLifecycle(state) {
        // Emissions close this dialog, whose lifecycle can differ from the owner's, so the owner
        // only decides when collection runs.
        collectRewardBeans(flow)
    }
}
