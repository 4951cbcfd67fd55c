package com.dalsalor.yiyuan.base

/**
 * 打开百科网页时带给 WikiWebActivity 的来源 key（首页、游戏页、详情页见 BaseConstants）
 */
object WebSourceType {
    /** 从群聊底部导航进入 */
    const val CHAT_ROOM = "3"
}
