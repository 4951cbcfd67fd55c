/*
 * Requests cloud-game details and the user's purchased device list over HTTP and hands each
 * outcome to a caller-supplied listener on the main thread. Each request is tracked in
 * subscriptionMap under its own fixed key. A new call first disposes any subscription still stored
 * under that key, so a newer call supersedes an older one that is still in flight.
 */
package com.dalsalor.yiyuan.main.cloud.viewModel

import app.cloud.callback.CloudDevicesListener
import app.cloud.callback.GameInfoListener
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import io.reactivex.disposables.Disposable

class CloudTextViewHolder : BaseVM<GameInfoResult>() {

    /**
     * 获取游戏详情
     */
    fun getGameDetail(enterType: Int, gameId: Int, listener: GameInfoListener) {
        val mapPost = mutableMapOf<String, Any>()
        mapPost["gameId"] = gameId
        // Disposing the older request keeps a stale detail response from reaching a listener after
        // a newer call has started.
        val disposable: Disposable? = subscriptionMap["game/getGameDetail"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        val observable = BTApp.getInstances().httpServer
            .getGameDetail(BasePresenter.setGetParams(mapPost))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
        val newDisposable = observable.subscribe({ result ->
            subscriptionMap["game/getGameDetail"] = null
            // Clearing the key marks that no request is pending; a null result ends without any
            // listener callback.
            if (result != null) {
                // Only code 0 counts as success; any other code sends the server message to
                // onFail.
                if (result.code == 0) {
                    listener.onInfoLoaded(enterType, result)
                } else {
                    listener.onFail(result.message)
                }
            }
        }, {
            subscriptionMap["game/getGameDetail"] = null
            listener.onFail("发生错误${it}")
        })
        // The disposable is stored after subscribing so that the next call can cancel this one.
        subscriptionMap.put("game/getGameDetail", newDisposable)
    }

    /**
     * 获取用户购买设备列表
     */
    fun getUseBuyDevices(gameId: Int, behaviorType: Int, listener: CloudDevicesListener) {
        // The map stays empty, so gameId and behaviorType are never sent; they are only passed
        // back to the listener so it knows which action asked for devices.
        val mapPost = HashMap<String, Any>()
        val disposable = subscriptionMap["suQiOnHook/getuserdevicelist"]
        disposable?.dispose()
        val observable = BTApp.getInstances().httpServer
            .getUserDeviceList(setGetParams(mapPost))
            .observeOn(MainThreadSchedulers.mainThread())
        val newDisposable = observable.subscribe(
            {
                subscriptionMap["suQiOnHook/getuserdevicelist"] = null
                if (it.isSuccess) {
                    // data is cast to CloudDevicesBean, so the listener receives it already typed.
                    listener.onDevicesLoaded(gameId, behaviorType, it.data as CloudDevicesBean)
                } else {
                    listener.onFail(it.message)
                }

            },
            {
                subscriptionMap["suQiOnHook/getuserdevicelist"] = null
                listener.onFail(it.message.toString())
            }
        )
        subscriptionMap.put("suQiOnHook/getuserdevicelist", newDisposable)
    }
}
