/*
 * Backs an account-deletion screen with bindable fields and two suspend calls that wrap RxJava
 * network requests. Each call subscribes to one HTTP request, observes it on the main thread, and
 * resumes with the server model on success or null on any error. Running requests are kept in
 * subscriptionMap under their endpoint path, so a repeat call disposes the earlier one.
 * UserUtils.isSmsLogin decides between SMS-code and password verification.
 */
package com.dalsalor.yiyuan.main.user.logout.viewmodel

import app.thread.MainThreadSchedulers

import androidx.databinding.ObservableField

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.logout.LogoutResultBean
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.lqsy.liuqi00.R

import java.util.HashMap

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class LogoutViewModel : BaseViewModel() {

    val smsButtonText : ObservableField<String> = ObservableField("获取验证码")
    val useSmsCode : ObservableField<Boolean> = ObservableField(UserUtils.isSmsLogin())
    val hintText : ObservableField<String> = ObservableField("")
    val submitEnabled : ObservableField<Boolean> = ObservableField(true)
    val logoutSuccessText : ObservableField<String> = ObservableField("注销成功")
    val subtitleText : ObservableField<String> = ObservableField("")
    val phoneText : ObservableField<String> = ObservableField("")
    val inputText : ObservableField<String> = ObservableField("")

    /**
     * Holds the latest accountLogout continuation so that a newer call can cancel one still
     * waiting.
     */
    private var logoffContinuation : CancellableContinuation<BaseDataModel<LogoutResultBean>?>? = null

    /**
     * Callers must treat a null result as failure, since errors are not rethrown.
     */
    suspend fun getSmsCode() = suspendCancellableCoroutine<ApiResult?> {
        val params = mapOf("type" to 9, "mobile" to UserUtils.getPhone())
        RxUtils.dispose(subscriptionMap["sms/applogin/getcode"])
        subscriptionMap["sms/applogin/getcode"] = BTApp.getInstances().httpServer.getLoginSmsCode(setPostParams(params)).observeOn(
            MainThreadSchedulers.mainThread()).subscribe({ baseModel->
            it.resume(baseModel)
        }, { throwable ->
            it.resume(null)
        })
    }

    suspend fun accountLogout(content: String) = suspendCancellableCoroutine<BaseDataModel<LogoutResultBean>?> {
        val params = HashMap<String, Any>()
        // Type 2 sends content as an SMS code and type 1 as a password; both are chosen from
        // isSmsLogin, read twice here.
        params["type"] = if (UserUtils.isSmsLogin()) 2 else 1
        if (UserUtils.isSmsLogin()){
            params["code"] = content
        } else {
            params["password"] = content
        }
        // Cancels the earlier waiting logout call before this call's continuation replaces it.
        logoffContinuation?.cancel()
        logoffContinuation = it
        RxUtils.dispose(subscriptionMap["user/accountlogoff"])
        subscriptionMap["user/accountlogoff"] = BTApp.getInstances().httpServer.accountLogoff(setPostParams(params)).observeOn(
            MainThreadSchedulers.mainThread()).subscribe({ baseModel->
                it.resume(baseModel)
        }, { throwable ->
            it.resume(null)
        })
    }

    /**
     * SMS users see the SMS hint followed by their phone state, and other users see the
     * current-user text followed by their user name.
     */
    fun updateHint() {
        if (UserUtils.isSmsLogin()) {
            hintText.set(BTApp.getContext().getString(R.string.string_sms_hint) + UserUtils.getUserModel().showPhoneState())
        } else {
            hintText.set(BTApp.getContext().getString(R.string.string_current_user) + UserUtils.getUserName())
        }
    }
}
