package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects reply events; each one refreshes the reply list.
 */
internal suspend fun CommunityReplyDetailDialog.collectReplyBeanFlow(flow: Flow<CommunityDetailReplyBean>) {
    flow.collect { handleDetailReply(it) }
}

/**
 * A new header reply replaces the current one and the header views are
 * bound again.
 */
internal fun onHeaderReply(scope: CoroutineScope, flowData: Any?, dialog: CommunityReplyDetailDialog) {
    if (flowData is CommunityDetailReplyBean) {
        dialog.replyHeaderBean = flowData
        dialog.bindHeaderViews()
    }
}
