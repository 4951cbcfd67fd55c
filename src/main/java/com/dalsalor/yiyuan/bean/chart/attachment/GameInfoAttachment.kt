package com.dalsalor.yiyuan.bean.chart.attachment

/** A game card shared into the chat. */
class GameInfoAttachment(
    var gameId: Int = 0,
) : CustomAttachment(CustomAttachParser.GAME_INFO)
