package com.dalsalor.yiyuan.bean.details

class TopicGameInfoBean(
    var data: String = "",
    var type: String? = null,
)
