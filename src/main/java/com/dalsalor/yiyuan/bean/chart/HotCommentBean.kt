package com.dalsalor.yiyuan.bean.chart

import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean

/** A room's hot comment, inserted into the chat as a community card. */
class HotCommentBean(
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
    var voteInfo: VoteInfoBean? = null,
    var state: Int = 0,
    var rightHorn: String? = null,
    var imageNum: Int = 0,
    var linkMsgType: Int = 0,
    var topicType: Int = 0,
    var topicImgList: List<String>? = null,
    var messageId: String? = null,
    var shareUserNickname: String? = null,
    var shareUserAccId: String? = null,
)
