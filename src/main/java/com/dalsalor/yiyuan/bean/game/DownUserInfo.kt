package com.dalsalor.yiyuan.bean.game

/**
 * 最近下载该游戏的用户（头像轮播）
 */
class DownUserInfo(
    var headImg: String = ""
)
