/*
 * Loads game detail, the drainage popup switch and reservation through Rx requests. Each request
 * is keyed in subscriptionMap, so a new call cancels the earlier one with the same key, and a
 * finished request clears its entry. Results arrive on the main thread: detail goes through
 * setData, the switch and reservation go through LiveData, and the promo dialog data goes through
 * a shared flow that the caller fires with emitSpreadGame.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.game.SpreadGameDialogData
import com.dalsalor.yiyuan.utils.RxUtils
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 游戏详情页（GameInfoActivity）的 ViewModel：游戏详情、预约、企业微信引流开关、推广弹窗
 */
class GameDetailInfoVM : BaseVM<GameInfoResult>() {

    /** 引流浮窗是否开启：有弹窗地址才开启 */
    val drainageEnabledLiveData = MutableLiveData<Boolean>()

    /** 预约结果：预约成功的列表位置 */
    private val subscribeLiveData = MutableLiveData<Int>()

    /** 推广弹窗数据，详情加载后发出一次 */
    val spreadGameFlow = MutableSharedFlow<SpreadGameDialogData>(extraBufferCapacity = 1)

    fun loadGameDetail(gameId: Int, onError: ErrorCallback<String>) {
        val key = "game/getGameDetail"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getGameDetail(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                // Only code 0 with non-null data counts as success. Any other response, or a
                // thrown error, passes its message to onError, and setData is not called.
                if (it.code == 0 && it.data != null) {
                    setData(it)
                } else {
                    onError.showErrorMsg(it.message)
                }
            }) {
                subscriptionMap[key] = null
                onError.showErrorMsg(it.message)
            }
    }

    /** 详情加载完成后弹出推广游戏弹窗 */
    fun emitSpreadGame(dataBean: GameInfoResult.DataBean) {
        // There is no replay, so a value emitted while nothing is collecting is lost. If a
        // collector is slow, one value waits in the extra buffer and later tryEmit calls are
        // dropped.
        spreadGameFlow.tryEmit(SpreadGameDialogData(dataBean))
    }

    fun loadDrainageEnabled(gameId: Int) {
        val key = "gameqywechat/h5popup/getQyH5PopupInfo"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        params["source"] = 1
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getQyH5PopupInfo(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                // Enabled only when code is 0 and popupUrl is neither null nor empty. A failed
                // request also sets it to false.
                drainageEnabledLiveData.value = it.code == 0 && !it.data?.popupUrl.isNullOrEmpty()
            }) {
                subscriptionMap[key] = null
                drainageEnabledLiveData.value = false
            }
    }

    fun subscribeResult(): LiveData<Int>? = subscribeLiveData

    /** 预约游戏；成功后发出游戏 id */
    fun subscribeGame(onError: ErrorCallback<String>, gameId: Int) {
        val key = "game/reserve"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getReserveGame(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                if (it.code == 0) {
                    // The posted value is the gameId passed to this call.
                    subscribeLiveData.value = gameId
                } else {
                    onError.showErrorMsg(it.message ?: "")
                }
            }) {
                subscriptionMap[key] = null
                onError.showErrorMsg(it.message ?: "")
            }
    }
}
