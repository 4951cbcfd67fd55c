package com.dalsalor.yiyuan.bean.game

/**
 * 游戏详情页的下载提示
 */
class GameInfoDownTipsBean
