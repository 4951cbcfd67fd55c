/*
 * Loads a game's open-server list into the base data LiveData and turns the reminder on or off for
 * one entry. loadData stores the gameId that reserve later sends, so until loadData runs, reserve
 * sends 0. Each reservation result carries the entry and the direction back through reserveResult.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.OpenData
import com.dalsalor.yiyuan.bean.details.OpenServerBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 游戏开服表：加载开服列表，预约/取消开服提醒
 */
class OpenServerVM : BaseVM<OpenServerBean>() {

    private var gameId: Int = 0

    /** first：操作的开服项；second：true 预约、false 取消 */
    private val reserveResult = MutableLiveData<BaseDataModel<Pair<OpenData, Boolean>>>()

    fun getReserveResult(): LiveData<BaseDataModel<Pair<OpenData, Boolean>>> = reserveResult

    fun loadData(onError: ErrorCallback<String>, gameId: Int) {
        this.gameId = gameId
        val key = "gamedetail/getnewopenserverlist"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getNewOpenServerList(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                data.value = it
            }) {
                subscriptionMap[key] = null
                onError.showErrorMsg(it.message)
            }
    }

    /** 已预约的取消提醒，未预约的预约提醒 */
    fun reserve(openData: OpenData) {
        // A reserveStatus of 1 means already reserved, so this call cancels the reminder. Any
        // other value sends a reservation.
        val isReserve = openData.reserveStatus != 1
        val key = "gamedetail/reserveGameOpenServer"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        params["server"] = openData.server ?: ""
        params["time"] = openData.time ?: ""
        // Status 1 asks for a reminder and 0 cancels it.
        params["status"] = if (isReserve) 1 else 0
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .reserveGameOpenServer(setPostParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                // The pair is attached whatever the code is, so observers must check code before
                // acting on the entry.
                reserveResult.value = BaseDataModel<Pair<OpenData, Boolean>>().apply {
                    code = it.code
                    message = it.message
                    data = Pair(openData, isReserve)
                }
            }) {
                subscriptionMap[key] = null
                // A thrown error goes through BaseDataModel.onFail with only its message, and no
                // pair is built here.
                reserveResult.value = BaseDataModel.onFail(it.message)
            }
    }
}
