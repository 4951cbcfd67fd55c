package com.dalsalor.yiyuan.bean.event

/**
 * 发现页卡片被点击
 */
class DiscoverCardClickEvent
