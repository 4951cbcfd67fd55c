package com.dalsalor.yiyuan.bean.message

class MessageCenterBean(
    var type: Int = 0,
)
