package com.dalsalor.yiyuan.bean.game

/**
 * 游戏详情页 648 福利弹窗
 */
class Get648ShowBean
