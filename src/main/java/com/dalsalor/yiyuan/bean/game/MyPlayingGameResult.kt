package com.dalsalor.yiyuan.bean.game

/**
 * 我在玩的游戏列表
 */
class MyPlayingGameResult(
    var result: ArrayList<PlayingGameData> = ArrayList()
)
