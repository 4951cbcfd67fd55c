/*
 * Turns a detail reply event into a reply refresh.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

/**
 * 处理详情回复事件
 */
internal fun CommunityReplyDetailDialog.handleDetailReply(bean: CommunityDetailReplyBean) {
    // The bean's fields are not read, so every emission triggers the same refresh.
    callRefreshReply()
}
