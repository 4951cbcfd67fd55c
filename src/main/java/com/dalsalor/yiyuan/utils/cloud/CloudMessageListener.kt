/*
 * Handles messages and callbacks from a cloud game SDK for a single cloud session. onMessage
 * parses each JSON message, reports known error statuses, and then acts on the action: it records
 * the launch time, closes the session for configured error codes, stores screenshots, or shows a
 * close dialog for app messages. onPayment opens the Alipay or WeChat app from a nested payment
 * JSON. onMenuClick saves the Context that the dialog paths later need, so those paths do nothing
 * useful until the user has tapped a menu item. Exiting goes through CloudSdkManager callbacks,
 * which finish CloudPlayerActivity only after the SDK reports success.
 */
package com.dalsalor.yiyuan.utils.cloud

import com.dalsalor.yiyuan.main.game.adapter.CloudServiceListener

import app.cloud.callback.ExitListener
import app.utils.ToastUtil2

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.cloud.CloudErrorBean
import com.dalsalor.yiyuan.bean.cloud.CloudErrorCodesBean
import com.dalsalor.yiyuan.dialog.CloseCloudGameDialog
import com.dalsalor.yiyuan.dialog.CloudGameBackAppDialog
import com.dalsalor.yiyuan.main.web.pay.PayWeChatActivity
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.sq.sdk.cloudgame.ICloudSdkListener
import com.sq.sdk.cloudgame.ui.CloudPlayerActivity
import com.yuewan.webgame.util.PackUtils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View

import org.json.JSONObject

/**
 * userPhoneId is matched against the deviceId in screenshot messages, while deviceId is the cloud
 * device exited on auto-close error codes; cloudErrorCodesList supplies the groups of codes for
 * auto-close and manual-close.
 */
