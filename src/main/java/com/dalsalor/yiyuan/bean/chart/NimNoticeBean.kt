package com.dalsalor.yiyuan.bean.chart

/** One room notice in the notice list: title, text and publish time as the server formats it. */
class NimNoticeBean(
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var createTime: String? = null,
)
