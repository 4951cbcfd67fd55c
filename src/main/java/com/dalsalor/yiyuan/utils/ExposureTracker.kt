/*
 * Reports exposure events for the entries on a playing card in My Games. Each bound community or
 * service list sends one event per entry, carrying the card position, the entry's index in the
 * list, its name and type, and the game. The tracking methods take the card position as a
 * parameter; currentPage only keeps the last selected position for callers to read. One lazily
 * created instance is shared.
 */
package com.dalsalor.yiyuan.utils

import com.dalsalor.common.utils.EventReporter
import com.dalsalor.yiyuan.bean.game.CommunityListData
import com.dalsalor.yiyuan.bean.game.ServiceListData
import org.json.JSONObject

/**
 * 我的游戏“在玩”卡片的曝光上报：记录当前选中的页，绑定时逐项上报社区入口和服务入口
 */
class ExposureTracker private constructor() {

    /** 当前选中的卡片位置 */
    var currentPage = 0
        /**
         * Only onPageSelected changes it.
         */
        private set

    fun onPageSelected(position: Int) {
        currentPage = position
    }

    fun trackCommunityExposure(position: Int, list: List<CommunityListData>?, gameId: Int, gameName: String?) {
        // A null list reports nothing; a list of three entries sends three events with
        // entry_position 0, 1 and 2.
        list?.forEachIndexed { index, item ->
            report("my_game_community_view", position, index, item.name, item.type, gameId, gameName)
        }
    }

    fun trackServiceExposure(position: Int, list: List<ServiceListData>?, gameId: Int, gameName: String?) {
        list?.forEachIndexed { index, item ->
            report("my_game_service_view", position, index, item.name, item.type, gameId, gameName)
        }
    }

    private fun report(event: String, position: Int, index: Int, name: String, type: Int, gameId: Int, gameName: String?) {
        val params = JSONObject()
        params.put("card_position", position)
        params.put("entry_position", index)
        params.put("entry_name", name)
        params.put("entry_type", type)
        params.put("game_id", gameId)
        // org.json drops a key whose value is null, so a null game name is sent as "" to keep
        // game_name present.
        params.put("game_name", gameName ?: "")
        EventReporter.trackEventWithParams(event, params, "我的游戏-在玩曝光")
    }

    companion object {
        private val INSTANCE by lazy { ExposureTracker() }

        @JvmStatic
        fun getInstance(): ExposureTracker = INSTANCE
    }
}
