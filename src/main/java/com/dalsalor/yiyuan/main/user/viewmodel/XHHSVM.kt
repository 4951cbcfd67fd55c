/*
 * Loads paged records and sends redeem requests through the app's HTTP server, with results
 * handled on the main thread. Each request is kept in subscriptionMap under a fixed key per
 * endpoint. A still-active request under that key is disposed before a new one starts, so only the
 * latest call for each endpoint delivers results. List pages go to setData tagged with their page
 * number; redeem outcomes go to the caller's callback, redeemResult and the error callback.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import app.thread.ThreadSchedulers
import app.thread.MainThreadSchedulers
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean
import java.util.HashMap

class XHHSVM : BaseVM<XHHSBean>() {

    val redeemResult = MutableLiveData<ApiResult>()

    fun get_recordlist(pageNo: Int, mOnError: ErrorCallback<String>?) {
        val params = HashMap<String, Any>()
        params["pageNo"] = pageNo
        // Page size is fixed at 20 whatever the caller asks for.
        params["pageSize"] = 20

        val key = "gameuser/recyclelist"
        val disposable = subscriptionMap[key]
        // Cancelling the earlier request keeps a slow older page from arriving after a newer one.
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }

        val mDisposable = BTApp.getInstances().getHttpServer()
            .getGameUserRecordList(setGetParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                // Clearing the entry on any response means the next call finds nothing to dispose.
                subscriptionMap[key] = null
                if (it != null) {
                    if (it.code == 0) {
                        // Tags the result with the page it answers; for example, calling with
                        // pageNo 3 marks the data as page 3.
                        it.requestPage = pageNo
                        setData(it)
                    } else {
                        mOnError?.showErrorMsg(it.message)
                    }
                } else {
                    mOnError?.showErrorMsg("error")
                }
            }, {
                // Any stream failure shows the same fixed message, not server text.
                mOnError?.showErrorMsg("error")
            })
        subscriptionMap[key] = mDisposable
    }

    fun redeem(gameUserId: String, mOnError: ErrorCallback<String>?, callback: (code: Int) -> Unit) {
        val params = HashMap<String, Any>()
        params["gameUserId"] = gameUserId

        val key = "gameuser/redeem"
        val disposable = subscriptionMap[key]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }

        val mDisposable = BTApp.getInstances().getHttpServer()
            .redeemGameUser(setPostParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[key] = null
                if (it != null) {
                    if (it.code == 0) {
                        // Success is reported through the callback and published on redeemResult.
                        callback(it.code)
                        redeemResult.postValue(it)
                    } else if (it.code == 3) {
                        callback(it.code)
                        mOnError?.showErrorMsg(it.message)
                    } else if (it.code == 4) {
                        callback(it.code)
                        mOnError?.showErrorMsg(it.message)
                    } else {
                        mOnError?.showErrorMsg(it.message)
                    }
                } else {
                    mOnError?.showErrorMsg("error")
                }
            }, {
                mOnError?.showErrorMsg("error")
            })
        subscriptionMap[key] = mDisposable
    }
}
