package com.dalsalor.yiyuan.bean.event

/**
 * 切到分类页的新游页签
 */
class GameClipBean
