/*
 * Fetches one page of a group's games, ten per page, and publishes it on the main thread through
 * the inherited data LiveData. Requests share one key in subscriptionMap, so a new call cancels
 * any request still running, and the entry is cleared on success or error; failures go only to the
 * caller's callback.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.GroupGameBean
import com.dalsalor.yiyuan.utils.RxUtils

class GroupGamesVM : BaseVM<PageData<GroupGameBean>>() {

    var pageNo = 1
        private set

    fun requestGroupGames(groupId: Int, page: Int, onError: ErrorCallback<String>) {

        val key = "game/getGroupGames"
        RxUtils.cancel(subscriptionMap[key])

        val params: MutableMap<String, Any> = HashMap()
        params["groupId"] = groupId
        params["pageNo"] = page
        params["pageSize"] = 10

        val subscription = BTApp.getInstances()
            .httpServer
            .getGroupGames(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                {
                    subscriptionMap[key] = null
                    // Taken from the response rather than the requested page, so it reflects what
                    // the server returned.
                    pageNo = it.dataPage.pageNo
                    data.value = it.dataPage
                }
            ) {
                subscriptionMap[key] = null
                onError.showErrorMsg(it.message)
            }

        subscriptionMap[key] = subscription

    }

}
