/*
 * Holds one card of the playing-games list: name parts, launch data, and the community, service,
 * tool and role lists shown under it.
 */
package com.dalsalor.yiyuan.bean.game

/**
 * 我在玩的游戏卡片
 */
class PlayingGameData(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var gameIcon: String = "",
    var h5url: String = "",
    var miniGame: Int = 0,
    var miniGameAppid: String = "",
    var gameOs: Int = 0,
    var communityList: List<CommunityListData> = emptyList(),
    var serviceyList: List<ServiceListData> = emptyList(),
    var gameToolList: List<GameToolsList> = emptyList(),
    var gameRoleList: ArrayList<GameRoleListData> = ArrayList(),
    var videoColourPicture: MyGameResult.VideoColourPicture? = null
) {
    /**
     * The tools area shows only when gameToolList has at least one entry.
     */
    fun showGameTools(): Boolean = gameToolList.isNotEmpty()
}
