/*
 * Wraps one reply list item; replyBean defaults to a new empty reply, and as a data class its
 * equality covers all six properties.
 */
package com.dalsalor.yiyuan.bean.community

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean

data class CommunityBeanPaging(
    var replyBean: CommunityDetailReplyBean = CommunityDetailReplyBean(),
    var replyNickname: String? = null,
    var rewardCoinValue: Int = 0,
    var content: String? = null,
    var managerBean: CommunityManagerBean? = null,
    /** 列表插入的头部项：1 无回复，2 已加载；0 为普通回复 */
    var pagingInsertModelType: Int = 0,
)
