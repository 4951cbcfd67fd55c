package com.dalsalor.yiyuan.bean.search

/**
 * 搜索页的热门游戏分组
 */
class SearchHotGameBean(
    var gameList: List<SearchBean> = emptyList()
)
