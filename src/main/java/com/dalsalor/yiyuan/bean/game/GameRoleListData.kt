/*
 * Holds one role's server, name and levels; canVisibility tests for non-empty text.
 */
package com.dalsalor.yiyuan.bean.game

/**
 * 在玩游戏中的角色
 */
class GameRoleListData(
    var serverName: String = "",
    var roleName: String = "",
    var level: String = "",
    var vipLevel: String = ""
) {
    fun canVisibility(text: String?): Boolean = !text.isNullOrEmpty()
}
