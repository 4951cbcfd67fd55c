/*
 * Fetches the user-center game list once and publishes its mine and recommended parts to whichever
 * LiveData the flags select.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.collection.ArrayMap
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter

private suspend fun MyViewModel.getMyGame(myGame: Boolean, recommendGame: Boolean) {
    val dataModel = BTApp.getInstances().httpServerKt.getUserCenterGameList(
        BasePresenter.setGetParams(
            ArrayMap<String, Any>()
        )
    ).takeIf { it.isSuccess }
    // A failed response or missing data returns without touching either LiveData.
    val data = dataModel?.data ?: return
    if (myGame) {
        myGameLiveData.value = data.myGameList
    }
    if (recommendGame) {
        recommendGameLiveData.value = data.recommendGameList
    }
}
