/*
 * Pushes each sign-in config from a flow into the forum fragment's sign button.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集签到配置数据并更新签到按钮
 */
internal suspend fun CommunityForumFragment.collectSignButtonStatus(flow: Flow<CommunitySignConfigBean>) {
    // collectLatest hands only the newest emitted config on to the update.
    flow.collectLatest { updateSignButton(it) }
}
