/*
 * Holds the signed-in session: the login data with its token and the user profile, which is
 * exposed as observable live data. Both are read from preferences when the instance is built, and
 * each update writes the new value back as JSON. One profile request runs at a time.
 * `requestUserData` and `getUserDataSync` share it through `disposable`, and `resumeWaiting` wakes
 * all suspended callers when it ends. `logout` cancels that request, releases any waiters with
 * null and clears memory and storage.
 */
package com.dalsalor.yiyuan.manager

import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.UserUtils
import app.utils.AppConfig2
import app.crash.CrashReporter
import io.reactivex.disposables.Disposable
import java.util.HashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.simple.eventbus.EventBus

/**
 * 用户信息单例
 */
class UserManager private constructor() {
    var loginData: LoginData? = null
        private set

    /**
     * 用户信息
     */
    val userLiveData = MutableLiveData<UserData?>()

    /**
     * Runs when the instance is built, so the first access restores the last stored session.
     */
    init {
        loadLoginData()
        loadUserData()
    }

    /**
     * 用户信息
     */
    fun getUserData(): UserData? {
        // Off the main thread the value is posted, so it can lag just after an update.
        return userLiveData.getValue()
    }

    private var disposable: Disposable? = null
    /**
     * Suspended `getUserDataSync` callers. Guarded by `synchronized(waiting)`.
     */
    private val waiting = mutableListOf<CancellableContinuation<UserData?>>()

    /**
     * 挂起直到用户信息请求结束，失败时返回null
     */
    suspend fun getUserDataSync(): UserData? {
        return suspendCancellableCoroutine { continuation ->
            synchronized(waiting) {
                waiting.add(continuation)
                // If a request is already running, this caller joins it and is resumed by that
                // request's `resumeWaiting`.
                if (disposable != null && !disposable!!.isDisposed) return@suspendCancellableCoroutine
            }
            RxUtils.dispose(disposable)
            // The result only goes back to the callers; it is neither stored nor posted to
            // `userLiveData`. Code 0 gives data, and anything else gives null.
            disposable = BTApp.getInstances().getHttpServer()
                .getUserMemberInfo(BasePresenter.setPostParams(HashMap<String, Any>()))
                .subscribe({ userInfoModel ->
                    if (userInfoModel.code == 0) {
                        resumeWaiting(userInfoModel.data)
                    } else {
                        resumeWaiting(null)
                    }
                }, { error ->
                    CrashReporter.report(error)
                    resumeWaiting(null)
                })
        }
    }

    /**
     * 是否登录
     */
    fun isLoggedIn(): Boolean {
        // Both parts are needed. After `saveLoginData` and before `updateUserData`, this is false.
        return hasToken() && getUserData() != null
    }

    /**
     * 是否登录
     */
    fun hasToken(): Boolean {
        return loginData != null && !TextUtils.isEmpty(loginData!!.token)
    }

    private fun loadLoginData() {
        val loginData = SpUtils2.getString(UserUtils.getCurrentContext(), AppConfig2.loginDataKey)
        if (!TextUtils.isEmpty(loginData)) {
            // Nothing is parsed for an empty string, which `logout` writes, so a logged-out state
            // stays null.
            this.loginData = GsonUtils.fromJson(loginData, LoginData::class.java)
        }
    }

    private fun loadUserData() {
        val userData = SpUtils2.getString(UserUtils.getCurrentContext(), AppConfig2.userInfoKey)
        if (!TextUtils.isEmpty(userData)) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                //在主线程中
                userLiveData.setValue(GsonUtils.fromJson(userData, UserData::class.java))
            } else {
                userLiveData.postValue(GsonUtils.fromJson(userData, UserData::class.java))
            }
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Cancelling drops the request's callbacks, so waiters are released here with null.
        RxUtils.dispose(disposable)
        resumeWaiting(null)
        //发送用户信息通知
        userLiveData.postValue(null)
        loginData = null
        //清空登录信息
        SpUtils2.put(UserUtils.getCurrentContext(), AppConfig2.loginDataKey, "")
        //清空用户信息
        SpUtils2.put(UserUtils.getCurrentContext(), AppConfig2.userInfoKey, "")
        AppHeartBeatManager.stopHeartBeat()
        //通知已退出登录（"login_out" 的订阅者）
        EventBus.getDefault().post("", "login_out")
    }

    fun requestUserData() {
        // A running request is reused, but if `getUserDataSync` started it, its result will not
        // update the stored profile.
        if ((disposable != null && !disposable!!.isDisposed)) return
        RxUtils.dispose(disposable)
        disposable = BTApp.getInstances().getHttpServer()
            .getUserMemberInfo(BasePresenter.setPostParams(HashMap<String, Any>()))
            .subscribe({ userInfoModel ->
                if (userInfoModel.code == 0) {
                    updateUserData(userInfoModel.data)
                }
                // Callers that joined this request receive the same result.
                resumeWaiting(if (userInfoModel.code == 0) userInfoModel.data else null)
            }, { error ->
                CrashReporter.report(error)
                resumeWaiting(null)
            })
    }

    /** Ends every getUserDataSync waiting on the request that just ended. */
    private fun resumeWaiting(userData: UserData?) {
        // Under the lock, the pending list is taken and `disposable` is cleared so the next call
        // starts a new request. Callers are then resumed outside the lock.
        val ended = synchronized(waiting) {
            disposable = null
            waiting.toList().also { waiting.clear() }
        }
        ended.forEach { it.resume(userData) }
    }

    /**
     * 保存登录信息
     */
    fun saveLoginData(loginData: LoginData) {
        this.loginData = loginData
        SpUtils2.put(
            BTApp.getContext(),
            AppConfig2.loginDataKey,
            GsonUtils.toJson(loginData)
        )
        // 登录后开始app心跳
        AppHeartBeatManager.startHeartBeat()
    }

    /**
     * 更新用户数据
     */
    fun updateUserData(userData: UserData) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            //在主线程中
            userLiveData.setValue(userData)
        } else {
            userLiveData.postValue(userData)
        }
        // Persisting the profile lets `loadUserData` restore it on the next launch.
        SpUtils2.put(BTApp.getContext(), AppConfig2.userInfoKey, GsonUtils.toJson(userData))
        // 登录要有用户信息才算完成：用户信息生效后（主线程上）开始app心跳，已在运行时不重复开始
        TaskUtils.post { AppHeartBeatManager.startHeartBeat() }
    }

    companion object {
        /**
         * The instance is built once and shared.
         */
        val INSTANCE: UserManager by lazy { UserManager() }

        /**
         * Field access for Java callers, pointing at the same instance.
         */
        @JvmField
        val instance: UserManager = INSTANCE

        fun getInstance(): UserManager {
            return INSTANCE
        }
    }
}
