/*
 * Holds joined rooms and played games, each list with a separately stored total, plus a gameShow
 * flag.
 */
package com.dalsalor.yiyuan.bean.personal

class PersonalFilesResult(
    var joinGroupChatVos: MutableList<JoinGroupObj> = mutableListOf(),
    var joinGroupChatTotal: Int = 0,
    var playGamesVos: MutableList<PlayGamesObj> = mutableListOf(),
    var playGamesTotal: Int = 0,
    /** 0 展示在玩游戏 */
    var gameShow: Int = 0,
)
