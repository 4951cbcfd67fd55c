package com.dalsalor.yiyuan.bean.community

class CommunityDetailReplyVoBean(
    var replyType: Int = 0,
    var picList: MutableList<String>? = null,
    var author: String? = null,
    var nickname: String? = null,
    var replyNickname: String? = null,
    var rewardCoinValue: String = "",
    var content: String? = null,
)
