package com.dalsalor.yiyuan.bean.share

/**
 * 按名称搜索到的圈子
 */
class SearchCircleNameBean(
    var circleId: String = "",
    var circleName: String = "",
    var communityId: String = ""
)
