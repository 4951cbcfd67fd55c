/*
 * Backs a community chat screen. It fetches top config, the icon list, admin role limits and
 * comment sort options over RxJava, and posts each response or a failure model to LiveData; daily
 * sign-in runs in coroutines. Sign-in state lives in a StateFlow. getCommunityConfigInfo seeds it
 * from comSignUserData, and setSignStatus rewrites it after communitySign succeeds, so the config
 * fetch should come first. Sign-in outcomes leave through separate SharedFlows, and other errors
 * become toasts. A stat-time report tracks its request under one key in subscriptionMap.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.utils.ToastUtil as AwardPresenter
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.community.CircleAdminBean
import com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.classifyGame.SingleLiveEvent
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import com.dalsalor.yiyuan.bean.community.CommunitySignInfoBean
import com.dalsalor.yiyuan.bean.community.OrderList
import com.dalsalor.yiyuan.enums.CommunitySignStatus
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import io.reactivex.disposables.Disposable
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Silences lint's CheckResult warning, since several subscribe calls below drop the returned
 * Disposable.
 */
@SuppressLint("CheckResult")
class ChatCommunityViewModel : BaseVM<Unit>() {

    /**
     * Backing field for topIconListLive, whose getter returns this same instance, so posting
     * through either name reaches the same observers.
     */
    private var topIconList: MutableLiveData<BaseDataListModel<TopIconBean>> = SingleLiveEvent()

    private var communityTopConfig: MutableLiveData<BaseDataModel<CommunityTopConfigBean>> = SingleLiveEvent()

    private var circleAdminList: MutableLiveData<BaseDataListModel<CircleAdminBean>> = SingleLiveEvent()

    val orderList: MutableLiveData<BaseDataListModel<OrderList>> = SingleLiveEvent()

    val communityTopConfigLive: MutableLiveData<BaseDataModel<CommunityTopConfigBean>>
        get() = communityTopConfig

    val circleAdminListLive: MutableLiveData<BaseDataListModel<CircleAdminBean>>
        get() = circleAdminList

    /**
     * On error, a failure model built from the throwable message is posted instead. postValue
     * works from any thread, but if two posts land before the main thread runs, only the later one
     * is delivered.
     */
    fun getCircleAdminRoleLimit(tid: String) {
        val params: MutableMap<String, Any?> = HashMap()
        params["tid"] = tid
        BTApp.getInstances().httpServer.getCircleAdminRoleLimitList(setGetParams(params))
            .subscribe({
                circleAdminListLive.postValue(it)
            }, {
                circleAdminListLive.postValue(BaseDataListModel.onFail(it.message))
            })
    }

    /**
     * Adds no parameters of its own, so the query holds only what setGetParams puts in.
     */
    fun getCommunityCommentOrder() {
        val params: MutableMap<String, Any?> = HashMap()
        BTApp.getInstances().httpServer.getCommunityCommentOrder(setGetParams(params))
            .subscribe({
                orderList.postValue(it)
            }, {
                orderList.postValue(BaseDataListModel.onFail(it.message))
            })
    }

