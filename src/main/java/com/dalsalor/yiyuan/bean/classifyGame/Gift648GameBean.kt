package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 648 礼包卡片
 */
class Gift648GameBean(
    var gameList: List<SubGift648GameBean> = emptyList()
)
