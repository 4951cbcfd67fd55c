/*
 * Wraps one optional Data record of game fields: names, icon, score, tags, status, and download or
 * launch options. The two helpers on Data read its nullable fields with fallbacks, so callers get
 * a plain answer when the server leaves a value out.
 */
package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.bean.main.GameTagListBean

/**
 * 群聊顶部的推荐游戏卡片
 */
class GetImGameCardBean(
    var data: Data? = null
) {
    class Data(
        var gameId: Int? = null,
        var gameName: String? = null,
        var gameNamePrefix: String? = null,
        var gameNameSuffix: String? = null,
        var gameIcon: String? = null,
        var gameOs: Int? = null,
        var gameScore: Double? = null,
        var headerImg: String? = null,
        var horn: String? = null,
        var openServerTimeStr: String? = null,
        var tagList: List<String>? = null,
        var gameTagList: List<GameTagListBean>? = null,
        /** 0 已上线 */
        var status: Int? = null,
        /** 2 可预约 */
        var reserve: Int? = null,
        var isUserReserved: Boolean = false,
        var showDownloadBtn: Boolean = false,
        var showH5GameBtn: Boolean = false,
        var showOrderBtn: Boolean = false,
        var downloadUrl: String? = null,
        var packageName: String? = null,
        var md5code: String? = null,
        var h5url: String? = null,
        var gameScreens: Int? = null,
        var miniGame: Int = 0,
        var miniGameAppid: String? = null
    ) {
        /**
         * Returns null when tagList is null or index falls outside it; for a two-element list,
         * getTag(2) returns null instead of throwing.
         */
        fun getTag(index: Int): String? = tagList?.getOrNull(index)

        /**
         * A missing score counts as 0.0, so null or 0.0 hides the score and 4.5 shows it.
         */
        fun showGameScore(): Boolean = (gameScore ?: 0.0) > 0
    }
}
