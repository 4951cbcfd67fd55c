/*
 * Fetches details for a caller-supplied list of game ids in a single POST request and posts the
 * whole result to resultLiveData. There is no paging state. Each call starts a new request, and
 * failures go to the caller's ErrorCallback.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.game.MyPlayingGameResult
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.disposables.Disposable
import app.thread.MainThreadSchedulers
import java.util.ArrayList
import java.util.HashMap

class MyPlayingGameViewModel : ViewModel() {


    val resultLiveData = MutableLiveData<MyPlayingGameResult>()


    fun getGamesListInfo(gameIdList: ArrayList<Int>,onError: ErrorCallback<String>) {
        RxUtils.cancel(disposable)

        // A new map is built on every call, so no parameters carry over from an earlier request.
        val map = HashMap<String, Any>()
        // The whole id list is sent as one value, so an empty list still produces a request.
        map["gameIdList"] = gameIdList
        disposable = BTApp.getInstances()
            .getHttpServer()
            .getPlayingGamesList(BasePresenter.setPostParams(map))
            .compose(RxUtils.applyResult())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                    data ->
                resultLiveData.postValue(data)
            }, {
                    onError.showErrorMsg(it.message)
            })

    }


    private var disposable: Disposable? = null

    /**
     * Cancels any pending request when the ViewModel is discarded.
     */
    override fun onCleared() {
        RxUtils.cancel(disposable)
        super.onCleared()
    }
}
