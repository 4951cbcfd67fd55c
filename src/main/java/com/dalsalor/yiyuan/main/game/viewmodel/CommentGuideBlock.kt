package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.app.BTApp

/**
 * Loads the comment guide list of a game. The hint shows only when there is at least one guide.
 * A failed request throws to the caller's handler and posts nothing.
 */
internal suspend fun getCommentGuideBlock(gameId: Int, vm: GameInfoVM) {
    val map = HashMap<String, Any>()
    map["gameId"] = gameId
    val list = BTApp.getInstances().httpServerKt.getAppCommentGuideList(vm.setGetParams(map))?.data.orEmpty()
    vm._commentGuideList.postValue(list)
    vm._commentGuideHintVisible.postValue(list.isNotEmpty())
}
