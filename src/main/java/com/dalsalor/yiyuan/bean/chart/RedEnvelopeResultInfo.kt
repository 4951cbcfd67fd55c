package com.dalsalor.yiyuan.bean.chart

/** One receiver in a red envelope's record: who, when, and what they got. */
class RedEnvelopeResultInfo(
    var headImg: String? = null,
    var nickName: String? = null,
    var receiveTime: String? = null,
    var rewardName: String? = null,
    var rewardNum: String? = null,
)
