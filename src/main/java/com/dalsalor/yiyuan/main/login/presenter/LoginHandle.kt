/*
 * Runs carrier one-key login for an activity and reports the outcome to the activity-scoped
 * OneLoginTimeViewModel. startOneKeyLogin requests a token with a 5000 ms limit and returns the
 * helper to the caller. The token taken from the success JSON is exchanged through loginByOneKey.
 * Code 0 saves the login data, loads member info and closes the activity, and code 1005 opens the
 * account selection and closes it. Any other code, an empty token or an error reports failure.
 */
package com.dalsalor.yiyuan.main.login.presenter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.main.login.activity.BindGameAccountActivity
import com.dalsalor.yiyuan.main.login.viewmodel.OneLoginTimeViewModel
import com.dalsalor.yiyuan.utils.UserUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import org.json.JSONObject

/**
 * 运营商一键登录：取号得到 token 后换取登录信息；失败时交给 OneLoginTimeViewModel 走手机号登录
 */
object LoginHandle {

    private const val TOKEN_TIMEOUT = 5000

    fun startOneKeyLogin(activity: FragmentActivity, sdkJump: Boolean): PhoneNumberAuthHelper {
        // Taken from the activity's own provider, so it is the same instance the activity
        // observes.
        val timeViewModel = ViewModelProvider(activity).get(OneLoginTimeViewModel::class.java)
        val helper = PhoneNumberAuthHelper.getInstance(activity, object : TokenResultListener {
            override fun onTokenSuccess(result: String) {
                // Unparsable JSON and a missing or empty token field all end as a failed result.
                val token = runCatching { JSONObject(result).optString("token") }.getOrNull()
                if (token.isNullOrEmpty()) {
                    timeViewModel.setResult(false)
                    return
                }
                loginByToken(activity, token, timeViewModel)
            }

            override fun onTokenFailed(result: String) {
                timeViewModel.setResult(false)
            }
        })
        helper.getLoginToken(activity, TOKEN_TIMEOUT)
        return helper
    }

    private fun loginByToken(activity: FragmentActivity, token: String, timeViewModel: OneLoginTimeViewModel) {
        val server = BTApp.getInstances().httpServer
        server.loginByOneKey(BasePresenter.setPostParams(mapOf("token" to token)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ loginBean ->
                when (loginBean.code) {
                    0 -> {
                        // The result is set before member info loads, so the timeout stops as soon
                        // as the login itself succeeds.
                        timeViewModel.setResult(true)
                        UserUtils.saveLoginData(activity, loginBean.data)
                        server.getUserMemberInfo(BasePresenter.setPostParams(HashMap<String, Any>()))
                            .subscribeOn(ThreadSchedulers.io())
                            .observeOn(MainThreadSchedulers.mainThread())
                            .subscribe({ info ->
                                if (info.code == 0) UserUtils.saveUserInfo(activity, info.data)
                                // The activity closes whether or not member info arrived; the info
                                // is saved only when its code is 0.
                                activity.finish()
                            }, { activity.finish() })
                    }
                    1005 -> {
                        timeViewModel.setResult(true)
                        BindGameAccountActivity.jump(activity, loginBean.data)
                        activity.finish()
                    }
                    else -> timeViewModel.setResult(false)
                }
            }, { timeViewModel.setResult(false) })
    }
}
