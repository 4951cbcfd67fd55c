/*
 * Launches a game by the numeric id typed into game_id_et, as an H5 web game, a mini game or a
 * cloud game. Every launch first asks CloudTextViewHolder for game details, and gameInfoCallback
 * then branches on the requested type. The cloud path makes a second request for the user's
 * devices, and deviceCallback turns that result into a CloudGameBean for
 * CloudSdkManager.requestStart. selectedType is shared state: the performance dialog sets it
 * before a cloud launch, and both the device lookup and closeCloudGame read it. holder is created
 * in onCreate, and launchGame refuses to make a request while it is null.
 */
package com.dalsalor.yiyuan.main.cloud

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.cloud.callback.CloudDevicesListener
import app.cloud.callback.ExitListener
import app.cloud.callback.GameInfoListener
import app.config.OpenGameHelper
import app.utils.ToastUtil2

import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean
import com.dalsalor.yiyuan.bean.cloud.CloudGameBean
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.main.cloud.viewModel.CloudTextViewHolder
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.cloud.CloudSdkManager
import com.dalsalor.yiyuan.utils.web.WebGameLauncher
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 测试云挂机、小游戏、H5界面
 */
class CloudTestActivity : AppCompatActivity() {
    private val TYPE_H5 = 1
    private val TYPE_MINI_GAME = 2
    private val TYPE_CLOUD_GAME = 3
    /**
     * Stays 0 until a performance option is picked; the dialog then sets it to 1, 2 or 3 (list
     * position plus one), and it is passed to getUseBuyDevices.
     */
    private var selectedType = 0

    private var holder: CloudTextViewHolder? = null

    private val gameInfoCallback: GameInfoListener = object : GameInfoListener {
        override fun onFail(message: String) {
            ToastUtil2.showToast(message)
        }

        override fun onInfoLoaded(type: Int, gameInfoResult: GameInfoResult) {
            // A missing payload stops here, so none of the launchers below receive fields from a
            // null data object.
            if (gameInfoResult.data == null) {
                ToastUtil2.showToast("data为空")
                return
            }
            val data = gameInfoResult.data
            // type is the value launchGame passed into getGameDetail and gets back here, which
            // lets one callback serve all three buttons.
            if (type == TYPE_H5) {
                WebGameLauncher.getInstance().startGame(
                    this@CloudTestActivity,
                    data.h5url,
                    H5GameInfo(data.gameId, data.gameName, data.gameIcon),
                    data.gameScreens)
            } else if (type == TYPE_MINI_GAME) {
                OpenGameHelper.getInstance().startMiniGame(
                    this@CloudTestActivity,
                    data.gameId,
                    H5GameInfo(data.gameId, data.gameName, data.gameIcon),
                    data.miniGameAppid)
            } else if (type == TYPE_CLOUD_GAME) {
                // Cloud games need a device lookup before starting; its result arrives in
                // deviceCallback together with the same gameId.
                holder?.getUseBuyDevices(data.gameId, selectedType, deviceCallback)
            }
        }
    }

    private val deviceCallback = object : CloudDevicesListener {
        override fun onFail(message: String) {
            ToastUtil2.showToast(message)
        }

        override fun onDevicesLoaded(
            gameId: Int,
            networkStatus: Int,
            cloudDevicesBean: CloudDevicesBean
        ) {
            // status becomes 1 only when a free slot is offered and the user holds no devices,
            // e.g. haveFree=1 with an empty list gives status 1 and leaves deviceBean unfilled;
            // with at least one device, status stays 0 and the first device's fields are copied.
            var status = 0
            val deviceBean = DeviceBean()
            if (cloudDevicesBean.haveFree == 1 && cloudDevicesBean.deviceList.size == 0) {
                status = 1
            } else if (cloudDevicesBean.deviceList.size > 0) {
                deviceBean.deviceId = cloudDevicesBean.deviceList[0].deviceId
                deviceBean.deviceName = cloudDevicesBean.deviceList[0].deviceName
                deviceBean.deviceStatus = cloudDevicesBean.deviceList[0].deviceStatus
                deviceBean.gameId = cloudDevicesBean.deviceList[0].gameId
                deviceBean.gameName = cloudDevicesBean.deviceList[0].gameName
                deviceBean.endTime = cloudDevicesBean.deviceList[0].endTime
            }
            // The device id goes in as a string, and the single device name is wrapped in a list;
            // when no device was copied, both come from an unfilled DeviceBean.
            val cloudGameBean = CloudGameBean(
                gameId,
                null,
                deviceBean.deviceId.toString(),
                status,
                1,
                arrayListOf(deviceBean.deviceName),
                null)
            CloudSdkManager.getInstance().requestStart(
                this@CloudTestActivity,
                cloudGameBean,
                networkStatus)
        }
    }

