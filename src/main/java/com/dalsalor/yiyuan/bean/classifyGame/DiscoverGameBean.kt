/*
 * A discover page game whose display fields are all non-null by default. Two helpers decide
 * whether the choice tag icon and the score are shown.
 */
package com.dalsalor.yiyuan.bean.classifyGame

import com.dalsalor.yiyuan.bean.main.GameTagListBean

/**
 * 发现页游戏（其他列表的游戏按构造参数顺序转换成它显示）
 */
class DiscoverGameBean(
    var gameTagList: List<GameTagListBean> = emptyList(),
    var gameId: Int = 0,
    var gameName: String = "",
    var gameIcon: String = "",
    var gameScore: String = "",
    var choicenessTagIcon: String = "",
    var reserveNum: String = "",
    var openServerTime: String = "",
    var gameDesc: String = "",
    var gameVideo: String = "",
    var gameVideoImg: String = "",
    var tagList: List<String> = emptyList(),
    var playerTotal: String = "",
    var gameSize: String = "",
    var gameVersion: String = "",
    var gameBanner: String = "",
    var iconUrl: String = "",
    var pcImg: String = "",
    var pcBigImg: String = "",
    var gameTypeName: String = "",
    var gameIntro: String = "",
    var voucherCount: String = "",
    var status: Int = 0,
    var giftCount: Int = 0,
    var cloudGame: Int = 0,
    var gameDiscountRatio: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var gameTypeDesc: String = "",
    var downloadUrl: String = "",
    var gameScreens: Int = 0,
    var h5url: String = "",
    var h5Game: Int = 0,
    var gameOs: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid: String = "",
    var discountDesc: String = "",
    var platformId: Int = 0,
    var platformName: String = "",
    var packageName: String = "",
    var md5code: String = "",
    var reserve: Int = 0,
    var reserveStatus: Int = 0,
    var onlineTime: String = "",
    var serviceTime: String = "",
    var remindTime: Long = 0L,
    var startServiceTime: Long = 0L,
    var firstServiceTime: String = "",
    var gameTag: String = ""
) {
    // True for any non-empty string; a single space still counts.
    fun hasChoicenessTagIcon(): Boolean = choicenessTagIcon.isNotEmpty()

    // Compares text, not numbers: "", "0" and "0.0" hide the score, and "8.5" shows it. "0.00"
    // also shows it, because it matches neither literal.
    fun gameScoreVisibility(): Boolean = gameScore.isNotEmpty() && gameScore != "0" && gameScore != "0.0"
}
