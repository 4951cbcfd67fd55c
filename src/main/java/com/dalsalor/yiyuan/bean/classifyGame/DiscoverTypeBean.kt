package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 发现页卡片类型
 */
class DiscoverTypeBean(
    var cartId: String = "",
    var cartType: Int = 0,
    var title: String = "",
    var jumpurl: String = ""
)
