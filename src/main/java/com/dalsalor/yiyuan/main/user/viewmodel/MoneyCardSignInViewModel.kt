/*
 * Sends three money-card sign-in POST requests (exchange, supplement, receive award) through the
 * app's HTTP service and publishes each result to its own LiveData. Each request is keyed by its
 * endpoint path in the inherited subscriptionMap. Any earlier subscription under that key is
 * disposed before the new one starts, and the new Disposable is stored right after subscribe.
 * Results are observed on the main thread, and failures are reported through the optional
 * ErrorCallback.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.utils.RxUtils
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers

class MoneyCardSignInViewModel : BaseVM<ApiResult>() {
    /**
     * Each LiveData is created on first access, and each one is fed by exactly one request method
     * below.
     */
    val signInExchange: MutableLiveData<ApiResult> by lazy { MutableLiveData<ApiResult>() }
    val signInSupplement: MutableLiveData<ApiResult> by lazy { MutableLiveData<ApiResult>() }
    val signInReceive: MutableLiveData<ApiResult> by lazy { MutableLiveData<ApiResult>() }

    /**
     * 签到兑换
     */
    fun exchangeSignIn(onError: ErrorCallback<String>?) {
        val params = HashMap<String, Any?>()
        val url = "investcard/exchangesignin"
        // Disposing the previous subscription for the same endpoint stops repeated calls from
        // leaving two requests in flight that would both post a result.
        val disposable = subscriptionMap[url]
        RxUtils.dispose(disposable)

        BTApp.getInstances().httpServer.exchangeSignIn(setPostParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe({
                    subscriptionMap[url] = null
                    if (it != null) {
                        signInExchange.postValue(it)
                    } else {
                        onError?.showErrorMsg("error")
                    }
                }, {
                    subscriptionMap[url] = null
                    // The error text carries the Throwable's toString, so the caller sees the
                    // exception type and message.
                    onError?.showErrorMsg("error:$it")
                }).apply {
                    // The Disposable is kept under the endpoint key so that the next call to this
                    // method can cancel it.
                    subscriptionMap[url] = this
                }
    }

    /**
     * 领取签到奖励
     */
    fun receiveAward(onError: ErrorCallback<String>?) {
        val params = HashMap<String, Any?>()
        val url = "investcard/receiveaward"
        val disposable = subscriptionMap[url]
        // This does what RxUtils.dispose does in the other two methods, but inline, and only when
        // the subscription is not already disposed.
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }

        // The response is reduced to a fresh ApiResult that holds only its code and message.
        // Unlike the other two calls, this one subscribes on the io scheduler explicitly.
        BTApp.getInstances().httpServer.receiveAward(setPostParams(params))
                .map { ApiResult().apply { code = it.code; message = it.message } }
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    subscriptionMap[url] = null
                    if (it != null) {
                        signInReceive.postValue(it)
                    } else {
                        onError?.showErrorMsg("error")
                    }
                }, {
                    // The fixed text "error1" is shown here, without the Throwable's details.
                    onError?.showErrorMsg("error1")
                }).apply {
                    subscriptionMap[url] = this
                }
    }

    /**
     * 补签
     */
    fun supplementSignIn(onError: ErrorCallback<String>?) {
        val params = HashMap<String, Any?>()
        val url = "investcard/supplementsignin"
        val disposable = subscriptionMap[url]
        RxUtils.dispose(disposable)

        // This request follows the same dispose, subscribe and store sequence as exchangeSignIn,
        // but its results go to signInSupplement.
        BTApp.getInstances().httpServer.supplementSignIn(setPostParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe({
                    subscriptionMap[url] = null
                    if (it != null) {
                        signInSupplement.postValue(it)
                    } else {
                        onError?.showErrorMsg("error")
                    }
                }, {
                    subscriptionMap[url] = null
                    onError?.showErrorMsg("error:$it")
                }).apply {
                    subscriptionMap[url] = this
                }
    }
}
