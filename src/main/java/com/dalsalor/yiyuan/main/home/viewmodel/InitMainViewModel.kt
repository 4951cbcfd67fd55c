/*
 * Backs the main home screen: it fetches the welfare icon, bubble, auto-download data, reserve
 * popup and cloud personal-show data over RxJava and posts each result to a LiveData read through
 * a getter. It also tracks red points, using both Rx calls and suspend calls on httpServerKt. The
 * user-center red point combines the server response with the group-chat unread count from
 * GroupSessionManager, which is observed from init until onCleared. Rx requests are stored in
 * subscriptionMap under an endpoint key, so a repeat call disposes the one still in flight. Bottom
 * navigation visibility is derived from two flags and emitted on a SharedFlow.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import android.annotation.SuppressLint
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.cloud.CloudPerPlayBean
import com.dalsalor.yiyuan.bean.download.DownloadDefaultBean
import com.dalsalor.yiyuan.bean.init.MainBubbleBean
import com.dalsalor.yiyuan.bean.init.WelfareIconBean
import com.dalsalor.yiyuan.bean.main.PopReserveBean
import com.dalsalor.yiyuan.bean.main.RedPointBean
import com.dalsalor.yiyuan.enums.RedPoint
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.disposables.Disposable
import app.thread.ThreadSchedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.thread.MainThreadSchedulers

/**
 * @Description: 加载页接口ViewModel
 */

class InitMainViewModel : BaseVM<ApiResult>() {

    /**
     * Handle of the latest user-center red point fetch; getUserCenterRedPoint cancels it before
     * relaunching, so only the newest response writes userCenterRedPointData.
     */
    private var userCenterRedPointJob: Job? = null
    /**
     * Handle of the read request launched by clearUserCenterRedPoint, cancelled the same way when
     * that method is called again.
     */
    private var clearUserCenterRedPointJob: Job? = null

    // The navigation is hidden only while both flags are set
    private var navigationHideRequested = false
    /**
     * Each setter below writes one of these flags and then re-emits the combined result through
     * updateNavigationVisible.
     */
    private var navigationHideEnabled = false


    internal val navigationVisibleData = MutableLiveData<Boolean>()
    internal val navigationRedPointData = MutableLiveData<RedPointBean.PointBean>()
    private val welfareIconData = MutableLiveData<WelfareIconBean>()
    private val bubbleData = MutableLiveData<MainBubbleBean>()
    private val autoDownloadData = MutableLiveData<BaseDataModel<DownloadDefaultBean>>()
    private val popReserveData = MutableLiveData<BaseDataListModel<PopReserveBean>>()
    private var cloudPerPlayData = MutableLiveData<CloudPerPlayBean>()
    /**
     * The type is set by this class: 3 when the server point has show text, 1 when its pointNum is
     * positive, 2 when only group chat is unread, and 0 for nothing to show.
     */
    private val userCenterRedPointData = MutableLiveData<UserCenterRedPoint>()


