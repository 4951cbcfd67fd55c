package com.dalsalor.yiyuan.bean.search

/**
 * 新版搜索结果中的附加列表项
 */
class NewSearchBean
