/*
 * Renders one cloud on-hook device page in a RecyclerView and routes its buttons to
 * CloudSdkManager, WebActivity and the reporting calls in GGSMD. setData binds a page: it fills
 * the binding, loads the device background, chooses the main action type, wires the debounced
 * buttons and builds a list of at most two games. Game selection lives in selectedGameId, gameName
 * and gameIcon. The adapter, the change-game dialog and the selectGameIdMap owned by the caller
 * all update it, and startCloudGame later reads it. Background screenshots come from a saved path,
 * the device's own picture or a polling coroutine. currentDevice guards that coroutine against a
 * holder that has since been rebound.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import com.dalsalor.yiyuan.main.game.adapter.CloudServiceListener
import com.dalsalor.yiyuan.utils.ImageLoader2
import transform.CornerTransform
import app.thread.MainThreadSchedulers
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.cloud.CloudGameBean
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.bean.config.HookTipBean
import com.dalsalor.yiyuan.databinding.ItemCloudOnHookBinding
import com.dalsalor.yiyuan.dialog.game.CloudOnHookGameListDialog
import com.dalsalor.yiyuan.dialog.CommonTwoOptionDialog
import com.dalsalor.yiyuan.main.game.adapter.CloudDevicesIndicatorAdapter
import com.dalsalor.yiyuan.main.game.adapter.CloudGameAdapter
import com.dalsalor.yiyuan.main.home.view.HorizontalEndingDecoration
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.cloud.CloudSdkManager
import com.dalsalor.yiyuan.utils.cloud.CloudGameManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ActivityEx as LifecycleScopeExt
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.setHorizontalLayout
import com.dalsalor.yiyuan.utils.extension.setItemOffsets
import com.dalsalor.yiyuan.utils.extension.setScrollable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 防抖点击：间隔时间内的重复点击被忽略
 */
private inline fun View.setOnDebouncedClickListener(debounceTime: Long, crossinline action: () -> Unit) {
    // Each call installs a fresh listener object, so the last-click time belongs to that listener
    // and starts again whenever setData rebinds the view.
    setOnClickListener(object : View.OnClickListener {
        // Starts at 0, so the first click passes: elapsedRealtime counts from boot and is far
        // larger than any debounce time used here.
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            // With an 800 ms window, a click at 1000 runs the action, a click at 1500 is dropped
            // (500 < 800) and a click at 1900 runs it (900 ≥ 800). Dropped clicks do not move the
            // window.
            if (now - lastClickTime >= debounceTime) {
                lastClickTime = now
                action()
            }
        }
    })
}

/**
 * 云挂机View Holder
 */
