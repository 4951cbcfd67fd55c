/*
 * Drives the cloud hang-up screens. Most request methods pass any earlier call under their own key
 * to RxUtils.cancel, build their parameters, run the call through RxUtils.transformer and switch
 * to the main thread. The callbacks then clear the subscriptionMap entry and either set a LiveData
 * value or call a listener. List, device and rename results go to LiveData, where errors become
 * failure models; the start and end of a cloud game report through CloudStartListener and
 * ExitListener. reportError neither cancels nor switches threads, and it ignores the reply.
 */
package com.dalsalor.yiyuan.main.cloud.viewModel

import androidx.lifecycle.MutableLiveData
import app.cloud.callback.CloudStartListener
import app.cloud.callback.ExitListener
import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.bean.game.FreeTimeBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 云挂机：设备列表、设备详情、改名、可挂机游戏、免费时长提示、启动/结束云游戏、错误码反馈
 */
class CloudViewModel : BaseViewModel() {

    /**
     * Holds either the server's list or a failure model. Observers check isSuccess.
     */
    val gameResults = MutableLiveData<BaseDataListModel<CloudGameResult?>>()
    val deviceList = MutableLiveData<BaseDataModel<CloudDevicesBean>>()
    val device = MutableLiveData<BaseDataModel<DeviceBean?>>()
    val freeTime = MutableLiveData<BaseDataModel<FreeTimeBean?>>()

    /** first：设备 id；成功时 message 为新名称 */
    val renameResult = MutableLiveData<Pair<Int, BaseDataModel<String?>>>()

    fun loadGameResults() {
        val key = "suQiOnHook/getgamelist"
        RxUtils.cancel(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getCloudGameList(setGetParams(HashMap<String, Any>()))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // Clearing the entry marks that no request of this kind is pending. The value is
                // set, not posted, because observeOn has already moved delivery to the main
                // thread.
                subscriptionMap[key] = null
                // An unchecked cast that only makes the element type nullable; nothing is
                // converted at run time.
                @Suppress("UNCHECKED_CAST")
                gameResults.value = it as BaseDataListModel<CloudGameResult?>
            }) {
                subscriptionMap[key] = null
                gameResults.value = BaseDataListModel.onFail(it.message)
            }
    }

    fun loadDevices() {
        val key = "suQiOnHook/getuserdevicelist"
        RxUtils.cancel(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getUserDeviceList(setGetParams(HashMap<String, Any>()))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                deviceList.value = it
            }) {
                subscriptionMap[key] = null
                deviceList.value = BaseDataModel.onFail(it.message)
            }
    }

    /**
     * The result carries no device id, unlike renameResult, so the caller must remember which
     * device it asked for.
     */
    fun loadDeviceInfo(deviceId: Int) {
        val key = "suQiOnHook/refreshuserdevice"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .refreshUserDevice(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                @Suppress("UNCHECKED_CAST")
                device.value = it as BaseDataModel<DeviceBean?>
            }) {
                subscriptionMap[key] = null
                device.value = BaseDataModel.onFail(it.message)
            }
    }

    fun loadFreeTime() {
        val key = "suQiOnHook/suQiOnHookFreePop"
        RxUtils.cancel(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getCloudFreePop(setGetParams(HashMap<String, Any>()))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                @Suppress("UNCHECKED_CAST")
                freeTime.value = it as BaseDataModel<FreeTimeBean?>
            }) {
                // On error, only the entry is cleared. freeTime keeps its previous value and
                // nothing is posted.
                subscriptionMap[key] = null
            }
    }

    fun renameDevice(deviceId: Int, nickName: String) {
        val key = "suQiOnHook/edituserdevice"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        // The nickName argument is sent as deviceName.
        params["deviceName"] = nickName
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .editUserDevice(setPostParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                @Suppress("UNCHECKED_CAST")
                renameResult.value = Pair(deviceId, it as BaseDataModel<String?>)
            }) {
                subscriptionMap[key] = null
                renameResult.value = Pair(deviceId, BaseDataModel.onFail(it.message))
            }
    }

    /** 云游戏错误码反馈 */
    fun reportError(gameId: Int, code: String, msg: String) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        params["code"] = code
        params["msg"] = msg
        // Fire and forget: the reply is ignored and errors only print a stack trace. Each call
        // overwrites this map entry without first cancelling the earlier request, and without
        // observeOn, since no LiveData or UI is touched.
        subscriptionMap["suQiOnHook/codeFeedbackSuQi"] = BTApp.getInstances().httpServer
            .codeFeedbackSuQi(setPostParams(params))
            .compose(RxUtils.transformer())
            .subscribe({}, { it.printStackTrace() })
    }

    /** 结束云游戏（设备 id） */
    fun loadData(id: String, listener: ExitListener) {
        val key = "suQiOnHook/endInfo"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        // The device id is sent as userPhoneId, the same field requestCloudStart uses.
        params["userPhoneId"] = id
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .endCloudInfo(setPostParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                // A null message is passed to onFail as an empty string.
                if (it.isSuccess) listener.exitSuccess() else listener.onFail(it.message ?: "")
            }) {
                subscriptionMap[key] = null
                listener.onFail(it.message ?: "")
            }
    }

    /** 申请云游戏启动信息 */
    fun requestCloudStart(gameId: Int, userPhoneId: String, playType: Int, userType: Int, isGift: Int, listener: CloudStartListener) {
        val key = "suQiOnHook/startInfo"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        params["userPhoneId"] = userPhoneId
        params["playType"] = playType
        params["userType"] = userType
        params["isGift"] = isGift
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getCloudStartInfo(setPostParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                // Read into a local so that the null check also smart-casts the value for onStart.
                val data = it.data
                // Success with null data counts as failure. For example, isSuccess true with data
                // null calls onFail with the message, or with "" if the message is null.
                if (it.isSuccess && data != null) listener.onStart(data) else listener.onFail(it.message ?: "")
            }) {
                subscriptionMap[key] = null
                listener.onFail(it.message ?: "")
            }
    }
}
