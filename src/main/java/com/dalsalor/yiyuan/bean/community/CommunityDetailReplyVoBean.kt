package com.dalsalor.yiyuan.bean.community

class CommunityDetailReplyVoBean(
    var replyType: Int = 0,
    var picList: MutableList<String>? = null,
    var author: String? = null,
    var nickname: String = "",
    var replyNickname: String = "",
    var rewardCoinValue: Int = 0,
    var content: String? = null,
)