class CloudMessageListener(
    var userPhoneId: String,
    var deviceId: String,
    var gameId: Int,
    var cloudErrorCodesList: ArrayList<CloudErrorCodesBean>,
    var shortListener: CloudServiceListener?
) : ICloudSdkListener {

    /**
     * Set from elapsedRealtime on onLaunchSuccess and reset to 0 after the back-to-app dialog is
     * confirmed; durations reported to GGSMD are measured from it.
     */
    private var startTime = 0L
    /**
     * Assigned only in onMenuClick, so it stays null until the first menu tap and then holds
     * whatever Context that tap supplied.
     */
    private var context: Context? = null
    private var closeDialog: CloseCloudGameDialog? = null
    /**
     * Overwritten by every close message so the dialog callback, which is built once, exits the
     * most recent device.
     */
    private var closeDialogDeviceId: String = ""
    private var closeDialogMessage: String = ""

    /**
     * Created lazily on the first tap of the settings menu and reused afterwards, so its callback
     * keeps the first Context it was given.
     */
    private var backAppDialog: CloudGameBackAppDialog? = null

    private val logTag = "---CloudMessageListener---"
    private val urlKey = "url"


    /**
     * The exit is asynchronous: callback runs only when the SDK reports exitSuccess, never on
     * onFail.
     */
    private fun exitCloudGame(cloudDeviceId: String, message: String, callback: () -> Unit) {
        CloudSdkManager.getInstance()
            .addMessageCallback(cloudDeviceId, ExitCallbackListener(callback, this, message))
    }

    /**
     * Bridges the SDK exit result: on success it runs the caller's callback, and on failure it
     * only shows the SDK's message as a toast.
     */
    class ExitCallbackListener(
        private val callback: () -> Unit,
        private val listener: CloudMessageListener,
        private val exitMessage: String
    ) : ExitListener {
        override fun onFail(message: String) {
            ToastUtil2.showToast(message)
            LogUtil2.info(listener.logTag, "退出云机成功, message = $message")
        }

        override fun exitSuccess() {
            callback()
            LogUtil2.info(listener.logTag, "退出云机成功, message = $exitMessage")
        }
    }

    /**
     * Used when an exit must be requested but nothing needs to happen after it.
     */
    class NoOpExitCallbackListener : ExitListener {
        override fun onFail(message: String) {
            // No operation
        }

        override fun exitSuccess() {
            // No operation
        }
    }

    /**
     * The "message" field is itself a JSON string and is parsed a second time; if it is not valid
     * JSON, the exception is caught and the message is dropped. Only one status value is handled,
     * and any other status is ignored.
     */
    private fun dealCustomMessage(jsonObject: JSONObject) {
        val message = jsonObject.optString("message")
        try {
            val messageJson = JSONObject(message)
            val status: Int = messageJson.optInt("status");
            val cloudDeviceId: String = messageJson.optString("cloudDeviceId");
            when (status) {
                100023 -> {
                    // Without a Context no dialog can be built, so the session exits at once and
                    // the toast appears only after the exit succeeds.
                    if (context == null) {
                        exitCloudGame(cloudDeviceId, message) {
                            ToastUtil2.showToast("登陆失败,请重新进入游戏~")
                        }
                    } else {
                        // The dialog and its callback are built once; the callback reads the
                        // cloudDeviceId and message of the latest message.
                        closeDialogDeviceId = cloudDeviceId
                        closeDialogMessage = message
                        if (closeDialog == null) {
                            closeDialog = CloseCloudGameDialog(context!!) {
                                if (it) {
                                    exitCloudGame(closeDialogDeviceId, closeDialogMessage) {
                                        CloudSdkManager.getInstance().stopCloud(context!!)
                                        closeDialog?.dismiss()
                                        finishCloudPlayerActivity()
                                    }
                                }
                            }
                        }
                        // Stops a second message from calling show() again on a dialog that is
                        // already showing.
                        if (closeDialog?.isShowing == true) {
                            return
                        }
                        closeDialog?.show()
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * payTypeAndParam is JSON holding payType and param: 1 opens param as a URI, 2 goes through
     * WeChat, and any other value does nothing.
     */
    private fun launchPayApp(context: Context, payTypeAndParam: String) {
        try {
            val json = JSONObject(payTypeAndParam)
            val payType = json.optInt("payType")
            val param = json.optString("param")

            when (payType) {
                1 -> {//支付宝
                    if (PackUtils.isZFBAvilible(context)) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(param)
                        // The caller passes the application Context, and Android requires NEW_TASK
                        // to start an activity from a non-Activity Context.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else {
                        ToastUtil2.showToast("请先安装支付宝应用")
                    }
                }

                2 -> {//微信
                    if (PackUtils.isWeixinAvilible(context)) {
                        if (StringUtils2.isNotEmpty(param) && param.contains("weixin://")) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(param)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } else {
                            PayWeChatActivity.jump(context, param, "", true)
                        }
                    } else {
                        ToastUtil2.showToast("请先安装微信应用")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finishes the first CloudPlayerActivity found in ActivityHolder's list; if none is found,
     * nothing happens.
     */
    fun finishCloudPlayerActivity() {
        val activityList = ActivityHolder.getActivityList()
        val cloudPlayerActivity = activityList.find { it is CloudPlayerActivity }
        cloudPlayerActivity?.finish()
    }

    /**
     * Returns true only for the actions it treats as consumed. It returns false for empty extras,
     * invalid JSON and unmatched actions, and also for onCloud2AppMessage and onUserPermission,
     * and for screenshots without data.
     */
    override fun onMessage(action: Int, extras: String?): Boolean {
        if (StringUtils2.isEmpty(extras)) return false
        LogUtil2.info(logTag, "云游返回的参数 = $extras")
        try {
            val jsonObject = JSONObject(extras)
            val dataAction = jsonObject.optString("action")
            val message = jsonObject.optString("message")
            // Runs for every parsed message, before the action is dispatched, whatever the action
            // is.
            reportCloudError(jsonObject)
            when (dataAction) {
                "onLaunchSuccess" -> {
                    GGSMD.reportCloudIdleBallView()
                    // Marks the session start for the durations reported from the back-to-app
                    // dialog.
                    startTime = SystemClock.elapsedRealtime();
                    LogUtil2.info(logTag, "启动云机成功")
                    return true
                }

                "onFailureConnect" -> {
                    val code: String = jsonObject.optString("status");
                    LogUtil2.info(logTag, "当前应用不存在,code = $code")
                    if (cloudErrorCodesList.isNotEmpty()) {
                        val autoCloseErrorCodes: MutableList<String> = mutableListOf()
                        val manualCloseErrorCodes: MutableList<String> = mutableListOf()
                        // Groups are split by type: 0 means auto-close, 1 means manual-close, and
                        // other types are ignored. For example, with type 0 holding "A" and type 1
                        // holding "B", status "A" requests an exit and status "B" stops the cloud.
                        cloudErrorCodesList.forEach {
                            if (it.type == 1) {
                                manualCloseErrorCodes.addAll(it.errorCodeList)
                            }
                            if (it.type == 0) {
                                autoCloseErrorCodes.addAll(it.errorCodeList)
                            }
                        }
                        // The auto-close list is checked first, so a code that appears in both
                        // lists is treated as auto-close.
                        if (code.isNotEmpty() && autoCloseErrorCodes.isNotEmpty() && autoCloseErrorCodes.contains(
                                code
                            )
                        ) {
                            // 自动退出
                            CloudSdkManager.getInstance().addMessageCallback(deviceId,NoOpExitCallbackListener())
                        } else if (code.isNotEmpty() && manualCloseErrorCodes.isNotEmpty() && manualCloseErrorCodes.contains(code)) {
                            // 手动退出
                            if (context != null) {
                                // Only done once a Context is known; otherwise the code is logged
                                // and nothing else happens.
                                CloudSdkManager.getInstance().stopCloud(context!!)
                                finishCloudPlayerActivity()
                            }
                        }
                    }
                    // Reached whether or not a code matched.
                    return true
                }

                "onScreenshotUpdate" -> {
                    val jsonObject1 = jsonObject.optJSONObject("data")
                    jsonObject1?.let {
                        // This local deviceId shadows the constructor field, and the comparison is
                        // made against userPhoneId.
                        val deviceId = jsonObject1.optString("deviceId")
                        val path = jsonObject1.optString("path")
                        LogUtil2.info(logTag, "ACTION_SCREENSHOT_UPDATE ---> ${path}")
                        if (deviceId == userPhoneId) {
                            shortListener?.onScreenshotUpdated(gameId, deviceId, path)
                            // Keeps the last screenshot path under the game id as the key, for
                            // example "42" -> path.
                            SpUtils2.putString(BTApp.getContext(), gameId.toString(), path)
                        }
                        return true
                    }
                }

                "onCloud2AppMessage" -> {
                    // Falls through to the final return false even after it has been handled.
                    dealCustomMessage(jsonObject)
                }

                "onUserPermission" -> {

                }

                "onUploadLocalApps" -> {
                    LogUtil2.info(logTag, "上传本地应用")
                    return true
                }

                "onChangePhone" -> {
                    LogUtil2.info(logTag, "切换云机")
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Only statuses found in CloudErrorCodes.codes are posted. postValue can be called from any
     * thread, and observers receive the latest value on the main thread.
     */
    private fun reportCloudError(jsonObject: JSONObject) {
        try {
            val status = jsonObject.optString("status")
            if (!CloudErrorCodes.codes.contains(status)) return
            val message = jsonObject.optString("message")
            val data = CloudErrorBean(gameId, status, message)
            ClassifyEvent.getInstance().cloudErrorEvent.postValue(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * extras holds a "message" JSON string whose "url" field is itself the payment JSON that
     * launchPayApp expects. The method returns true when extras is null and false only when
     * parsing fails.
     */
    override fun onPayment(ctx: Context?, extras: String?): Boolean {
        try {
            if (extras != null) {
                val messageStr = JSONObject(extras).optString("message")
                val url = JSONObject(messageStr).optString(urlKey)
                // Uses the application Context rather than ctx, which is why launchPayApp adds
                // NEW_TASK.
                launchPayApp(BTApp.getContext(), url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    override fun onMenuClick(ctx: Context?, v: View?): Boolean {
        // Stored on every tap, even when ctx is null, so a later null tap clears the Context that
        // earlier taps saved.
        context = ctx
        // The virtual keyboard button is reported as consumed without any other action.
        if (v?.id == R.id.cb_cloud_key) {
            // 虚拟键盘按钮
            return true
        }
        if (v?.id == R.id.iv_cloud_setting) {
            // 拓展菜单按钮
            if (ctx == null) return false
            showBackToAppDialog(ctx, v)
            return true
        }
        return false
    }

    private fun showBackToAppDialog(ctx: Context, v: View?) {
        // Reports the time since startTime in the format returned by
        // ActivityHolder.formatDuration; an empty result skips the report.
        val formatDuration = ActivityHolder.formatDuration(SystemClock.elapsedRealtime() - startTime)
        if (StringUtils2.isNotEmpty(formatDuration)) {
            GGSMD.reportCloudIdleBallMinimalClick(formatDuration)
        }
        v?.let {
            // requireViewById throws if the suspend view is missing from the root view; the click
            // is simulated on it and then the view is forced visible.
            val cb = it.rootView.requireViewById<View>(R.id.iv_cloud_suspend)
            cb.callOnClick()
            it.rootView.requireViewById<View>(R.id.iv_cloud_suspend).visibility = View.VISIBLE
        }

        if (backAppDialog == null) {
            // On confirm the duration is reported and startTime is reset to 0, but only when the
            // formatted duration is not empty; on cancel only the cancel event is reported.
            backAppDialog = CloudGameBackAppDialog(ctx) { isOk ->
                if (isOk) {
                    val formatDuration =
                        ActivityHolder.formatDuration(SystemClock.elapsedRealtime() - startTime)
                    if (StringUtils2.isNotEmpty(formatDuration)) {
                        GGSMD.reportCloudIdleBallMinDefineClick(formatDuration)
                        startTime = 0L
                    }
                } else {
                    GGSMD.reportCloudIdleBallMinCancelClick()
                }
            }
        }
        // Avoids calling show() again on a dialog that is already showing.
        if (backAppDialog?.isShowing == true) return

        backAppDialog?.show()
    }


}
