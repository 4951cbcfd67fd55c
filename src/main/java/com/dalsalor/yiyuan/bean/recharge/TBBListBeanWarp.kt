package com.dalsalor.yiyuan.bean.recharge

class TBBListBeanWarp(
    var page: String? = null,
    var data: String? = null,
)
