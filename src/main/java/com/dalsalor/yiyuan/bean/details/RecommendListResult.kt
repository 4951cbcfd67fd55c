package com.dalsalor.yiyuan.bean.details

class RecommendListResult(
    var dataPage: Int = 0,
)
