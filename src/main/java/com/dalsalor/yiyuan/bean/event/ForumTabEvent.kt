package com.dalsalor.yiyuan.bean.event

/**
 * 切到社区的论坛页签，type 为论坛分类
 */
class ForumTabEvent(val type: Int)