    private val closeListener = DeviceListListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cloud_test)
        holder = CloudTextViewHolder()
    }

    fun openH5Game(view: View) {
        launchGame(TYPE_H5)
    }

    fun openMiniGame(view: View) {
        launchGame(TYPE_MINI_GAME)
    }

    fun openCloudGame(view: View) {
        // The three labels map by position to selectedType 1, 2 and 3 in the dialog's click
        // handler.
        showPerformanceDialog(listOf("低性能", "中性能", "高性能"))
    }

    fun showPerformanceDialog(networkStatuses: List<String>) {
        val adapter =
            ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, R.id.tv_item, networkStatuses)

        val customTitle = TextView(this)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        customTitle.layoutParams = layoutParams
        customTitle.text = "请选择一种测试云设备性能"
        customTitle.layoutParams = customTitle.layoutParams
        customTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        customTitle.setTextColor(Color.BLACK)
        customTitle.textSize = 20f
        customTitle.setHeight(150)
        customTitle.setGravity(Gravity.CENTER)

        val builder = AlertDialog.Builder(this, R.style.CloudPerformanceDialog)
        builder
            .setCustomTitle(customTitle)
            .setAdapter(adapter,
                DialogInterface.OnClickListener { dialog, which ->
                    VdsAgent.lambdaOnDialogClick(dialog, which)
                    ToastUtil2.showToast("选择了" + networkStatuses[which])
                    // Position 0 becomes 1, so after any choice selectedType is non-zero. It must
                    // be set before launchGame, because the later device request in
                    // gameInfoCallback reads it.
                    selectedType = which + 1
                    launchGame(TYPE_CLOUD_GAME)
                })
        val dialog = builder.create()
        dialog.show()
        // Reports the shown dialog to the GrowingIO agent, as the click handler does with
        // lambdaOnDialogClick.
        VdsAgent.showDialog(dialog)
    }

    fun launchGame(type: Int) {
        val gameId = (findViewById<View>(R.id.game_id_et) as EditText).text.toString()
        // Only input that StringUtils2.isNumeric accepts reaches Integer.parseInt; anything else
        // shows the prompt to enter a game id.
        if (StringUtils2.isNumeric(gameId) && null != holder) {
            holder?.getGameDetail(type, Integer.parseInt(gameId), gameInfoCallback)
        } else {
            ToastUtil2.showToast("请先输入游戏id")
        }
    }

    fun closeCloudGame(view: View) {
        // Closing always looks up devices for game id 5 with the current selectedType, which is
        // still 0 if no performance level was picked on this screen.
        holder?.getUseBuyDevices(5, selectedType, closeListener)
    }

    /**
     * A nested class rather than inner, so it holds no reference to the activity. It only
     * registers an exit callback for the first listed device.
     */
    class DeviceListListener : CloudDevicesListener {
        override fun onFail(message: String) {
            ToastUtil2.showToast(message)
        }

        override fun onDevicesLoaded(
            gameId: Int,
            networkStatus: Int,
            cloudDevicesBean: CloudDevicesBean
        ) {
            // With an empty device list nothing is registered and no message is shown.
            if (cloudDevicesBean.deviceList.isNotEmpty()) {
                CloudSdkManager.getInstance()
                    .addMessageCallback(
                        cloudDevicesBean.deviceList[0].deviceId.toString(),
                        CloseCloudListener())
            }
        }

        /**
         * Reports the outcome of leaving the cloud session for that device, by toast and by log,
         * on both failure and success.
         */
        class CloseCloudListener : ExitListener {
            override fun onFail(message: String) {
                ToastUtil2.showToast(message)
                LogUtil2.log("closeCloudBuysDevicesListener", "退出云挂机失败=$message")
            }

            override fun exitSuccess() {
                ToastUtil2.showToast("退出云挂机成功")
                LogUtil2.log("closeCloudBuysDevicesListener", "退出云挂机成功")
            }
        }
    }
}
