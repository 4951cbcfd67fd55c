/*
 * Serves the small-account recycling screen: it loads the recyclable accounts into the base data,
 * recycles or exchanges one account, and fetches a game recommendation. Each request is keyed by
 * endpoint path in subscriptionMap, so a repeat call disposes the previous one. Recycle and
 * exchange first report the confirm click with its outcome to tracking. They then post the result
 * or show an error.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.xiaohao.GuideGameBean
import com.dalsalor.yiyuan.bean.xiaohao.XHBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 小号回收：可回收小号列表、回收成平台币、兑换成积分、转游推荐
 */
class XHVM : BaseVM<XHBean>() {

    val recycleResult = MutableLiveData<ApiResult>()
    val exchangeResult = MutableLiveData<ApiResult>()
    val guideGame = MutableLiveData<GuideGameBean?>()

    fun refresh(mOnError: ErrorCallback<String>?) {
        val key = "gameuser/recyclelist"
        RxUtils.dispose(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().getHttpServer()
            .getRecycleGameUserList(setGetParams(HashMap<String, Any>()))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[key] = null
                // Only code 0 reaches setData; other codes show the server message and leave the
                // current data unchanged.
                if (it != null && it.code == 0) setData(it)
                else mOnError?.showErrorMsg(it?.message ?: "error")
            }, {
                subscriptionMap[key] = null
                mOnError?.showErrorMsg("error")
            })
    }

    fun recycle(gameUserId: String, gameId: String, gameName: String, recyclePtb: String, mOnError: ErrorCallback<String>?) {
        // Only gameUserId is sent; gameId, gameName and recyclePtb are used only for the tracking
        // call.
        val params = HashMap<String, Any>()
        params["gameUserId"] = gameUserId
        val key = "gameuser/recycle"
        RxUtils.dispose(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().getHttpServer()
            .recycleGameUser(setPostParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[key] = null
                // A null response counts as code -1, so tracking records it as a failure.
                val code = it?.code ?: -1
                // 确认点击：1 成功，2 失败
                GGSMD.trackRecycleWindowClick(gameId, gameName, 1, recyclePtb, if (code == 0) 1 else 2)
                if (it != null && it.code == 0) recycleResult.postValue(it)
                else mOnError?.showErrorMsg(it?.message ?: "error")
            }, {
                subscriptionMap[key] = null
                mOnError?.showErrorMsg("error")
            })
    }

    fun exchange(gameUserId: String, gameId: String, gameName: String, exchangeScore: String, mOnError: ErrorCallback<String>?) {
        // As in recycle, only gameUserId is sent and the other arguments feed tracking, but here
        // the params go through setGetParams instead of setPostParams.
        val params = HashMap<String, Any>()
        params["gameUserId"] = gameUserId
        val key = "exchangegame/exchangescore"
        RxUtils.dispose(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().getHttpServer()
            .exchangeScore(setGetParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[key] = null
                val code = it?.code ?: -1
                // Reported like recycle: 1 for code 0, 2 for anything else, including a null
                // response.
                GGSMD.reportExchangeWindowClick(gameId, gameName, 1, exchangeScore, if (code == 0) 1 else 2)
                if (it != null && it.code == 0) exchangeResult.postValue(it)
                else mOnError?.showErrorMsg(it?.message ?: "error")
            }, {
                subscriptionMap[key] = null
                mOnError?.showErrorMsg("error")
            })
    }

    /**
     * 转游推荐；没有推荐时发 null，界面隐藏推荐区
     */
    fun requestGuideGame() {
        val key = "exchangegame/getExchangeGameGuide"
        RxUtils.dispose(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().getHttpServer()
            .getExchangeGameGuide(setGetParams(HashMap<String, Any>()))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[key] = null
                // A non-zero code, a null response and a thrown error all post null rather than
                // leaving the previous recommendation in place.
                guideGame.postValue(if (it != null && it.code == 0) it.data else null)
            }, {
                subscriptionMap[key] = null
                guideGame.postValue(null)
            })
    }
}
