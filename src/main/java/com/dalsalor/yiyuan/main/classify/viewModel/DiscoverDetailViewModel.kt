/*
 * Loads the game list for one discover category through a coroutine and reserves a game through an
 * Rx request, publishing each success into LiveData that the screen observes. discoverDetailGames
 * cancels any earlier load, picks an endpoint by gameType, and on success records the requested
 * page and posts a ClassifyDiscoverGameBean; server failures and thrown exceptions go to the
 * listener. reserveGame disposes any pending reservation kept under one key in subscriptionMap,
 * then posts a SubscribeGameResultBean when the code is 0, or passes the message to the error
 * callback.
 */
package com.dalsalor.yiyuan.main.classify.viewModel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.SubscribeGameResultBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import callback.RequestFailListener
import app.thread.ThreadSchedulers
import app.thread.MainThreadSchedulers
import app.crash.CrashReporter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DiscoverDetailViewModel : BaseViewModel() {

    /**
     * Created on first access; the coroutine posts to it with postValue, so the value reaches
     * observers on the main thread.
     */
    val discoverDetailLiveData: MutableLiveData<ClassifyDiscoverGameBean> by lazy {
        MutableLiveData<ClassifyDiscoverGameBean>()
    }

    val reserveGameResult: MutableLiveData<SubscribeGameResultBean> by lazy {
        MutableLiveData<SubscribeGameResultBean>()
    }

    private var job: Job? = null
    /**
     * Starts at 1 and changes only after a successful response, so a failed request for page 3
     * leaves it at the last page that loaded.
     */
    var pageNo = 1
        private set

    fun discoverDetailGames(gameType: Int, cartId: String, pageNo: Int, subjectId: String, listener: RequestFailListener) {
        // Cancelling the previous load keeps an older, slower request from posting over a newer
        // one when the category or page changes quickly.
        job?.cancel()
        // An exception thrown inside the coroutine, such as a network error, prints a stack
        // trace and is reported to the listener.
        job = viewModelScope.launch(CoroutineExceptionHandler { context, exception ->
            ExceptionHandler().handleException(context, exception)
            listener.onRequestFail(exception.message ?: exception.toString())
        }) {
            // A gameType with no branch here, such as 5 or 8, sends no request, posts nothing and
            // never calls the listener.
            when (gameType) {
                //温暖内测
                0 -> {
                    val map = arrayMapOf<String, Any>().apply {
                        this["discount"] = 0
                    }
                    val result = BTApp.getInstances().httpServerKt.getAuthActivityV3(BasePresenter.setGetParams(map))
                    if (result.isSuccess) {
                        // Qualified because the parameter pageNo shadows the property.
                        this@DiscoverDetailViewModel.pageNo = pageNo
                        // Endpoints without paging report 1 as the total page count, so the screen
                        // treats the list as a single page.
                        discoverDetailLiveData.postValue(ClassifyDiscoverGameBean(DiscoverTypeBean(cartId, gameType, ""), result.data, 1))
                    } else {
                        listener.onRequestFail(result.message)
                    }
                }
                //官服专区、热门游戏、连载游戏
                1, 2, 7 -> {
                    val map = arrayMapOf<String, Any>().apply {
                        this["cartId"] = cartId
                        this["pageNo"] = pageNo
                        this["pageSize"] = 10
                    }
                    val result = BTApp.getInstances().httpServerKt.getDiscoverGameList(BasePresenter.setGetParams(map))
                    // Success needs both code 0 and an initialised dataPage; the server's
                    // totalPages tells the screen how far it can page.
                    if (result.code == 0 && result.hasDataPageInit()) {
                        this@DiscoverDetailViewModel.pageNo = pageNo
                        discoverDetailLiveData.postValue(ClassifyDiscoverGameBean(DiscoverTypeBean(cartId, gameType, ""), result.dataPage.result, result.dataPage.totalPages))
                    } else {
                        listener.onRequestFail(result.message)
                    }
                }
                //猜你喜欢
                3 -> {
                    val map = arrayMapOf<String, Any>().apply {
                        this["cartId"] = cartId
                    }
                    val result = BTApp.getInstances().httpServerKt.getAppUserLikeGameList(BasePresenter.setGetParams(map))
                    // An empty list is treated like a failure and reported with the server's
                    // message.
                    if (result.isSuccess && result.data.isNotEmpty()) {
                        this@DiscoverDetailViewModel.pageNo = pageNo
                        discoverDetailLiveData.postValue(ClassifyDiscoverGameBean(DiscoverTypeBean(cartId, gameType, ""), result.data, 1))
                    } else {
                        listener.onRequestFail(result.message)
                    }
                }
                //满648专区
                6 -> {
                    val map = arrayMapOf<String, Any>().apply {}

                    val result = BTApp.getInstances().httpServerKt.getVoucher648Page(BasePresenter.setGetParams(map))
                    if (result.isSuccess) {
                        this@DiscoverDetailViewModel.pageNo = pageNo
                        discoverDetailLiveData.postValue(ClassifyDiscoverGameBean(DiscoverTypeBean(cartId, gameType, ""), result.data, 1))
                    } else {
                        listener.onRequestFail(result.message)
                    }
                }
                //新游首秀
                4 -> {
                    val map = arrayMapOf<String, Any>().apply {

                    }
                    val result = BTApp.getInstances().httpServerKt.getNewGameCard(BasePresenter.setGetParams(map))
                    if (result.isSuccess) {
                        this@DiscoverDetailViewModel.pageNo = pageNo
                        discoverDetailLiveData.postValue(ClassifyDiscoverGameBean(DiscoverTypeBean(cartId, gameType, ""), result.data, 1))
                    } else {
                        listener.onRequestFail(result.message)
                    }
                }
                //限时兑换活动
                9 -> {
                    val map = arrayMapOf<String, Any>().apply {
                        this["timeType"] = 1
                        this["pageNo"] = pageNo
                        this["pageSize"] = 10
                    }
                    val result = BTApp.getInstances().httpServerKt.getStartServiceGamePage(BasePresenter.setGetParams(map))
                    if (result.isSuccess) {
                        this@DiscoverDetailViewModel.pageNo = pageNo
                        val data = result.data
                        // A null data gives the bean a null list rather than failing.
                        discoverDetailLiveData.postValue(ClassifyDiscoverGameBean(DiscoverTypeBean(cartId, gameType, ""), data?.result, 1))
                    } else {
                        listener.onRequestFail(result.message)
                    }
                }
            }

        }
    }

    /**
     * Only prints the stack trace; the listener is notified by the handler lambda that wraps it.
     */
    class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * 预约游戏
     * @param gameId
     */
    fun reserveGame(onError: ErrorCallback<String>?, gameId: Int, gamePosition: Int) {
        //获取需要传的参数
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        val observable = BTApp.getInstances().httpServer
                .getReserveGame(BasePresenter.setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())

        // Only one reservation is kept in flight: a second call disposes the first, so its result
        // is never delivered.
        subscriptionMap["game/reserve"]?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        // The callbacks run on the main thread because of observeOn, while the request itself runs
        // on the io scheduler.
        val disposable = observable.subscribe({ rusult ->
            val (code, message, reserveId) = rusult
            // The key is cleared on completion, so a later call finds no live request to dispose.
            subscriptionMap["game/reserve"] = null
            if (code == 0) {
                reserveGameResult.postValue(SubscribeGameResultBean(gameId,reserveId, gamePosition))
            } else {
                // A non-zero code shows the server's message and posts nothing to
                // reserveGameResult.
                onError?.showErrorMsg(message)
            }
        }){
            subscriptionMap["game/reserve"] = null
            onError?.showErrorMsg("发生错误$it")
            // Transport or parsing errors are both shown to the user and sent to the crash
            // reporter.
            CrashReporter.report(it)
        }
        // Stored after subscribe so the next call to reserveGame can cancel this request.
        subscriptionMap["game/reserve"] = disposable
    }
}
