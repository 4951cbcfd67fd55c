/*
 * Sends game-list click, button and exposure events to the server through post, which subscribes
 * with empty handlers, so results and errors are dropped. Exposure is deduplicated per business id
 * in an in-memory map.
 */
package com.dalsalor.yiyuan.main.helper

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter

object GameListPostHelper {

    /**
     * Maps business id to list type and every game id already reported; the set only grows.
     */
    private val exposedGameLists: HashMap<Int, Pair<GameListType, Set<String>>> = HashMap()

    @SuppressLint("CheckResult")
    private fun post(gameIdList: Set<String>, id: Int, locationType: Int, eventType: Int) {
        HashMap<String, Any>().apply {
            put("gameIdList", ArrayList<Int>().apply {
                gameIdList.forEach {
                    add(it.toInt())
                }
            })
            if (id != 0)
                put("businessId", id)
            put("locationType", locationType)
            put("eventType", eventType)
        }.run {
            BTApp.getInstances()
                .httpServer.postGameList(BasePresenter.setPostParams(this))
                .subscribe({
                }, {
                })
        }
    }

    // 上报游戏列表点击信息
    fun reportClick(type: GameListType, gameId: String) {
        post(setOf(gameId), 0, type.type, PostAction.CLICK.type)
    }

    // 上报游戏列表曝光，同一 id 下只上报新出现的游戏
    fun reportExposure(id: Int, type: GameListType, locationType: Int, gameIdList: Set<String>) {
        // Example: id 7 with {1,2} posts both; then {2,3} posts only {3}, storing {1,2,3}; then
        // {1,3} posts nothing.
        val v = exposedGameLists[id]
        if (v == null) {
            post(gameIdList, id, locationType, PostAction.EXPOSURE.type)
            exposedGameLists[id] = Pair(type, gameIdList)
            return
        }
        val originGameIdList = v.second

        val exposeGameIdList = mutableListOf<String>()

        gameIdList.forEach {
            if (!originGameIdList.contains(it)) exposeGameIdList.add(it)
        }
        if (exposeGameIdList.isNotEmpty()) {
            post(exposeGameIdList.toSet(), id, locationType, PostAction.EXPOSURE.type)
            exposedGameLists[id] = Pair(type, originGameIdList + exposeGameIdList)
        }
    }

    // 上报游戏按钮点击
    fun reportGameButtonClick(gameId: String) {
        post(setOf(gameId), 0, 1, PostAction.GAME_BUTTON_CLICK.type)
    }

    enum class GameListType(val type: Int) {
        CLASSIFY_CHOICE(2), // 游戏-分类精选
        GAME_LIST(3)       // 游戏-游戏列表
    }

    enum class PostAction(val type: Int) {
        EXPOSURE(1),          // 曝光
        CLICK(2),             // 列表点击
        GAME_BUTTON_CLICK(3)  // 游戏按钮点击
    }

}
