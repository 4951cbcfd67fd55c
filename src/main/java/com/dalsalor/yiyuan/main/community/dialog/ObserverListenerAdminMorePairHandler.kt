/*
 * Unpacks a paging/status pair and forwards both parts to callShowAdminMoreDialog.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean

/**
 * 将分页数据与状态交给对话框处理
 */
internal fun CommunityReplyDetailDialog.handleAdminMorePair(pair: kotlin.Pair<CommunityBeanPaging, CommunityStatusBean>) {
    // The first value is the paging data and the second is the status, in that order.
    callShowAdminMoreDialog(pair.first, pair.second)
}
