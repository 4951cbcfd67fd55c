package com.dalsalor.yiyuan.bean.event

/**
 * 切到社区的推荐页签
 */
class RecommendTabEvent
