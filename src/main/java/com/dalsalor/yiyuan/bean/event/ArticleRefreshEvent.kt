package com.dalsalor.yiyuan.bean.event

/**
 * 通知社区文章列表刷新（tag community_refresh_article）；newCount 为 0 时刷新后收起新内容提示条
 */
class ArticleRefreshEvent(val newCount: Int, val source: Int)
