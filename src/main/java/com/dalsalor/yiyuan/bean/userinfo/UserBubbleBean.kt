package com.dalsalor.yiyuan.bean.userinfo

/** A chat bubble the user owns; status 0 = not worn, else worn. */
data class UserBubbleBean(
    var endTimeStr: String? = null,
    var frameSampleImg: String? = null,
    var bubbleId: Int = 0,
    var bubbleName: String? = null,
    var frameName: String? = null,
    var isNewBubble: Boolean = false,
    var status: Int = 0,
)
