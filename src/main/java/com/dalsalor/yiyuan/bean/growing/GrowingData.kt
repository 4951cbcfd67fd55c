package com.dalsalor.yiyuan.bean.growing

import java.io.Serializable

/**
 * Where a download was started from, copied onto the download record for the analytics events:
 * the entry's sub type, the page it belongs to, and the id and name of the entry.
 */
class GrowingData(
    var downloadSubType: String? = null,
    var downloadEventType: String? = null,
    var downloadEventId: String? = null,
    var downloadEventName: String? = null,
) : Serializable {
    companion object {
        const val PAGE_HOME_CARD = "首页卡片"
        const val PAGE_HOME_CARD_VIDEO = "首页卡片视频"
        const val PAGE_HOME_RESERVE = "首页预约"
        const val PAGE_CLASSIFY = "分类"
        const val PAGE_RANK = "排行榜"
        const val PAGE_SUBJECT = "专题"
        const val PAGE_SEARCH = "搜索"
        const val PAGE_NIM = "玩家圈"

        @JvmStatic
        @JvmOverloads
        fun createCardData(cardId: String, cardName: String?, cardType: Int, isPlayVideo: Boolean = false) =
            GrowingData(cardType.toString(), if (isPlayVideo) PAGE_HOME_CARD_VIDEO else PAGE_HOME_CARD, cardId, cardName)

        @JvmStatic
        fun createHomeReserveData(gameId: String, gameName: String?) =
            GrowingData(null, PAGE_HOME_RESERVE, gameId, gameName)

        @JvmStatic
        fun createClassifyData(gameId: String, gameName: String?, tagId: String) =
            GrowingData(tagId, PAGE_CLASSIFY, gameId, gameName)

        @JvmStatic
        fun createRankData(gameId: String, gameName: String?, tagId: String) =
            GrowingData(tagId, PAGE_RANK, gameId, gameName)

        @JvmStatic
        fun createSubjectData(subjectId: String?, subjectName: String?, subjectType: Int) =
            GrowingData(getSubjectType(subjectType), PAGE_SUBJECT, subjectId, subjectName)

        @JvmStatic
        fun createSearchData(gameId: String, gameName: String?, subType: String) =
            GrowingData(subType, PAGE_SEARCH, gameId, gameName)

        @JvmStatic
        fun createNimGameData(roomId: String?, roomName: String?, subType: Int) =
            GrowingData(subType.toString(), PAGE_NIM, roomId, roomName)

        /** The sub type recorded for a subject (专题) of the given type. */
        @JvmStatic
        fun getSubjectType(type: Int): String = type.toString()
    }
}
