package com.dalsalor.yiyuan.bean.game

/**
 * 游戏版本福利说明
 */
class GameWefareDescBean
