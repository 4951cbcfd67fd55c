/*
 * Loads the signed-in user's followed games one page at a time and publishes each page through
 * resultLiveData. getMyFollowGameList writes the page number and the current token into the shared
 * params map, where pageSize stays fixed at 10, then calls the follow-game endpoint. On success it
 * stores the returned pageNo so that loadNextPage continues from it, while refresh restarts at
 * page 1.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.UserUtils
import io.reactivex.disposables.Disposable
import app.thread.MainThreadSchedulers
import java.util.HashMap

class MyFollowGamesViewModel : ViewModel() {

    private var params = HashMap<String, Any>()

    init {
        params["pageSize"] = 10
    }

    val resultLiveData = MutableLiveData<PageData<MyFollowGamesResult>>()


    fun getMyFollowGameList(page: Int, onError: ErrorCallback<String>) {
        RxUtils.cancel(disposable)

        params["pageNo"] = page
        // The token is read again on every call, so a login change is picked up by the next
        // request.
        params["token"] = UserUtils.getToken()
        disposable = BTApp.getInstances()
            .getHttpServer()
            .getFollowGameList(BasePresenter.setGetParams(params))
            .compose(RxUtils.applyPageResult())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                    // pageNo comes from the response rather than the request, so a reply carrying
                    // pageNo 3 makes loadNextPage ask for page 4.
                    data ->
                pageNo = data.pageNo
                resultLiveData.postValue(data)
            }, {
                    onError.showErrorMsg(it.message)
            })

    }

    fun loadNextPage(onError: ErrorCallback<String>) {
        getMyFollowGameList(pageNo + 1, onError)
    }

    fun refresh(onError: ErrorCallback<String>) {
        getMyFollowGameList(1, onError)
    }

    override fun onCleared() {
        RxUtils.cancel(disposable)
        super.onCleared()
    }

    /**
     * Starts at 1, so calling loadNextPage before any successful load requests page 2.
     */
    private var pageNo = 1
    private var disposable: Disposable? = null
}