class CloudOnHookViewHolder(val binding: ItemCloudOnHookBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the game id that the action buttons send. It is written by setData, by the game
     * adapter's click callback and by the change-game dialog.
     */
    private var selectedGameId: Int = 0
    /**
     * Kept from the latest setData call so that startCloudGame can put it into the CloudGameBean
     * it sends.
     */
    private var refreshCallback: CloudServiceListener? = null

    //当前设备、用于轮询
    private var currentDevice: DeviceBean? = null

    /**
     * Computed once per holder. It is used both as the indicator's end spacing and as the top
     * offset between game rows.
     */
    private val spacing = DensityUtils.dp(12)

    /**
     * 根据游戏id从本地获取云挂机截图
     */
    internal fun getSavedGameName(deviceInfo: DeviceBean): String {
        // The key is the device's gameId as text, and an empty string means nothing is saved. The
        // callers treat a non-empty value as a screenshot path or URL for loadScreenPic.
        return SpUtils2.getString(deviceInfo.gameId.toString(), "")
    }

    /**
     * 处理点击事件
     */
    internal fun handleAction(
        type: Int,
        activity: AppCompatActivity,
        refreshDeviceCallBack: (Boolean) -> Unit,
        deviceInfo: DeviceBean,
        selectedGameId: Int,
        showGift: Boolean
    ) {
        // The device's own name wins; the holder's currently selected name is used only when it is
        // null or empty. The value goes only into the report calls.
        val gameName = if (StringUtils2.isNullOrEmpty(deviceInfo.gameName)) this.gameName else deviceInfo.gameName
        // Type 1 opens the purchase page, 2 asks to confirm a free trial and 3 starts hooking at
        // once. Any other value does nothing.
        when (type) {
            // 购买设备
            1 -> {
                WebActivity.jump(activity, "https://share.example/cloud/on/hook")
                // Runs right after the web page is launched, not when the user comes back from it.
                refreshDeviceCallBack(true)
                GGSMD.reportCloudIdleBuyDeviceClick(selectedGameId.toString(), gameName, "购买设备")
            }

            // 免费试用
            2 -> {
                GGSMD.reportCloudIdleFreeUseClick(selectedGameId.toString(), gameName, "免费试用")
                GGSMD.reportCloudIdleFreePopView()
                // Starting the game, refreshing and reporting all wait for the user's choice in
                // the callback. A cancel only sends a report.
                CommonTwoOptionDialog(
                    activity,
                    title = "温馨提示",
                    content = "VIP用户免费试用云挂机功能，确定后即开始生效",
                    leftAction = "",
                    rightAction = "",
                    callBack = {
                        if (it) {
                            // 确定
                            startCloudGame(activity, deviceInfo, selectedGameId, showGift)
                            refreshDeviceCallBack(true)
                            GGSMD.reportCloudIdleFreeConfirmClick()
                        } else {
                            // 取消
                            GGSMD.reportCloudIdleFreeCancelClick()
                        }
                    }).apply {
                    show()
                }
            }

            // 开始挂机
            3 -> {
                startCloudGame(activity, deviceInfo, selectedGameId, showGift)
                GGSMD.reportCloudIdleBeganHangupClick(
                    selectedGameId.toString(),
                    gameName,
                    deviceInfo.reportStatusStr
                )
            }
        }
    }

    private fun startCloudGame(
        activity: AppCompatActivity,
        deviceInfo: DeviceBean,
        selectedGameId: Int,
        showGift: Boolean
    ) {
        // Every request names exactly one device: its name in a one-item list and its id as a
        // string. The icon comes from the holder's current selection.
        val arrayList: ArrayList<String> = arrayListOf(deviceInfo.deviceName)
        val deviceId: String = deviceInfo.deviceId.toString()
        val mCloudSdkManager: CloudSdkManager = CloudSdkManager.getInstance()
        // eventType is fixed at 2, and isReward becomes 1 or 0 from the showGift flag.
        mCloudSdkManager.requestStart(
            activity,
            CloudGameBean(
                gameId = selectedGameId,
                gameIcon = gameIcon,
                devIds = deviceId,
                isReward = if (showGift) 1 else 0,
                eventType = 2,
                devNames = arrayList,
                refreshCallback = refreshCallback
            ),
            0
        )
    }

    /**
     * 轮询获取截图
     */
    private fun pollingScreenShort(activity: AppCompatActivity) {
        // Does nothing without a bound device or when no lifecycle scope is returned, so polling
        // ends with the activity's scope.
        currentDevice?.let { deviceInfo ->
            LifecycleScopeExt.getLifecycleScope(activity)?.launch {
                // Read once before any wait, so an already saved path is shown without delay.
                var screenPath = getSavedGameName(deviceInfo)
                // 轮询次数
                var pollCount = 10
                withContext(Dispatchers.IO) {
                    // Re-reads up to 10 times, one second apart, so a missing screenshot is given
                    // about ten seconds to appear before the coroutine gives up.
                    while (screenPath.isEmpty() && pollCount > 0) {
                        delay(1000)
                        screenPath = getSavedGameName(deviceInfo)
                        pollCount--
                    }
                    //如果找到截图 则展示
                    if (screenPath.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            // A reference check, because the holder may have been rebound to
                            // another device during the wait. An old result must not overwrite the
                            // new page.
                            if (currentDevice === deviceInfo) {
                                loadScreenPic(deviceInfo, screenPath, activity)
                            }
                        }
                    }
                }
            }
        }
    }

    //保存游戏名称和游戏图标
    internal var gameName: String = ""
    /**
     * Set to the selected game's extended icon and passed as gameIcon in startCloudGame. Like
     * gameName, it is overwritten on every bind and selection.
     */
    internal var gameIcon: String = ""

    /**
     * The caller supplies the full device list and the index of this page. selectGameIdMap is
     * keyed by that index, so a selection survives rebinding.
     */
    fun setData(
        isEmptyDevice: Boolean,
        position: Int,
        deviceBean: List<DeviceBean>,
        gameList: List<CloudGameResult>,
        modifyDeviceNameCallback: (Int, String) -> Unit,
        refreshDeviceCallBack: (Boolean) -> Unit,
        selectGameIdMap: HashMap<Int, Int>,
        refreshCallback: CloudServiceListener?,
    ) {
        // Without an AppCompatActivity context nothing is bound, and no listeners are replaced.
        val activity = binding.root.context as? AppCompatActivity ?: return
        this.refreshCallback = refreshCallback
        val deviceInfo = deviceBean[position]
        currentDevice = deviceInfo
        binding.device = deviceInfo
        binding.isSelected = isEmptyDevice
        // The change-game entry shows only for a device that is not hooking and only when more
        // than two games exist.
        binding.showChangeGame = !deviceInfo.hasHooking() && gameList.size > 2

        // Status 1 shows the screenshot or the default background and asks the SDK to resume that
        // device's session. Every other status gets the default drawable.
        if (deviceInfo.deviceStatus == 1) {
            showScreenPic(activity, deviceInfo)
            CloudSdkManager.getInstance().resumeCloud(deviceInfo.deviceId.toString(), refreshCallback)
        }
        if (deviceInfo.deviceStatus != 1) {
            binding.ivGroupBg.setImageDrawable(ResExpFun.getDrawable(R.drawable.bg_cloud_on_hook_default))
        }

        // 按钮点击类型
        var showGift = 1

        // Chooses the label and the action type. A free device gives 2 with the configured text,
        // falling back to the default label. A busy device gives 3 when deviceStaleDatedShow() is
        // true and otherwise keeps 1.
        binding.tvDesc.text = if (isEmptyDevice) {
            // 空闲设备(free)
            showGift = 2
            // 更新免费试用按钮描述
            val hookConfig: HookTipBean? = CloudGameManager.getInstance().hookTipBean
            hookConfig?.desc ?: "免费试用"
        } else {
            if (deviceInfo.deviceStaleDatedShow()) {
                // 直接开始挂机
                showGift = 3
                "开始挂机"
            } else {
                "购买设备"
            }
        }
        // The lambdas capture showGift and selectedGameId, which are read when the click happens.
        // A later selection in the list is therefore used.
        binding.btnAction.setOnDebouncedClickListener(800L) {
            handleAction(showGift, activity, refreshDeviceCallBack, deviceInfo, selectedGameId, isEmptyDevice)
        }

        // Starts the game directly, passing the free-device flag as the reward flag, without going
        // through handleAction.
        binding.btnCancel.setOnDebouncedClickListener(800L) {
            startCloudGame(activity, deviceInfo, selectedGameId, isEmptyDevice)
        }

        binding.btnFree.setOnDebouncedClickListener(800L) {
            CloudSdkManager.getInstance().receiveFreeTime(activity, deviceInfo, refreshDeviceCallBack)
        }

        binding.btnEdit.setOnDebouncedClickListener(800L) {
            CloudSdkManager.getInstance().stopHook(activity, deviceInfo, refreshDeviceCallBack)
        }

        binding.btnDelete.setOnDebouncedClickListener(800L) {
            CloudSdkManager.getInstance().deleteDevice(activity, deviceInfo, refreshDeviceCallBack)
        }

        binding.btnRename.setOnDebouncedClickListener(800L) {
            CloudSdkManager.getInstance().renameDevice(activity, deviceInfo, modifyDeviceNameCallback)
        }
        // The page indicator shows only for two or more devices, with this page's index
        // highlighted.
        if (deviceBean.size > 1) {
            binding.rvIndicator.visibility = View.VISIBLE
            val cloudDevicesIndicatorAdapter = CloudDevicesIndicatorAdapter(
                selectIndex = position,
                size = deviceBean.size
            )
            binding.rvIndicator.setHorizontalLayout(true)
            // The holder's views are reused across binds, so the decoration is added only once.
            // Adding it on every bind would stack the spacing.
            if (binding.rvIndicator.itemDecorationCount == 0) {
                binding.rvIndicator.addItemDecoration(HorizontalEndingDecoration(0, spacing))
            }
            binding.rvIndicator.adapter = cloudDevicesIndicatorAdapter
        } else {
            binding.rvIndicator.visibility = View.GONE
        }

        // With no games, the method returns here. The change-game row below keeps whatever
        // visibility and listener an earlier bind gave it.
        if (gameList.isEmpty()) {
            // 游戏列表为空
            binding.rvGameList.visibility = View.GONE
            return
        } else {
            // 显示游戏列表
            binding.rvGameList.visibility = View.VISIBLE
            // 设置游戏列表数据
            val gameListData = gameList.takeIf { gameList.size > 2 }?.let {
                // 显示2款游戏
                gameList.take(2)
            } ?: let {
                // 显示所有游戏
                gameList
            }
            // 使用新列表避免修改原始数据源
            val mutableGameListData = ArrayList<CloudGameResult>()
            // The list is new, but its elements are the same objects as in gameList, so the
            // selected flags set below are also seen through gameList.
            mutableGameListData.addAll(gameListData)
            // 默认选择第一项
            mutableGameListData.forEachIndexed { index, item ->
                item.selected = index == 0
                if (index == 0) {
                    // The first row is the default selection until a stored choice is restored
                    // below.
                    gameIcon = item.gameExtIcon
                }
            }
            // 记录或恢复该位置选中的游戏
            if (!selectGameIdMap.containsKey(position)) {
                this.selectedGameId = mutableGameListData.find { it.selected }?.gameId ?: 0
                selectGameIdMap[position] = this.selectedGameId
            } else {
                this.selectedGameId = selectGameIdMap[position] ?: 0
                // Marks only the row whose id matches the stored id. If the stored game is not one
                // of the shown rows, none is selected, and gameName and gameIcon become empty.
                mutableGameListData.forEachIndexed { index, item ->
                    item.selected = this.selectedGameId == item.gameId
                }
            }
            gameName = mutableGameListData.find { it.selected }?.gameName ?: ""
            gameIcon = mutableGameListData.find { it.selected }?.gameExtIcon ?: ""
            // The adapter reports a row index, which is mapped back to that row's game and saved
            // for this position.
            val cloudGameAdapter = CloudGameAdapter(mutableGameListData) {
                this.selectedGameId = mutableGameListData[it].gameId
                gameName = mutableGameListData[it].gameName
                gameIcon = mutableGameListData[it].gameExtIcon
                selectGameIdMap[position] = this.selectedGameId
            }
            binding.rvGameList.setScrollable()
            // Rows after the first get a top margin of the spacing value, and the first row gets
            // none.
            binding.rvGameList.setItemOffsets { position, itemCount, outRect ->
                if (itemCount > 1 && position > 0 && position < itemCount) {
                    outRect.set(0, spacing, 0, 0)
                }
            }
            binding.rvGameList.adapter = cloudGameAdapter
        }

        // Matches the more-than-two rule used above for trimming the list.
        binding.llChangeGame.visibility = if (gameList.size > 2) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Fetches the full game list, applies the picked game to the holder and then runs the same
        // action as the main button.
        binding.llChangeGame.setOnDebouncedClickListener(800L) {
            showGameListDialog(activity) { game ->
                selectedGameId = game.gameId
                gameName = game.gameName
                gameIcon = game.gameExtIcon
                handleAction(showGift, activity, refreshDeviceCallBack, deviceInfo, selectedGameId, isEmptyDevice)
            }
        }
    }

    /**
     * Uses the saved screenshot path when one exists and otherwise loads the default background
     * through Glide.
     */
    @SuppressLint("CheckResult")
    private fun showScreenPic(activity: AppCompatActivity, currentDevice: DeviceBean) {
        val gameName = getSavedGameName(currentDevice)
        if (gameName.isNotEmpty()) {
            // 有截图,尝试展示截图
            loadScreenPic(currentDevice, gameName, activity)
        } else {
            // 加载默认背景图
            Glide.with(activity)
                .load(R.drawable.bg_cloud_on_hook_default)
                .into(binding.ivGroupBg)
        }
    }

    /**
     * 绑定设备到UI
     */
    fun bindDevice(bean: DeviceBean) {
        // Set before anything else, so that a polling coroutine started for an earlier device sees
        // the change and skips its load.
        currentDevice = bean

        // 获取Activity上下文
        val activity = binding.root.context as? AppCompatActivity ?: return
        // 获取当前设备状态
        val deviceStatus = bean.deviceStatus
        // 设备状态不为1时显示默认背景图
        if (deviceStatus != 1) {
            binding.ivGroupBg.setImageDrawable(
                ResExpFun.getDrawable(R.drawable.bg_cloud_on_hook_default)
            )
            // A device that is not running keeps the default background, and no polling starts.
            return
        }
        // 尝试加载设备背景图
        if (bean.cloudScreenPic.isNotEmpty()) {
            // 加载截图
            activity.runOnUiThread {
                // Posted to the UI thread because loadScreenPic touches the image view.
                loadScreenPic(
                    currentDevice = bean,
                    path = bean.cloudScreenPic,
                    activity = activity
                )
            }
        } else {
            // 轮询获取截图
            pollingScreenShort(activity)
        }
    }

    /**
     * 加载设备截图
     */
    internal fun loadScreenPic(currentDevice: DeviceBean, path: String, activity: AppCompatActivity) {
        // A null or empty path leaves the current image in place.
        if (StringUtils2.isNullOrEmpty(path)) return
        // A path containing "http" is loaded remotely, with the default background as its
        // placeholder. Anything else is treated as a local file path.
        if (path.contains("http")) {
            ImageLoader2.load(
                binding.ivGroupBg,
                path,
                ResExpFun.getDrawable(R.drawable.bg_cloud_on_hook_default)
            )
        } else {
            try {
                val resolver = activity.contentResolver
                // The bitmap is decoded from the file synchronously on the calling thread before
                // Glide receives it.
                val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(resolver, Uri.fromFile(File(path)))
                val builder: RequestBuilder<Drawable> = Glide.with(activity).load(bitmap)
                if (currentDevice.gameScreen == 0) {
                    // The corner transform is requested only when gameScreen is 0.
                    builder.apply(RequestOptions().transform(CornerTransform(90, 90, 90, 90)))
                }
                builder.into(binding.ivGroupBg)
            } catch (e: Exception) {
                // A failed read or decode is only printed, and the image view keeps what it
                // showed.
                e.printStackTrace()
            }
        }
    }

    /**
     * 显示游戏列表对话框
     */
    @SuppressLint("CheckResult")
    private fun showGameListDialog(activity: AppCompatActivity, callBack: (CloudGameResult) -> Unit) {
        // Sends the common GET parameters built from an empty map.
        val params = BasePresenter.setGetParams(HashMap<String, Any>())
        // Results are delivered on the main thread, so the dialog can be shown directly.
        BTApp.getInstances().httpServer.getCloudGameList(params)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ result ->
                // 请求成功后展示游戏选择弹窗
                if (result.isSuccess) {
                    // The dialog opens only for a successful result. A failed result or a request
                    // error shows nothing to the user.
                    CloudOnHookGameListDialog(result.dataList, callBack).show(activity.supportFragmentManager, "CloudGameListDialog")
                }
            }, { e ->
                e.printStackTrace()
            })
    }

    companion object
}