    /**
     * A positive unread count upgrades the state to type 2 unless it is already 3, which keeps its
     * text; a count of 0 never clears an existing point. For example, type 1 with 4 unread becomes
     * type 2.
     */
    private val redPointObserver = Observer<Int> {
        if (userCenterRedPointData.value?.type != 3) {
            if (it > 0) {
                userCenterRedPointData.value = UserCenterRedPoint(type = 2, message = null)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun checkCloudOnHookShow() {
        val map = HashMap<String, Any>()
        // No dispose key is stored, and the empty error handler drops failures; postValue is used
        // because no scheduler is set here. Only a successful response with non-null data is
        // posted.
        BTApp.getInstances().httpServer.getCloudPersonalShow(BasePresenter.setGetParams(map)).subscribe({
            if (it.isSuccess && it.data != null) {
                getCloudPerPlayData().postValue(it.data)
            }
        }, {})
    }


    /**
     * Created with no replay, so an emit while nothing collects is lost; a collector only sees
     * changes made after it starts.
     */
    private val navigationVisibleMutableFlow = MutableSharedFlow<Boolean>()
    private val navigationVisibleFlow: SharedFlow<Boolean> = navigationVisibleMutableFlow
    fun clearNavigationRedPoints() {
        viewModelScope.launch {
            handleRedPoint(RedPoint.NAVIGATION_COMMUNITY)
        }
    }

    /**
     * Only NAVIGATION_COMMUNITY has local state, which is cleared by emitting null; other red
     * points are cleared on the server only, by notifyRedPointRemove.
     */
    private suspend fun handleRedPoint(redPoint: RedPoint) {
        if (redPoint == RedPoint.NAVIGATION_COMMUNITY) {
            mutableRedPointMessage.emit(null)
        }
    }

    fun clearRedPoint(infoType: Int) {
        val params = HashMap<String, Any>()
        params["infoType"] = infoType
        //如果存在，就先取消对应接口请求
        if (subscriptionMap["redPoint/updateAppRedPoint"] != null) {
            if (subscriptionMap["redPoint/updateAppRedPoint"]?.isDisposed == false) {
                subscriptionMap["redPoint/updateAppRedPoint"]?.dispose()
            }
        }
        // The response is ignored. The disposable stays in the map, so the next call checks
        // isDisposed before disposing it.
        val disposable = BTApp.getInstances().httpServer.updateAppRedPoint(setPostParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
            }, {
            })
        subscriptionMap["redPoint/updateAppRedPoint"] = disposable
    }


    /**
     * The onlyUnreadMsg path resets the state locally without a server call. Types 3 and 1 come
     * from the server, so they are reset only after the read call succeeds; any other type,
     * including 2 from chat unread, is reset locally.
     */
    fun clearUserCenterRedPoint(onlyUnreadMsg: Boolean) {
        if (onlyUnreadMsg) {
            userCenterRedPointData.value = UserCenterRedPoint(type = 0, message = null)
            return
        }
        val redPointType = userCenterRedPointData.value?.type
        if (redPointType == 3 || redPointType == 1) {
            clearUserCenterRedPointJob?.cancel()
            // The empty exception handler swallows network failures, which leaves the red point
            // unchanged.
            clearUserCenterRedPointJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                val body = ArrayMap<String, Any>().apply {
                    // Matches the point type requested in getUserCenterRedPoint, so the read
                    // targets the same point.
                    this["infoType"] = 15
                }
                val response = BTApp.getInstances().httpServerKt.readUserCenterRedPoint(
                    BasePresenter.setPostParams(
                        body
                    )
                )
                if (response.isSuccess) {
                    userCenterRedPointData.value = UserCenterRedPoint(type = 0, message = null)
                }
            }
        } else {
            userCenterRedPointData.value = UserCenterRedPoint(type = 0, message = null)
        }
    }

    //获取自动下载信息
    fun getAutoDownloadAppointGame() {
        val params = HashMap<String, Any>()
        // 如果存在，就先取消对应接口请求
        var disposable: Disposable? = subscriptionMap["autoDownloadGame/getDownloadData"]
        // Disposes the previous request under this key, if there is one, before starting a new
        // one.
        RxUtils.unDisposable(disposable)
        disposable = BTApp.getInstances().httpServer.getAutoDownloadData(setGetParams(params))
            .subscribe({
                subscriptionMap["autoDownloadGame/getDownloadData"] = disposable
                autoDownloadData.postValue(it)

            }, {
                // An error still posts a value, via BaseDataModel.onFail(), so observers always
                // get a result.
                autoDownloadData.postValue(BaseDataModel.onFail())
                subscriptionMap["autoDownloadGame/getDownloadData"] = disposable
            })
        // Records the new disposable so the next call can cancel it.
        subscriptionMap["autoDownloadGame/getDownloadData"] = disposable
    }

    fun getBubble() {
        val params = HashMap<String, Any>()
        //如果存在，就先取消对应接口请求
        if (subscriptionMap["welfare/getWfcBubble"] != null) {
            if (subscriptionMap["welfare/getWfcBubble"]?.isDisposed == false) {
                subscriptionMap["welfare/getWfcBubble"]?.dispose()
            }
        }
        // The work runs on io and the result is delivered on the main thread. Code 0 posts the
        // data; any other code, or an error, posts MainBubbleBean(""), so an observer gets a value
        // every time.
        val disposable = BTApp.getInstances().httpServer.getWfcBubble(setGetParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                // Clears the key after success; the error path leaves the finished disposable
                // stored.
                subscriptionMap["welfare/getWfcBubble"] = null
                if (it.code == 0) {
                    bubbleData.postValue(it.data)
                } else {
                    bubbleData.postValue(MainBubbleBean(""))
                }

            }, {
                bubbleData.postValue(MainBubbleBean(""))
            })
        subscriptionMap["welfare/getWfcBubble"] = disposable
    }

