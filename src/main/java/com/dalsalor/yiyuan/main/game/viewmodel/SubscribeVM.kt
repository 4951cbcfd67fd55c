/*
 * Reserves a game with one request in flight at a time, because a new call disposes the earlier
 * one. On code 0 the server's data value is posted to subscribeState, otherwise the message is
 * toasted. onResult gets the success flag on both the response path and the error path.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import app.crash.CrashReporter
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import app.utils.ToastUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel

/**
 * 游戏预约：请求 game/reserve，成功后由 subscribeState 发出新的预约状态（1 已预约）
 */
class SubscribeVM : BaseViewModel() {

    val subscribeState = MutableLiveData<Int>()

    /**
     * @param onResult 预约请求结束时回调，参数为是否预约成功
     */
    fun subscribe(gameId: Int, onResult: (Boolean) -> Unit) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        subscriptionMap["game/reserve"]?.dispose()
        subscriptionMap["game/reserve"] = BTApp.getInstances().httpServer
            .getReserveGame(setGetParams(map))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({ result ->
                subscriptionMap["game/reserve"] = null
                if (result.code == 0) {
                    subscribeState.value = result.data
                } else {
                    ToastUtil.showToast(result.message)
                }
                onResult(result.code == 0)
            }) {
                subscriptionMap["game/reserve"] = null
                ToastUtil.showToast("发生错误$it")
                CrashReporter.report(it)
                onResult(false)
            }
    }
}
