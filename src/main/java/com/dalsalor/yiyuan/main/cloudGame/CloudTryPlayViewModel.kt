/*
 * Drives a cloud-game trial session over HTTP: checking the user's SDK login, fetching the
 * heartbeat interval setting, getting a login token to build the device config, starting and
 * stopping the trial, and leaving the queue. Every request follows the same pattern. It is built
 * from a parameter map, runs on the IO scheduler with results observed on the main thread, and
 * stores its Disposable in subscriptionMap under an endpoint key. Before a new request, any
 * still-active one under the same key is disposed, so at most one call per key is in flight.
 * Results reach the caller through LiveData (heartBeatInterval, tryPlayStartData) or through
 * callbacks.
 */
package com.dalsalor.yiyuan.main.cloudGame

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayStartData
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.cloud.CloudGameManager
import app.crash.CrashReporter
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import app.utils.ToastUtil as AwardPresenter

class CloudTryPlayViewModel : BaseViewModel() {

    /**
     * Holds the setting value delivered by fetchHeartBeatInterval and stays empty until that
     * request succeeds.
     */
    val heartBeatInterval: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    private val checkLogin: MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }

    /**
     * Receives the whole start response from startTryPlay, or null after a failed request, so
     * observers must handle a null value.
     */
    val tryPlayStartData: MutableLiveData<BaseDataModel<TryPlayStartData>> by lazy {
        MutableLiveData<BaseDataModel<TryPlayStartData>>()
    }

    fun checkLogin(gameId: Int, isLogin: (Boolean) -> Unit) {
        // When there is no login data or yyToken is empty, the method returns without invoking
        // isLogin, so the caller gets no callback at all in those cases.
        val data = UserUtils.getLoginData() ?: return
        val map = HashMap<String, Any>()
        val yyToken = data.yyToken
        if (yyToken.isEmpty()) {
            return
        }
        map["gameid"] = gameId
        map["appToken"] = data.token
        map["yyToken"] = yyToken

        // Disposing the previous request under this key drops its pending callback. sdkLogin uses
        // the same key, so calling either method cancels the other's outstanding call.
        subscriptionMap["user/getsdklogintoken"]?.run {
            if (!isDisposed) dispose()
        }
        val disposable = BTApp.getInstances().httpServer.getSdkLoginToken(
            BasePresenter.getCommonParams(),
            BasePresenter.setPostParams(map)
        ).observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({ bean ->
                isLogin.invoke(bean != null && bean.code == 0)
            }, { t ->
                subscriptionMap["user/getsdklogintoken"] = null
                // A failure reports false. A response reports true only when it is non-null with
                // code 0.
                TaskUtils.post {
                    isLogin.invoke(false)
                }
                CrashReporter.report(t)
            })
        subscriptionMap["user/getsdklogintoken"] = disposable
    }

    /**
     * The fetched value is posted to heartBeatInterval. On error nothing is posted, so the
     * LiveData keeps whatever value it had before.
     */
    fun fetchHeartBeatInterval() {
        val map = HashMap<String, Any?>().apply {
            put("code", "ClentSuQiTryPlayHeartBeatTime")
        }
        subscriptionMap["/appapi/setting/getByCode"]?.run {
            if (!isDisposed) dispose()
        }
        val disposable = BTApp.getInstances().httpServer.getIntegerSettingByCode(
            BasePresenter.setGetParams(map)
        ).observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({ bean ->
                heartBeatInterval.postValue(bean.data)
            }, { t ->
                subscriptionMap["/appapi/setting/getByCode"] = null
                CrashReporter.report(t)
            })
        subscriptionMap["/appapi/setting/getByCode"] = disposable
    }

    fun sdkLogin(
        loginData: LoginData,
        gameId: Int,
        startData: TryPlayStartData,
        loginResult: (isSuccess: Boolean, jsonConfig: String?) -> Unit,
    ) {
        // Unlike checkLogin, this takes login data from the caller and does not skip an empty
        // yyToken; the request is always sent.
        val yyToken = loginData.yyToken
        val map = HashMap<String, Any>()
        map["gameid"] = gameId
        map["appToken"] = loginData.token
        map["yyToken"] = yyToken
        subscriptionMap["user/getsdklogintoken"]?.run {
            if (!isDisposed) dispose()
        }
        val disposable = BTApp.getInstances().httpServer.getSdkLoginToken(
            BasePresenter.getCommonParams(),
            BasePresenter.setPostParams(map)
        ).observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({ bean ->
                if (bean != null && bean.code == 0) {
                    val baseToken = bean.data.token
                    // The device JSON is built from four inputs: the token returned by the server,
                    // the caller's yyToken, startData.userPhoneId and deviceId converted to a
                    // string.
                    val jsonConfig = CloudGameManager.getInstance().getDeviceInfoJson(
                        baseToken,
                        yyToken,
                        startData.userPhoneId,
                        startData.deviceId.toString()
                    )
                    // This writes into the caller's startData object, so any later reader of that
                    // same object sees the config even without the callback.
                    startData.jsonConfig = jsonConfig
                    loginResult.invoke(true, jsonConfig)
                } else {
                    loginResult.invoke(false, null)
                }
            }, { e ->
                e?.printStackTrace()
                // Errors are only printed, not sent to CrashReporter, and the map entry is left in
                // place for the next call under this key to dispose.
                loginResult.invoke(false, null)
            })
        subscriptionMap["user/getsdklogintoken"] = disposable
    }

    /**
     * 开始试玩
     * @param gameId 游戏id
     * @param userType 试玩该游戏的用户类型
     */
    fun startTryPlay(gameId: Int, userType: Int) {
        val map = HashMap<String, Any?>()
        map["gameId"] = gameId
        map["userType"] = userType
        subscriptionMap["suQiTryPlay/startInfo"]?.run {
            if (!isDisposed) dispose()
        }
        val disposable = BTApp.getInstances().httpServer.getTryPlayStartInfo(
            BasePresenter.setPostParams(map),
        ).observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({ bean ->
                tryPlayStartData.postValue(bean)
            }, { t ->
                subscriptionMap["suQiTryPlay/startInfo"] = null
                // On failure a toast containing the throwable's text is shown and null is posted,
                // so tryPlayStartData observers receive null for a failed start.
                TaskUtils.post {
                    AwardPresenter.showToast("发生错误$t")
                    tryPlayStartData.postValue(null)
                }
                CrashReporter.report(t)
            })
        subscriptionMap["suQiTryPlay/startInfo"] = disposable
    }

    /**
     * 停止试玩
     * @param gameId 游戏id
     * @param callBack 成功后的回调
     */
    fun stopTryPlay(gameId: Int, callBack: () -> Unit = {}) {
        val map = HashMap<String, Any?>()
        map["gameId"] = gameId
        subscriptionMap["suQiTryPlay/endInfo"]?.run {
            if (!isDisposed) dispose()
        }
        // callBack runs on any successful response whatever its content, and is never called when
        // the request fails.
        val disposable = BTApp.getInstances().httpServer.endTryPlayInfo(
            BasePresenter.setPostParams(map),
        ).observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({ bean ->
                callBack.invoke()
            }, { t ->
                subscriptionMap["suQiTryPlay/endInfo"] = null
                CrashReporter.report(t)
            })
        subscriptionMap["suQiTryPlay/endInfo"] = disposable
    }

    /**
     * 结束排队
     */
    fun unQueueTryPlayGame() {
        // The end-lineup request sends an empty parameter map. Its response is ignored, and only
        // errors have any effect, by being reported.
        val map = HashMap<String, Any?>()
        subscriptionMap["suQiTryPlay/suQiTryPlayEndLineUp"]?.run {
            if (!isDisposed) dispose()
        }
        val disposable = BTApp.getInstances().httpServer.suQiTryPlayEndLineUp(
            BasePresenter.setPostParams(map),
        ).observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({ bean ->
            }, { t ->
                subscriptionMap["suQiTryPlay/suQiTryPlayEndLineUp"] = null
                CrashReporter.report(t)
            })
        subscriptionMap["suQiTryPlay/suQiTryPlayEndLineUp"] = disposable
    }
}
