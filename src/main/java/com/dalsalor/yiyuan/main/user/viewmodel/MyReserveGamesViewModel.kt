/*
 * Backs a paged list of the user's reserved games and a reserve action. Each runs as its own
 * network request whose result is posted to a LiveData. Both paging entry points go through
 * getMyReserveGameList, which shares one parameter map and remembers the last page returned.
 * onCleared disposes both pending requests.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.UserUtils
import io.reactivex.disposables.Disposable
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers

class MyReserveGamesViewModel : ViewModel() {
    private var reserveGames = MutableLiveData<PageData<MyReserveGamesResult>>()
    private var reserveResult = MutableLiveData<ReserveRusult>()
    /**
     * Reused for every list load: pageSize stays 10 from init, while pageNo and token are
     * overwritten on each call.
     */
    private var params = HashMap<String, Any>()
    private var disposable: Disposable? = null
    private var reserveDisposable: Disposable? = null
    /**
     * Page reported by the last successful list response, starting at 1.
     */
    private var pageNo = 1

    init {
        params["pageSize"] = 10
    }

    val reserveGamesLiveData : MutableLiveData<PageData<MyReserveGamesResult>>
    get() = reserveGames

    val reserveResultLiveData : MutableLiveData<ReserveRusult>
    get() = reserveResult

    private fun getMyReserveGameList(pageNo :Int, onError: ErrorCallback<String>){
        // Starting a new list load cancels whatever list request is still pending; reserveGame
        // keeps its own disposable.
        RxUtils.dispose(disposable)
        params["pageNo"] = pageNo
        params["token"] = UserUtils.getToken()
        disposable = BTApp.getInstances().httpServer.getMyReserveGames(BasePresenter.setGetParams(params))
                .compose(RxUtils.applyPageResult())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe({
                    // Taken from the response and only on success, so a failed next-page load
                    // leaves pageNo unchanged and a retry asks for the same page.
                    this.pageNo = it.pageNo
                    reserveGamesLiveData.postValue(it)
                },{
                    // On failure the LiveData keeps its last value and only the callback learns
                    // the message.
                    onError.showErrorMsg(it.message)
                })
    }

    fun loadNextPage(onError: ErrorCallback<String>){
        // With pageNo 1, this requests page 2; if that response reports page 2, the next call
        // requests page 3.
        getMyReserveGameList(pageNo+1, onError)
    }

    fun refreshGameList(onError: ErrorCallback<String>){
        getMyReserveGameList(1, onError)
    }

    fun reserveGame(gameId :String, onError: ErrorCallback<String>){
        // Cancels only an earlier pending reservation, never a list load; this request sends just
        // gameId, without the shared params or token.
        RxUtils.dispose(reserveDisposable)
        val param = HashMap<String,Any>()
        param["gameId"] = gameId
        reserveDisposable = BTApp.getInstances().httpServer.getReserveGame(BasePresenter.setGetParams(param))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    reserveResultLiveData.postValue(it)
                },{
                    onError.showErrorMsg(it.message)
                })
    }

    override fun onCleared() {
        RxUtils.dispose(disposable)
        RxUtils.dispose(reserveDisposable)
        super.onCleared()
    }
}
