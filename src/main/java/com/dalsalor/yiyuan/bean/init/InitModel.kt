/*
 * Holds the startup init result, and its checks map spreadType to the launch dialog to open.
 */
package com.dalsalor.yiyuan.bean.init

/**
 * 启动初始化结果：协议勾选状态和推广落地配置
 */
class InitModel(
    var code: Int = 0,
    var message: String = "",
    var lawSelected: Int = 0,
    var jumpType: Int = 0,
    var gameId: Int = 0,
    var packageType: Int = 0,
    /** 0 表示从SDK拉起时自动登录 */
    var autoLogin: Int = 0,
    /** 推广落地方式：1 游戏弹窗，2 活动弹窗，3 H5 游戏弹窗，4 折扣游戏，5 小游戏 */
    var spreadType: Int? = null,
    var spreadJumpH5Url: String = ""
) {
    /**
     * Null or 0 means no launch dialog; any other value returns true, even one outside 1 to 5.
     */
    fun hasLaunchDialogType(): Boolean = spreadType != null && spreadType != 0

    fun hasLaunchActDialogType(): Boolean = spreadType == 2

    fun hasLaunchH5GameDialogType(): Boolean = spreadType == 3

    fun hasDisCountGameType(): Boolean = spreadType == 4

    fun hasSmallGameType(): Boolean = spreadType == 5
}
