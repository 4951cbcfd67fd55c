/*
 * A reply view with author, names and content; nickname and replyNickname default to empty
 * strings, and content defaults to null.
 */
package com.dalsalor.yiyuan.bean.community

class CommunityDetailReplyVoBean(
    var replyType: Int = 0,
    /** 逗号分隔的图片地址 */
    var picList: String = "",
    var author: Author? = null,
    var nickname: String = "",
    var replyNickname: String = "",
    var rewardCoinValue: Int = 0,
    var content: String? = null,
)
