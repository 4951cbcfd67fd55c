/*
 * Fetches the reserve-game labels and the game list for one label, and posts each to its own
 * LiveData. Each request is stored in subscriptionMap under its own key. Every new call first
 * passes the stored request for that key to RxUtils.disposer.dispose, then subscribes again.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.game.HomeReserveGame
import com.dalsalor.yiyuan.bean.main.ReserveGameTagBean
import com.dalsalor.yiyuan.utils.RxUtils

class GameReserveRankViewModel: BaseVM<ApiResult>() {
    val tagList = MutableLiveData<BaseDataListModel<ReserveGameTagBean>>()
    val gameList = MutableLiveData<BasePageModel<HomeReserveGame>>()

    fun fetchGameList(labelId: Int) {
        val params = hashMapOf<String, Any>()
        // labelId is the only request-specific parameter. setGetParams turns this map into the
        // request's parameters.
        params["labelId"] = labelId
        // If a list request for an earlier labelId is still pending, disposing it keeps its late
        // reply from overwriting the list for the new label.
        RxUtils.disposer.dispose(subscriptionMap["newGameReserve/getGameList"])
        val call = BTApp.getInstances().getHttpServer().getNewGameReserveList(setGetParams(params))
        subscriptionMap["newGameReserve/getGameList"] = call
            .subscribe({
                subscriptionMap["newGameReserve/getGameList"] = null
                gameList.postValue(it)
            }, {
                // Unlike fetchTagList, both outcomes here remove the map entry. On failure, a new
                // BasePageModel marked with onFail and the error message is posted.
                subscriptionMap["newGameReserve/getGameList"] = null
                gameList.postValue(BasePageModel<HomeReserveGame>()
                    .onFail(it.message))
            })
    }

    /**
     * Sends no request-specific parameters. On error the entry stays in subscriptionMap until the
     * next call disposes it.
     */
    fun fetchTagList() {
        val map = hashMapOf<String, Any>()
        RxUtils.disposer.dispose(subscriptionMap["newGameReserve/getLabelList"])
        subscriptionMap["newGameReserve/getLabelList"] =
            BTApp.getInstances().getHttpServer().getNewGameReserveLabelList(setGetParams(map))
                .subscribe({
                    subscriptionMap["newGameReserve/getLabelList"] = null
                    tagList.postValue(it)
                }, {
                    tagList.postValue(BaseDataListModel.onFail(it.message))
                })
    }
}
