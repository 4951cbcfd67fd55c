/*
 * Races a timeout against the one-key login outcome and publishes through data whether to fall
 * back to phone login. requestLoginTime restarts the timer, and setResult cancels it before
 * writing, so a late timeout cannot replace a reported result.
 */
package com.dalsalor.yiyuan.main.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 一键登录的计时：超时或 SDK 失败时发出 true（改走手机号登录），登录成功发出 false
 */
class OneLoginTimeViewModel : ViewModel() {

    val data = MutableLiveData<Boolean>()

    private var timeJob: Job? = null

    /**
     * 开始计时，超过 LOGIN_TIMEOUT 仍没有结果即视为失败
     */
    fun requestLoginTime() {
        timeJob?.cancel()
        timeJob = viewModelScope.launch {
            delay(LOGIN_TIMEOUT)
            if (data.value == null) data.value = true
        }
    }

    /**
     * 一键登录有了结果，停止计时
     */
    fun setResult(success: Boolean) {
        timeJob?.cancel()
        data.value = !success
    }

    companion object {
        const val LOGIN_TIMEOUT = 5000L
    }
}
