/*
 * Holds one page of ranking results. DataPage gives the page number and page count, and each
 * Result carries a game plus the checks that decide which of score, player count and the divider
 * between them show.
 */
package com.dalsalor.yiyuan.bean.main

/**
 * 排行榜分页结果 {"code","message","dataPage":{"pageNo","totalPages","result":[]}}
 */
class RankListBean(
    var code: Int = 0,
    var message: String = "",
    var dataPage: DataPage = DataPage()
) {
    class DataPage(
        var pageNo: Int = 0,
        var totalPages: Int = 0,
        var result: List<Result> = emptyList()
    ) {
        /**
         * Here isH5Game is a Boolean, unlike the Int flags used in the other game beans.
         */
        class Result(
            var gameId: Int = 0,
            var gameName: String = "",
            var gameNamePrefix: String = "",
            var gameNameSuffix: String = "",
            var gameOs: Int = 0,
            var iconUrl: String = "",
            var downloadUrl: String = "",
            var packageName: String = "",
            var status: Int = 0,
            var reserveStatus: Int = 0,
            var userReserveStatus: Int = 0,
            var miniGame: Int = 0,
            var miniGameAppid: String = "",
            var h5url: String = "",
            var gameScreens: Int = 0,
            var isH5Game: Boolean = false,
            var keyPoint: String = "",
            var score: Float = 0f,
            var scoreDesc: String = "",
            var playersNum: String = "",
            var tagList: List<String> = emptyList(),
            var gameTagList: List<GameTagListBean> = emptyList(),
            /** 在榜单中的位置（本地填写） */
            var position: Int = 0
        ) {
            /**
             * A score of 0 or below is hidden; a score of 4.5 shows.
             */
            fun canShowScore(): Boolean = score > 0

            /**
             * Any non-empty text counts as a player count to show, even "0".
             */
            fun showPlayersNum(): Boolean = playersNum.isNotEmpty()

            /**
             * Gives the same answer as showPlayersNum.
             */
            fun showPlayersNumByMixServer(): Boolean = showPlayersNum()

            /** 评分与人数之间的分隔线 */
            fun canShowDivision1(): Boolean = canShowScore() && showPlayersNum()
        }
    }
}
