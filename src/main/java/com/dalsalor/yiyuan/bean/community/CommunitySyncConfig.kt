package com.dalsalor.yiyuan.bean.community

/** 社区群聊同步配置 */
class CommunitySyncConfig(
    /** 是否显示同步到群聊的开关 */
    var isShowSyncStatus: Boolean = false,
)