    fun getBubbleData(): MutableLiveData<MainBubbleBean> {
        return bubbleData
    }

    fun getCloudPerPlayData(): MutableLiveData<CloudPerPlayBean> {
        return cloudPerPlayData
    }

    /**
     * Holds the community navigation red point message, where null means none; queryRedPoints sets
     * it and handleRedPoint clears it.
     */
    private val mutableRedPointMessage = MutableStateFlow<String?>(null)
    val redPointMessage: StateFlow<String?> = mutableRedPointMessage

    fun getAutoDownloadData(): MutableLiveData<BaseDataModel<DownloadDefaultBean>> {
        return autoDownloadData
    }

    /*拉取红点
     * @param pointType 红点要拉取的类型
     * */
    fun getMyRedPoint(pointType: Int) {
        val params = HashMap<String, Any>()
        params["pointTypes"] = pointType
        // 如果存在，就先取消对应接口请求
        if (subscriptionMap["redPoint/appRedPointShow"] != null) {
            if (subscriptionMap["redPoint/appRedPointShow"]?.isDisposed == false) {
                subscriptionMap["redPoint/appRedPointShow"]?.dispose()
            }
        }
        // Fire-and-forget request whose response is ignored; the key only lets a repeat call
        // dispose the previous one.
        val disposable = BTApp.getInstances().httpServer.getAppRedPointShow(setPostParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
            }, {
            })
        subscriptionMap["redPoint/appRedPointShow"] = disposable
    }

    fun getNavigationVisibleFlow(): SharedFlow<Boolean> {
        return navigationVisibleFlow
    }


    fun getPopupGameReserve() {
        val params = HashMap<String, Any>()
        // 如果存在，就先取消对应接口请求
        var disposable: Disposable? = subscriptionMap["game/userreservepopup/get"]
        RxUtils.unDisposable(disposable)
        // Follows the same dispose-then-replace pattern as getAutoDownloadAppointGame; a failure
        // is posted as BaseDataListModel.onFail carrying the throwable's message.
        disposable = BTApp.getInstances().httpServer.getUserReservePopup(setGetParams(params))
            .subscribe({
                subscriptionMap["game/userreservepopup/get"] = disposable
                popReserveData.postValue(it)
            }, {
                popReserveData.postValue(
                    BaseDataListModel.onFail(
                        it.message
                    )
                )

            })
        subscriptionMap["game/userreservepopup/get"] = disposable
    }

    fun getPopReserveData(): MutableLiveData<BaseDataListModel<PopReserveBean>> {
        return popReserveData
    }


    fun getNavigationRedPointData(): MutableLiveData<RedPointBean.PointBean> {
        return navigationRedPointData
    }

    fun getNavigationVisibleData(): MutableLiveData<Boolean> {
        return navigationVisibleData
    }


    fun getUserCenterRedPoint() {
        userCenterRedPointJob?.cancel()
        // Runs in viewModelScope on the main dispatcher, so the LiveData is set with value rather
        // than postValue; the empty handler swallows request failures.
        userCenterRedPointJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val body: ArrayMap<String, Any> = ArrayMap<String, Any>().apply {
                // The point types are sent as an array, here holding one type.
                this["pointTypes"] = intArrayOf(15)
            }

            val response = BTApp.getInstances().httpServerKt.getUserCenterRedPoint(
                BasePresenter.setPostParams(
                    body
                )
            )
            // A failed response is treated the same as a response with no point.
            val userCenterRedPoint = response.let { if (response.isSuccess) it else null }?.dataList?.firstOrNull()
            // Reads the current unread count synchronously; null counts as 0.
            val unreadCount = GroupSessionManager.getInstance().unreadLiveData.value ?: 0
            val hasAction = (userCenterRedPoint?.pointNum ?: 0) > 0
            val hasMsgAction = userCenterRedPoint != null && userCenterRedPoint.isShowTextBoolean
            // When there is no server point or it has nothing to show, chat unread decides the
            // result. For example, a null point with 5 unread gives type 2, and with 0 unread
            // gives type 0.
            if (userCenterRedPoint == null || !hasAction && !hasMsgAction) {
                if (unreadCount > 0) {
                    getUserCenterRedPointData().value = UserCenterRedPoint(type = 2, message = null)
                } else {
                    getUserCenterRedPointData().value = UserCenterRedPoint(type = 0, message = null)
                }
                return@launch
            }
            // Show text outranks the count. For example, pointNum 2 without show text gives type
            // 1, and show text with pointNum 0 gives type 3; the server's showText is carried as
            // the message in both cases.
            getUserCenterRedPointData().value =
                UserCenterRedPoint(type = when {
                    hasMsgAction -> 3
                    hasAction -> 1
                    else -> 0
                }, message = userCenterRedPoint.showText)
        }
    }

    fun getUserCenterRedPointData(): MutableLiveData<UserCenterRedPoint> {
        return userCenterRedPointData
    }

    fun getWelfareIcon() {
        val params = HashMap<String, Any>()
        //如果存在，就先取消对应接口请求
        if (subscriptionMap["welfare/geticon"] != null) {
            if (subscriptionMap["welfare/geticon"]?.isDisposed == false) {
                subscriptionMap["welfare/geticon"]?.dispose()
            }
        }
        // Uses the same io/main threading as getBubble. Any error, including one raised by
        // applyResult, posts WelfareIconBean("", "", 0) instead.
        val disposable = BTApp.getInstances().httpServer.getWelfareIcon(setPostParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .compose(RxUtils.applyResult())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                // Clears the key on success; the error path leaves the finished disposable stored.
                subscriptionMap["welfare/geticon"] = null
                welfareIconData.postValue(it)
            }, {
                welfareIconData.postValue(WelfareIconBean("", "", 0))
            })
        subscriptionMap["welfare/geticon"] = disposable
    }

    fun getWelfareIconData(): MutableLiveData<WelfareIconBean> {
        return welfareIconData
    }

    fun notifyRedPointRemove(redPoint: RedPoint) {
        viewModelScope.launch {
            // Clears the local state first, so the UI updates even if the server call fails;
            // runCatching discards that failure.
            handleRedPoint(redPoint)
            runCatching {
                val params = HashMap<String, Any>()
                params["infoType"] = redPoint.type
                BTApp.getInstances().httpServerKt.updateAppRedPoint(setPostParams(params))
            }
        }
    }

    fun queryNavigationRedPoint() {
        queryRedPoints(RedPoint.NAVIGATION_COMMUNITY)
    }

    fun queryRedPoints(vararg redPoints: RedPoint) {
        viewModelScope.launch {
            val result = runCatching {
                val params = HashMap<String, Any>()
                // All requested types go in one call.
                params["pointTypes"] = redPoints.map { it.type }
                BTApp.getInstances().httpServerKt.appRedPointShow(setPostParams(params))
            }
            val response = result.getOrNull()
            val pointList = response?.data
            // Only a community entry with a positive pointNum supplies the message. A thrown
            // exception, an isFail response or null data falls through and emits null, which
            // clears any shown message.
            if (response != null && !response.isFail && pointList != null) {
                val message = pointList.firstOrNull {
                    it.pointType == RedPoint.NAVIGATION_COMMUNITY.type && it.pointNum > 0
                }?.pointMsg
                mutableRedPointMessage.emit(message)
                return@launch
            }
            mutableRedPointMessage.emit(null)
        }
    }

    fun updateNavigationVisible() {
        viewModelScope.launch {
            // Hides only when both flags are true. For example, enabled true with requested false
            // emits true, which means visible.
            val hideNavigation = navigationHideEnabled && navigationHideRequested
            navigationVisibleMutableFlow.emit(!hideNavigation)
        }
    }

    fun setNavigationHideEnabled(enabled: Boolean) {
        navigationHideEnabled = enabled
        updateNavigationVisible()
    }

    fun setNavigationHideRequested(requested: Boolean) {
        navigationHideRequested = requested
        updateNavigationVisible()
    }

    /**
     * 首页二楼展开时请求隐藏底部导航，收起时恢复
     */
    fun setCommunityTabVisible(visible: Boolean) {
        setNavigationHideRequested(visible)
    }

    /**
     * 社区页已展示，清除对应的导航红点
     */
    fun setCommunityTabVisible(redPoint: RedPoint) {
        notifyRedPointRemove(redPoint)
    }

    init {
        // observeForever is not tied to any lifecycle, so the removal in onCleared is what stops
        // this observer from outliving the view model.
        GroupSessionManager.getInstance().unreadLiveData.observeForever(redPointObserver)
    }

    override fun onCleared() {
        super.onCleared()
        GroupSessionManager.getInstance().unreadLiveData.removeObserver(redPointObserver)
    }

    data class UserCenterRedPoint(val type: Int, val message: String?) {
        companion object
    }

}
