package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.bean.main.H5GameBean

/**
 * 个人中心的"我的游戏"和推荐游戏
 */
class UserCenterGameBean(
    var myGameList: List<H5GameBean> = emptyList(),
    var recommendGameList: List<H5GameBean> = emptyList()
)
