package com.dalsalor.yiyuan.bean.community

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean

data class CommunityBeanPaging(
    var replyBean: CommunityDetailReplyBean = CommunityDetailReplyBean(),
    var replyNickname: String? = null,
    var rewardCoinValue: Int = 0,
    var content: String? = null,
    var managerBean: CommunityManagerBean? = null,
)
