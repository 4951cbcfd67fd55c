package com.dalsalor.yiyuan.bean.details

/** 专题的往期内容：id 为往期专题 id */
class TopicHistoryBean(
    var id: Int = 0,
    var title: String? = null,
)
