/*
 * Pages through the user's game list ten items at a time and posts each page to resultLiveData.
 * getGameList puts the page into the shared params map and builds the query with the inherited
 * setGetParams. A successful reply records its pageNo for loadNextPage, and refresh goes back to
 * page 1.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.disposables.Disposable
import app.thread.MainThreadSchedulers
import java.util.HashMap

class MyGameViewModel : BaseViewModel() {

    private var params = HashMap<String, Any>()

    init {
        params["pageSize"] = 10
    }

    val resultLiveData = MutableLiveData<PageData<MyGameResult>>()


    fun getGameList(page: Int, onError: ErrorCallback<String>) {
        RxUtils.cancel(disposable)

        // Only pageNo changes between calls; pageSize stays at the value set in init.
        params["pageNo"] = page
        disposable = BTApp.getInstances()
            .getHttpServer()
            .getMyGameList(setGetParams(params))
            .compose(RxUtils.applyPageResult())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                    data ->
                pageNo = data.pageNo
                resultLiveData.postValue(data)
            }, {
                    onError.showErrorMsg(it.message)
            })

    }

    fun loadNextPage(onError: ErrorCallback<String>) {
        getGameList(pageNo + 1, onError)
    }

    fun refresh(onError: ErrorCallback<String>) {
        getGameList(1, onError)
    }

    private var pageNo = 1
    private var disposable: Disposable? = null
}
