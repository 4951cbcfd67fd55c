package com.dalsalor.yiyuan.bean.chart.attachment

import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean

/** A shared community post (or a room's hot comment) shown as a card in the chat. */
class CommunityAttachment(
    var leftHorn: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var img: String? = null,
    var link: String? = null,
    var nimName: String? = null,
    var group: String? = null,
    var groupPrefix: String? = null,
    var groupSuffix: String? = null,
    var commentId: String? = null,
    var shareUserId: String? = null,
    var shareType: Int = 0,
    var voteInfo: VoteInfoBean? = null,
    var shareDesc: String? = null,
    var state: Int = 0,
    var stateDesc: String? = null,
    var extra: String? = null,
    var rightHorn: String? = null,
    var imageNum: Int = 0,
    var linkMsgType: Int = 0,
    var topicType: Int = 0,
    var topicImgList: String? = null,
    var messageId: String? = null,
    var shareUserNickname: String? = null,
) : CustomAttachment(CustomAttachParser.COMMUNITY)
