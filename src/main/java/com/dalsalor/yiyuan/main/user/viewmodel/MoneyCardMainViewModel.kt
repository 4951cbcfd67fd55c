/*
 * Backs the money-card home screen: it loads member info and limited-time activity details, places
 * a card purchase order and queries that order's payment status. Each request runs on the io
 * scheduler and delivers on the main thread. It is stored in subscriptionMap under its endpoint
 * path, so a repeat call disposes the one still running, and the entry is cleared once it ends.
 * Screens read results from the four LiveData fields, and the optional ErrorCallback shows the
 * failures that a method chooses to report.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLimitActivitiesBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import com.dalsalor.yiyuan.utils.RxUtils
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers

/**
 * 省钱卡主页：会员信息、限时活动、购买下单与订单状态查询
 */
class MoneyCardMainViewModel : BaseViewModel() {

    val memberInfo = MutableLiveData<MoneyCardMemberInfoBean>()
    val limitActivities = MutableLiveData<MoneyCardLimitActivitiesBean>()
    /**
     * Pairs the order response with the payType it was placed with, so the observer knows which
     * pay type the order used.
     */
    val recharge = MutableLiveData<RechargeWrapData>()
    /**
     * Receives a result for every status query, including failures, which arrive as code 1.
     */
    val payResult = MutableLiveData<ApiResult>()

    /**
     * 省钱卡会员信息
     */
    fun loadMemberInfo(onError: ErrorCallback<String>?) {
        val url = "investcard/getmemberinfonew"
        RxUtils.dispose(subscriptionMap[url])
        BTApp.getInstances().httpServer.getMemberInfoNew(setGetParams(HashMap<String, Any?>()))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                // Unlike loadLimitActivities, a missing or failed member-info response is
                // reported, using the server message when there is one.
                if (it != null && it.code == 0 && it.data != null) memberInfo.postValue(it.data)
                else onError?.showErrorMsg(it?.message ?: "error")
            }, {
                subscriptionMap[url] = null
                onError?.showErrorMsg("error1")
            }).apply { subscriptionMap[url] = this }
    }

    /**
     * 限时活动详情
     */
    fun loadLimitActivities(onError: ErrorCallback<String>?) {
        val url = "investCardLimit/getActivityDetail"
        RxUtils.dispose(subscriptionMap[url])
        BTApp.getInstances().httpServer.getInvestCardLimitActivityDetail(setGetParams(HashMap<String, Any?>()))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                // No activity is not an error: the entry simply stays hidden.
                if (it != null && it.code == 0 && it.data != null) limitActivities.postValue(it.data)
            }, {
                subscriptionMap[url] = null
                onError?.showErrorMsg("error1")
            }).apply { subscriptionMap[url] = this }
    }

    /**
     * 购买省钱卡下单；payType 1 支付宝，2 微信。下单结果连同 payType 交给 recharge
     */
    fun payWx(cardId: String?, payType: Int, activityId: String, defaultClick: Boolean, onError: ErrorCallback<String>?) {
        val url = "investcard/investCardBuy"
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["cardId"] = cardId
        params["payType"] = payType
        // An empty activityId is left out, so the request then carries only cardId and payType.
        if (activityId.isNotEmpty()) params["activityId"] = activityId
        BTApp.getInstances().httpServer.buyInvestCard(setPostParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                // Only code 0 posts to recharge; any other code shows the server message, or
                // "error" when the response is null.
                if (it != null && it.code == 0) recharge.postValue(RechargeWrapData(it, payType))
                else onError?.showErrorMsg(it?.message ?: "error")
            }, {
                subscriptionMap[url] = null
                onError?.showErrorMsg("error")
            }).apply { subscriptionMap[url] = this }
    }

    /**
     * 查询订单支付状态：只有服务端返回 code 0 才算已支付
     */
    fun getWxPayResult(orderId: String, onError: ErrorCallback<String>?) {
        val url = "investcard/investCardOrderStatus"
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        BTApp.getInstances().httpServer.getInvestCardOrderStatus(setPostParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                // A null response is replaced by a result with code 1, so observers always get an
                // answer and read it as not paid.
                payResult.postValue(it ?: ApiResult().apply { code = 1 })
            }, {
                subscriptionMap[url] = null
                // A thrown error both posts a code 1 result and shows a message, so a screen
                // waiting on payResult is not left hanging.
                payResult.postValue(ApiResult().apply { code = 1 })
                onError?.showErrorMsg("error1")
            }).apply { subscriptionMap[url] = this }
    }
}
