/*
 * Collects an untyped flow and hands each element, together with the scope and this dialog, to
 * onHeaderReply.
 */
package com.dalsalor.yiyuan.main.community.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * 处理流数据收集的第二个回调
 */
internal suspend fun CommunityReplyDetailDialog.collectHeaderReplies(scope: CoroutineScope, flow: Flow<*>) {
    // Elements are passed without a cast, so onHeaderReply receives each one as Any?.
    flow.collect { flowData ->
        onHeaderReply(scope, flowData, this)
    }
}
