package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 群聊游戏推荐中的热门活动
 */
class ActivesTypeBean(
    var id: String = "",
    var img: String? = null,
    var jumpUrl: String? = null,
)
