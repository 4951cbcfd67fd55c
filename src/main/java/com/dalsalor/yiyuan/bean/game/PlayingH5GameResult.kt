package com.dalsalor.yiyuan.bean.game

/**
 * 更多在玩的 H5 游戏
 */
class PlayingH5GameResult
