package com.dalsalor.yiyuan.bean.details

class GroupGameBean(
    var pageNo: Int = 0,
)