    val communityIdLiveData = MutableLiveData<Int>()
    /**
     * Starts from a default bean so collectors have a value before any config arrives; StateFlow
     * ignores assignments equal to the current value.
     */
    private val communitySignConfig = MutableStateFlow(CommunitySignConfigBean())
    val communitySignConfigFlow: StateFlow<CommunitySignConfigBean> = communitySignConfig
    /**
     * These SharedFlows have no replay or buffer, so emit suspends until every current collector
     * takes the value, and an emission with no collector is lost; collect before calling
     * communitySign.
     */
    private val communitySignResult = MutableSharedFlow<Pair<CommunitySignInfoBean, List<CommunitySignAwardBean>>>()
    val communitySignResultFlow: SharedFlow<Pair<CommunitySignInfoBean, List<CommunitySignAwardBean>>> = communitySignResult
    private val communitySignFailed = MutableSharedFlow<CommunitySignFailedBean>()
    val communitySignFailedFlow: SharedFlow<CommunitySignFailedBean> = communitySignFailed
    private val communitySignMessage = MutableSharedFlow<String>()
    val communitySignMessageFlow: SharedFlow<String> = communitySignMessage
    private val communitySignEvent = MutableSharedFlow<Any>()
    val communitySignEventFlow: SharedFlow<Any> = communitySignEvent
    //底部导航栏
    val showBottomNavigator: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }
    /**
     * Changed here only through setShowBottomNavigator; it is separate from showBottomNavigator,
     * which is created lazily holding true.
     */
    val bottomNavigatorVisible = MutableLiveData(true)
    //帖子排序方式
    val sortLiveData = MutableLiveData<Int>()
    //头部数据是否加载完，加载完后帖子列表才能下拉刷新
    val loadedFlag = MutableLiveData<Boolean>()


    /**
     * The whole response is posted first. The sign config is replaced only on success with
     * non-null data, falling back to a default bean when comSignUserData is null, and is left
     * untouched on failure or error.
     */
    fun getCommunityConfigInfo(communityId: Int, circleId: String) {
        val params: MutableMap<String, Any?> = HashMap()
        params["type"] = 1
        params["communityId"] = communityId
        params["circleId"] = circleId
        BTApp.getInstances().httpServer.getCommunityTopConfig(setGetParams(params))
            .subscribe({
                communityTopConfigLive.postValue(it)
                if (it.isSuccess()) {
                    it.data?.let { data ->
                        communitySignConfig.value = data.comSignUserData ?: CommunitySignConfigBean()
                    }
                }
            }, {
                communityTopConfigLive.postValue(BaseDataModel.onFail(it.message))
            })
    }

    /**
     * Runs two requests in order: the sign info first, whose signId feeds the sign post with type
     * 0. A null from the first step ends the launch, with a toast already shown.
     */
    fun communitySign(communityId: Int) {
        viewModelScope.launch {
            val info = getCommunitySignInfo(communityId) ?: return@launch
            val params: MutableMap<String, Any?> = HashMap()
            params["signId"] = info.signId
            params["type"] = 0
            // A thrown exception becomes null and then a generic toast, so no error escapes the
            // coroutine.
            val requestResult = try {
                BTApp.getInstances().httpServerKt.signCommunity(setPostParams(params))
            } catch (_: Throwable) {
                null
            }
            if (requestResult == null) {
                AwardPresenter.showToast("系统错误")
                return@launch
            }
            if (requestResult.isFail()) {
                // Code 50000 sends the game id, package, device data, message and code to the
                // failed flow; 50001 sends only the message; any other code shows a toast.
                when (requestResult.code) {
                    50000 -> {
                        communitySignFailed.emit(
                            CommunitySignFailedBean(
                                info.gameId,
                                info.packageName,
                                info.gameDeceive,
                                requestResult.message,
                                requestResult.code
                            )
                        )
                    }
                    50001 -> {
                        communitySignMessage.emit(requestResult.message)
                    }
                    else -> {
                        AwardPresenter.showToast(requestResult.message)
                    }
                }
                return@launch
            }

            communitySignResult.emit(Pair(info, requestResult.data))
            // Counts come from the info fetched before signing. leakDayNum 2 with lessSupNum 1
            // gives RE_SIGN; leakDayNum 2 with lessSupNum 0, or leakDayNum 0, gives SIGNED.
            val signStatus = if (info.leakDayNum > 0 && info.lessSupNum > 0) {
                CommunitySignStatus.RE_SIGN
            } else {
                CommunitySignStatus.SIGNED
            }
            setSignStatus(signStatus)
        }
    }

    /**
     * Returns null after a toast on an exception, a failed result or null data, so the caller gets
     * either a usable bean or nothing.
     */
    private suspend fun getCommunitySignInfo(communityId: Int): CommunitySignInfoBean? {
        val params: MutableMap<String, Any?> = HashMap()
        params["communityId"] = communityId
        val requestResult = try {
            BTApp.getInstances().httpServerKt.getSignMainSimplify(setGetParams(params))
        } catch (_: Throwable) {
            null
        }
        if (requestResult == null) {
            AwardPresenter.showToast("系统错误")
            return null
        }
        if (requestResult.isFail() || requestResult.data == null) {
            AwardPresenter.showToast(requestResult.message)
            return null
        }
        return requestResult.data
    }

    val topIconListLive: MutableLiveData<BaseDataListModel<TopIconBean>>
        get() = topIconList

    /**
     * Uses type 1, as getCommunityConfigInfo does; a failure model is posted on error.
     */
    fun getTopIconList(communityId: Int) {
        val params: MutableMap<String, Any?> = HashMap()
        params["type"] = 1
        params["communityId"] = communityId
        BTApp.getInstances().httpServer.getIconList(setGetParams(params))
            .subscribe({
                topIconListLive.postValue(it)
            }, {
                topIconListLive.postValue(BaseDataListModel.onFail(it.message))
            })
    }

    fun setShowBottomNavigator(show: Boolean) {
        // Skipping equal values avoids notifying observers twice. Assigning value directly must
        // happen on the main thread.
        if (bottomNavigatorVisible.value == show) return
        bottomNavigatorVisible.value = show
    }

    /**
     * Replaces the StateFlow value with a copy rather than mutating the bean, so the StateFlow's
     * equality check can see a change.
     */
    private fun setSignStatus(status: CommunitySignStatus) {
        val config = communitySignConfig.value
        // keeps the first value, sets the sign status and resets the last value to 0
        communitySignConfig.value = config.copy(config.component1(), status.status, 0)
    }

    //*************************************上报********************************
    fun reportCommunityStatTime(communityId: String, time: String?, gameId: String) {
        // page is fixed at 0. time may be null and is sent as given.
        val params: MutableMap<String, Any?> = HashMap()
        params["page"] = 0
        // communityId is added only when StringUtils2.isNotEmpty accepts it.
        if (StringUtils2.isNotEmpty(communityId)) {
            params["communityId"] = communityId
        }
        params["time"] = time
        params["gameId"] = gameId
        // Disposes any earlier report under this key, so a new call cancels one still pending.
        val disposable: Disposable? = subscriptionMap["community/appstat/time"]
        RxUtils.dispose(disposable)
        // Subscribes on io and delivers on the main thread; both handlers clear the key so a
        // finished request is not disposed later.
        val newDisposable = BTApp.getInstances().httpServer.reportAppStatTime(setGetParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe(
                { result ->
                    subscriptionMap["community/appstat/time"] = null
                    LogUtil2.log("ChatCommunityViewModel", " 上报结果：${result?.code},message:${result?.message}")
                }
            ) { throwable ->
                subscriptionMap["community/appstat/time"] = null

                //错误
                val error = ApiResult()
                error.message = throwable.message
            }
        // Stored so the next call can dispose it.
        subscriptionMap["community/appstat/time"] = newDisposable
    }
}
