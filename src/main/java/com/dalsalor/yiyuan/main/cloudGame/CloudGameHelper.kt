/*
 * Runs a cloud trial-play session for a game from a host activity. It checks login and real-name
 * status, asks the view model to start the trial, and then either launches CloudSdk or shows a
 * queue dialog when the start data arrives. The StartConfig it passes has a float-menu callback
 * that wires the overlay buttons, shows the download state and starts a per-second countdown of
 * the remaining trial time. Download progress and status come in from outside through
 * onProgressChanged and setDownloadStatus, and SDK messages arrive through onMessage. One shared
 * helper exists at a time; when the host activity is destroyed, the static reference and the timer
 * are cleared.
 */
package com.dalsalor.yiyuan.main.cloudGame

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.RoundImageView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayStartData
import com.dalsalor.yiyuan.main.cloud.CustomizeLoadingView
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.bumptech.glide.Glide
import com.lqsy.liuqi00.R
import com.sq.sdk.cloudgame.CloudSdk
import com.sq.sdk.cloudgame.DialogUIConfig
import com.sq.sdk.cloudgame.FloatUIConfig
import com.sq.sdk.cloudgame.ICloudSdkListener
import com.sq.sdk.cloudgame.LoadingUIConfig
import com.sq.sdk.cloudgame.SPlatform
import com.sq.sdk.cloudgame.StartConfig
import com.sq.sdk.cloudgame.ui.CloudPlayerActivity
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.simple.eventbus.EventBus
import app.utils.ToastUtil2
import com.dalsalor.yiyuan.utils.LogUtil2 as LogUtils
import service.CustomerServiceUtils

/**
 * Created only through getHelper. The helper observes the host activity's lifecycle and is the
 * listener set on StartConfig, so onMessage receives the cloud SDK's messages.
 */
class CloudGameHelper private constructor(activity: AppCompatActivity) : DefaultLifecycleObserver,ICloudSdkListener {
    /**
     * Root view of the SDK float menu, stored by the clickedView callback. It is null before the
     * menu is first opened and after the exit button; while null, progress and status updates skip
     * the overlay.
     */
    private var floatView: View? = null
    private var gameData: GameInfoResult.DataBean? = null
    /**
     * Download state read by updateDownloadStatusText and postStartTryPlay. Its codes map to texts
     * differently from the status passed to onProgressChanged: here 1 and 2 both show the install
     * text, and 3 shows finished.
     */
    private var downloadStatus: Int = 0
    /**
     * Set from the float view in updateDownloadStatusText and later handed to CloudSdk.stop on
     * exit; it stays null until the float menu has been opened.
     */
    private var context: Context? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * True while the RemainingTimer counts. It stops startCountDown from starting a second timer
     * and gates the download analytics in onProgressChanged.
     */
    private var timerRunning = false
    private val activityRef: WeakReference<AppCompatActivity> = WeakReference(activity)
    /**
     * Resolved lazily from the activity given to the constructor, so all requests and observers
     * share that activity's view model.
     */
    private val viewModel by activity.viewModels<CloudTryPlayViewModel>()
    private var dialogHelper = CloudGameDialogHelper.instance

    init {
        // Registering here lets the host activity's onResume and onDestroy drive timer
        // cancellation and cleanup.
        activityRef.get()?.lifecycle?.addObserver(this)
        CloudGameStateMonitor.getInstance().register()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: CloudGameHelper? = null
        private var initFlag = false
        private var isAppRunning = false
        private var successStatus = "5021012"

        /**
         * Uses double-checked locking. While an instance exists, the activity passed on later
         * calls is ignored; a helper bound to a new activity is built only after releaseResources
         * clears instance.
         */
        fun getHelper(activity: AppCompatActivity): CloudGameHelper {
            return instance ?: synchronized(this) {
                instance ?: CloudGameHelper(activity).also { instance = it }
            }
        }

        val isRunning
            get() = isAppRunning

        /**
         * Set to true by postStartTryPlay when downloadStatus is 2, and read back through
         * isRunning.
         */
        fun setStarted(started: Boolean) {
            isAppRunning = started
        }

        fun setInitialized(initialized: Boolean) {
            initFlag = initialized
        }
    }

    /**
     * Per-instance guard so observeTryPlayData attaches its LiveData observers only once, however
     * often startTryPlay is called.
     */
    private var initialized = false

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Returning to the host activity cancels the countdown and clears the flag. The next
        // float-menu click then starts a fresh timer from the value given at launch.
        if (timerRunning) {
            timerRunning = false
            countDownTimer?.cancel()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the static instance and the timer so the destroyed activity is not reused by the
        // next getHelper call.
        releaseResources()
    }

    private fun setFloatView(view: View){
        floatView = view.rootView // 保存悬浮窗根视图
    }

    /**
     * Returns progress over total as a percentage, with a zero total giving 0.0 instead of a
     * division by zero; for example, 250 of 1000 gives 25.0.
     */
    private fun calcProgressPercent(progress: Long, total: Long) = if (total == 0L) 0.0 else (progress.toDouble() / total) * 100

    /**
     * Status codes map as follows: 0 normal, 1 downloading (with the percent passed into the
     * format string), 2 finished, 7 paused, and any other code the default text. The text is
     * highlighted only while the status is 1.
     */
    private fun updateFloatText(root: View, status: Int, percent: Double) {
        val tvDownloadStatus = root.findViewById<TextView>(R.id.tv_download_status)
        tvDownloadStatus.text = when (status) {
            0 -> tvDownloadStatus.context.getString(R.string.cloud_game_download_status_normal)
            1 -> tvDownloadStatus.context.getString(R.string.cloud_game_download_status_downloading, percent)
            2 -> tvDownloadStatus.context.getString(R.string.cloud_game_download_status_finish)
            7 -> tvDownloadStatus.context.getString(R.string.cloud_game_download_status_pause)
            else -> tvDownloadStatus.context.getString(R.string.cloud_game_download_status_default)
        }
        tvDownloadStatus.setTextColor(ResExpFun.getColor(if (status == 1) R.color.color_33C8C8 else R.color.color_white))
    }

    /**
     * Status 1 shows the pause icon and 7 the continue icon; 0, 2 and every other code show the
     * start icon. Tinting follows the same rule as the text.
     */
    private fun updateFloatIcon(root: View, status: Int) {
        val btnDownloadingGif = root.findViewById<ImageView>(R.id.btn_download_status_gif)
        val resId = when (status) {
            1 -> R.drawable.cloud_download_icon_pause
            0 -> R.drawable.cloud_download_icon_start
            7 -> R.drawable.cloud_download_icon_continue
            else -> R.drawable.cloud_download_icon_start
        }
        btnDownloadingGif.setImageResource(resId)
        btnDownloadingGif.setColorFilter(
            ResExpFun
                .getColor(if (status == 1) R.color.color_33C8C8 else R.color.color_white)
        )
    }

    /**
     * The overlay is updated only while a float view is stored. Completion (2) and pause (7) are
     * reported to analytics only while the countdown is running.
     */
    fun onProgressChanged(progress: Long, total: Long, status: Int) {
        floatView?.let { float ->
            updateFloatText(float, status, calcProgressPercent(progress, total))
            updateFloatIcon(float, status)
        }
        if (!timerRunning) return
        when (status) {
            2 -> GGSMD.reportTrialSdkCompleteDownloadClick(gameData?.gameId, gameData?.gameName)
            7 -> GGSMD.reportTrialSdkPauseDownloadClick(gameData?.gameId, gameData?.gameName)
        }
    }

    /**
     * Works from the view's root, so any view inside the float menu can be passed. It also
     * captures that view's context, which postStopTryPlay later hands to CloudSdk.stop.
     */
    private fun updateDownloadStatusText(view: View) {
        val root = view.rootView
        val tvDownloadStatus = root.findViewById<TextView>(R.id.tv_download_status)
        tvDownloadStatus.text = when(downloadStatus){
            0 -> root.context.getString(R.string.cloud_game_download_status_default)
            1, 2 -> root.context.getString(R.string.cloud_game_download_status_install)
            3 -> root.context.getString(R.string.cloud_game_download_status_finish)
            7 -> root.context.getString(R.string.cloud_game_download_status_pause)
            else -> root.context.getString(R.string.cloud_game_download_status_default)
        }
        val btnDownloadingGif = root.findViewById<ImageView>(R.id.btn_download_status_gif)
        val resId = when (downloadStatus) {
            1 -> R.drawable.cloud_download_icon_pause        // 下载中 -> 播放暂停图标
            0 -> R.drawable.cloud_download_icon_start
            7 -> R.drawable.cloud_download_icon_continue
            else -> R.drawable.cloud_download_icon_start
        }
        btnDownloadingGif.setImageResource(resId)
        btnDownloadingGif.setColorFilter(
            ResExpFun
                .getColor(if (downloadStatus == 1) R.color.color_33C8C8 else R.color.color_white)
        )
        context = view.context
    }

    /**
     * Stores the new state and, if the float menu exists, rebinds its clicks and refreshes its
     * text and icon. It then posts the status-panel clicks that reset button visibility.
     */
    fun setDownloadStatus(status: Int) {
        downloadStatus = status
        floatView?.let {
            bindFloatViewClicks(it)
            updateDownloadStatusText(it)
            postInitFloatButtons(it)
        }
    }

    /**
     * nextEvent runs only after the view model's login check, and only when the stored user is
     * authenticated. Otherwise a toast is shown and the verification screen opens, unless the
     * activity has been collected, in which case nothing more happens.
     */
    private fun checkRealNameVerify(gameId: Int, nextEvent: (Boolean) -> Unit) {
        viewModel.checkLogin(gameId) {
            val userData = UserUtils.getUserData()
            if(userData != null && userData.isAuth){
                nextEvent(true)
            }else{
                ToastUtil2.showToast("请先实名认证～")
                VerifyIDActivity.jump(activityRef.get() ?: return@checkLogin,1)
            }
        }
    }

    /**
     * All listeners are set on the root, so calling this again just replaces them. Both download
     * buttons go to the same hint handler, and the status container goes to showing the float
     * buttons.
     */
    private fun bindFloatViewClicks(view: View) {
        val root = view.rootView
        root.findViewById<View>(R.id.cloud_exit_btn).setOnClickListener {
            postStopTryPlay()
        }
        root.findViewById<View>(R.id.cloud_fullscreen_btn).setOnClickListener {
            postInitFloatView(root)
        }
        root.findViewById<View>(R.id.cloud_variety_btn).setOnClickListener {
            postStartTryPlay(root)
        }
        root.findViewById<View>(R.id.status_container).setOnClickListener {
            postShowFloatButtons(root, it)
        }
        root.findViewById<View>(R.id.btn_download_status_text).setOnClickListener {
            postShowDownloadHint(root)
        }
        root.findViewById<View>(R.id.btn_download_main).setOnClickListener {
            postShowDownloadHint(root)
        }
    }

    private fun postInitFloatButtons(root: View) {
        root.rootView.post {
            bindStaticButtons(root.rootView)
        }
    }

    /**
     * Opens customer service for the host activity, reports the click and marks the state monitor
     * as having jumped out.
     */
    private fun postInitFloatView(root: View) {
        root.post {
            CustomerServiceUtils.open(activityRef.get(), "", 0)
            GGSMD.reportTrialSdkServiceClick(gameData?.gameId,gameData?.gameName)
            CloudGameStateMonitor.setJumpOut(true)
        }
    }

    /**
     * Exit path, in order: tells the server the trial stopped, clears the timer flag, stops the
     * SDK and finishes the cloud player screen. It then drops the float view so later updates skip
     * the overlay, reports the click and stops the heartbeat.
     */
    private fun postStopTryPlay(){
        TaskUtils.post {
            stopTryPlay()
            timerRunning = false
            CloudSdk.getInstance().stop(context)
            finishCloudPlayerActivity()
            floatView = null
            GGSMD.reportTrialSdkExitClick(gameData?.gameId,gameData?.gameName)
            CloudHeartBeatManager.getInstance().stopHeartBeat()
        }
    }

    /**
     * For status 2 the app is marked as started first. The download event is posted on the event
     * bus with tag start_download_form_cloud for every status.
     */
    private fun postStartTryPlay(view: View){
        view.post {
           if (downloadStatus == 2) {
                setStarted(true)
            }
            EventBus.getDefault().post(0, "start_download_form_cloud")
            GGSMD.reportTrialSdkDownloadClick(gameData?.gameId,gameData?.gameName)
        }
    }

    /**
     * Called with the root. Each run fires the root's own click listener, hides the main download
     * button and the transparent layer, and shows the status container.
     */
    private fun postShowDownloadHint(view: View){
        view.post {
            view.callOnClick()
            view.findViewById<View>(R.id.btn_download_main).apply {
                visibility = View.GONE
            }
            view.findViewById<View>(R.id.status_container).apply {
                visibility = View.VISIBLE
            }
            view.findViewById<View>(R.id.btn_full_transparent).apply {
                visibility = View.GONE
            }

        }
    }

    /**
     * Shows the main download button and the transparent layer, and hides the clicked status
     * container. The rebinding below the post runs immediately and uses the container's root,
     * which is the same float menu.
     */
    private fun postShowFloatButtons(root: View,view: View){
        root.post {
            root.callOnClick()
            root.findViewById<View>(R.id.btn_download_main).apply {
                visibility = View.VISIBLE
            }
            root.findViewById<View>(R.id.btn_full_transparent).apply {
                visibility = View.VISIBLE
            }
            view.visibility = View.GONE
        }
        bindFloatViewClicks(view)
    }

    /**
     * Hours are dropped by the modulo. For example, 3,725,000 ms is 62 minutes and 3725 seconds,
     * which reduce to 2 and 5 and print as 02:05.
     */
    private fun formatRemainingTime(ms: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * The loading view is built from the application context. The icon is loaded only for a
     * non-empty URL, and the Lottie animation comes from an asset file.
     */
    private fun setLoadingView(gameIcon: String, loadingUIConfig: LoadingUIConfig) {
        val customizeLoadingView = CustomizeLoadingView(BTApp.getContext())
        if (gameIcon.isNotEmpty()){
            val ivGameIcon = customizeLoadingView.findViewById<RoundImageView>(R.id.iv_game_icon)
            Glide.with(ivGameIcon.context).load(gameIcon).into(ivGameIcon)
        }
        val lottieView = customizeLoadingView.findViewById<LottieAnimationView>(R.id.loading)
        lottieView.setAnimation("cloud_splash_try_play_data.json")
        loadingUIConfig.startLoadingView = customizeLoadingView
    }

    /**
     * initTime is the remaining trial time from the start data; it reaches the countdown only
     * through the clickedView callback.
     */
    private fun createFloatUIConfig(initTime: Int): FloatUIConfig {
        return FloatUIConfig().apply {
            // 自定义网络延迟图标
            floatBtnNetRTTImgResId = intArrayOf(
                R.drawable.cloud_icon_480,
                R.drawable.cloud_icon_480,
                R.drawable.cloud_icon_480
            )
            // 设置悬浮按钮起始位置
            floatIconLocation = intArrayOf(0, 150)
            floatMenuLayoutResId = R.layout.layout_cloud_float_nickname
            // 设置网络状态颜色
            menuNetRTTColors = arrayOf("#FF50B9C0", "#FF50B9C0", "#FF50B9C0")
            // 启用自定义弹窗定位
            customizeSecPopupWinLocation = true
            // 自动展开悬浮窗
            isAutoOpenFloatWindow = true
            // 设置UI事件监听器
            floatUIEventListener = object : FloatUIConfig.FloatUIEventListener {
                // 事件：悬浮菜单点击
                override fun clickedView(view: View) {
                    // Clicks are bound and the text refreshed, which also captures the context,
                    // before the countdown starts. The countdown call is ignored if a timer is
                    // already running, and the stored root lets later progress updates reach this
                    // menu.
                    bindFloatViewClicks(view)
                    updateDownloadStatusText(view)
                    startCountDown(initTime, view)
                    setFloatView(view)
                    this@CloudGameHelper.postInitFloatButtons(view)
                }

                // 事件：弹窗显示控制
                override fun showPopupWindow(popupWindow: PopupWindow, asView: View) {
                }

            }

        }
    }

    /**
     * Both clicks post in order: the status container posts the show-buttons step, then the status
     * text posts the show-hint step. Because posted runnables run in order, the status container
     * ends up visible and the main download button and transparent layer end up gone.
     */
    private fun bindStaticButtons(root: View) {
        root.findViewById<View>(R.id.status_container).performClick()
        root.findViewById<View>(R.id.btn_download_status_text).performClick()
    }

    private fun createLoadingUIConfig(gameIcon: String): LoadingUIConfig {
        return LoadingUIConfig().apply {

            // 自定义加载视图
            setLoadingView(gameIcon, this)
        }
    }

    private fun createDialogUIConfig(): DialogUIConfig {
        return DialogUIConfig().apply {
            // 自定义游戏内错误提示布局ID
            customizeDialogXmlId = R.layout.layout_dialog_cloud_game_err_message
            // 禁用SDK内部错误提示弹窗，以自定义UI布局展示
            isDisableInnerErrMsgDialog = true
        }
    }

    /**
     * Builds the SDK config from the server start data: token, key, package name, orientation,
     * user and phone ids, the custom loading, float and dialog UIs, and the game config JSON from
     * sdkLogin. Queueing is turned off and this helper is set as the listener.
     */
    private fun startCloudSdk(activity: Activity, data: TryPlayStartData) {
        val startConfig = StartConfig.Builder(data.uToken, data.uKey, data.pkgName)
            // 设置是否排队
            .setQueue(false)
            // 设置屏幕方向
            .setOrientation(data.orientation)
            // 设置云app用户的唯一 id
            .setUserId(data.userId)
            // 设置手机型号id
            .setUserPhoneId(data.userPhoneId)
            // 自定义加载UI配置
            .setLoadingUIConfig(createLoadingUIConfig(gameData?.gameIcon ?:""))
            // 设置悬浮窗icon的位置
            .setPosition(data.devicePosition)
            // 自定义悬浮UI配置
            .customizeFloatUiConfig(createFloatUIConfig(data.userLessTime))
            // 自定义弹窗UI配置
            .setDialogUIConfig(createDialogUIConfig())
            .setGameConfig(data.jsonConfig)
            .setPlatform(SPlatform.PlatformType.SQC)
            //设置无操作退出时间：60*31*1000 = 1860000
            .setIdleTime(1860000)
            // 设置回调监听器
            .setListener(this)
            .create()
        // From here the SDK's float menu later calls clickedView, and its messages reach
        // onMessage.
        CloudSdk.getInstance().start(activity, startConfig)
    }

    /**
     * A lineUpStatus of 0 means a direct start. Any other status with data present copies the
     * current game's name and id into the data and shows the queue dialog. Null data does nothing.
     */
    private fun handleTryPlayData(model: BaseDataModel<TryPlayStartData>?) {
        val data = model?.data
        activityRef.get()?.let {
            if (data != null && data.lineUpStatus == 0) {
                // An empty token or key only shows the server message; no start request is sent.
                if (data.uToken.isEmpty() || data.uKey.isEmpty()) {
                    ToastUtil2.showToast(model?.message)
                    return@let
                }
                startCloudGame(data)
            } else {
                data?.apply {
                    this.gameName = gameData?.gameName ?: ""
                    this.gameId = gameData?.gameId ?: 0
                }
                data?.let {
                        it1 ->
                    dialogHelper.showNeedQueueDialog(it,it1, gameData
                    )
                }
            }
        }
    }

    /**
     * Nothing is requested if no login data is stored. On success, the message from sdkLogin
     * becomes the start data's game config and the SDK is launched on the host activity; on
     * failure, a toast asks the user to restart.
     */
    private fun startCloudGame(startData: TryPlayStartData): TryPlayStartData? {
        val loginData = UserUtils.getLoginData() ?: return null
        viewModel.sdkLogin(loginData,gameData?.gameId ?: 0,startData) { success, msg ->
           if(success){
               activityRef.get()?.let {
                   startData.jsonConfig = msg.toString()
                   startCloudSdk(it,startData)
               }
           }else{
               ToastUtil2.showToast(activityRef.get(),"启动失败，请重新启动~")
           }
        }
        return null
    }

    /**
     * initTime is in seconds, so 300 gives a 300,000 ms timer that ticks every second. A running
     * timer is never replaced.
     */
    private fun startCountDown(initTime: Int, view: View) {
        if (timerRunning) return
        countDownTimer = RemainingTimer(initTime * 1000L, this, view).start()
        timerRunning = true
    }

    /**
     * The observers are attached at once, regardless of the verification result. The game data,
     * download status and server start request are set only after verification succeeds.
     */
    fun startTryPlay(gameData:GameInfoResult.DataBean,downloadStatus:Int){
        checkRealNameVerify(gameData.gameId){
            this.gameData = gameData
            this.downloadStatus = downloadStatus
            notifyTryPlayStatus(gameData.gameId.toString())
        }
        observeTryPlayData()
    }

    private fun observeTryPlayData() {
        if (initialized) return
        activityRef.get()?.apply {
            // The observers use the host activity as lifecycle owner, so they stop when it is
            // destroyed.
            viewModel.heartBeatInterval.observe(this) {
                // A null or zero interval does not start the heartbeat.
                it?.takeIf { it != 0 }?.apply {
                    CloudHeartBeatManager.getInstance().startHeartBeat(this,gameData?.gameId ?:0)
                }
                 }
            viewModel.tryPlayStartData.observe(this) { model: BaseDataModel<TryPlayStartData>? ->
                model?.apply {
                    handleTryPlayData(this)
                }
            }
        }
        initialized = true
    }

    /**
     * 通知开始试玩状态
     */
    private fun notifyTryPlayStatus(gameId: String) {
        viewModel.apply {
            // The game id goes from Int to String and back. The heartbeat interval is requested
            // alongside so that the observer can start the heartbeat.
            startTryPlay(gameId.toInt(),2)
            fetchHeartBeatInterval()
        }
    }

    /**
     * 停止试玩
     */
    fun stopTryPlay(callBack:()->Unit ={}) {
        // Without stored game data, no server stop is sent and callBack is never called. The
        // heartbeat is stopped either way.
        gameData?.apply {
            viewModel.stopTryPlay(gameId,callBack)
        }
        CloudHeartBeatManager.getInstance().stopHeartBeat()
    }

    // 释放所有资源
    private fun releaseResources() {
        // Dropping the static reference lets the next getHelper build a helper for a new activity.
        // The monitor registered in init is unregistered below.
        instance = null
        countDownTimer?.cancel()
        countDownTimer = null
        context = null
        CloudGameStateMonitor.getInstance().unregister()
    }

    private fun finishCloudPlayerActivity() {
        // Only the first CloudPlayerActivity in the holder's list is finished.
        ActivityHolder.getActivityList().find { it is CloudPlayerActivity }?.finish()
    }

    /**
     * Keeps the helper to format text, trigger the tip and clear timerRunning, and keeps the view
     * to find the remaining-time label in its root.
     */
    private class RemainingTimer(millisInFuture: Long, private val helper: CloudGameHelper, private val view: View) :
        CountDownTimer(millisInFuture,1000) {

        override fun onTick(millisUntilFinished: Long) {
            helper.formatRemainingTime(millisUntilFinished).let {
                view.rootView.findViewById<TextView>(R.id.tv_remaining_time).text = it
                // The formatted text is also compared with the tip time, so the tip fires on the
                // single tick whose text matches.
                helper.handleRemainingTip(it)
            }
        }

        override fun onFinish() {
            view.rootView.findViewById<TextView>(R.id.tv_remaining_time).text = BTApp.getContext().getString(R.string.cloud_game_remaining_time_default)
            // Clearing the flag lets the next float-menu click start a new countdown.
            helper.timerRunning = false
        }
    }

    /**
     * The tip fires only when the tick text equals the resource string exactly, so that string
     * must use the same mm:ss form. The dialog is shown on the cloud player screen if one is open,
     * and any exception is only printed.
     */
    private fun handleRemainingTip(remainingTime: String) {
        try {
            activityRef.get()?.apply {
                val needTipRemainTime = getString(R.string.cloud_game_remaining_tip_time)
                if (remainingTime == needTipRemainTime) {
                    val topCloudActivity = ActivityHolder.getActivityList().firstOrNull {
                        it is CloudPlayerActivity
                    }
                    if(topCloudActivity != null){
                        dialogHelper.showDownloadTipDialog(topCloudActivity)
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * json must be non-null, or the !! throws. Only the status field is read; when it equals
     * successStatus, the remaining-time dialog is dismissed and the timeout dialog is shown on the
     * cloud player screen. The method returns true in both cases.
     */
    override fun onMessage(code: Int , json:String?): Boolean {
        LogUtils.d("onMessage code:$code, json:$json")
        val obj = JSONObject(json!!)
        val status = obj.optString("status")
        return if(status == successStatus) {
            initFlag = true
            dialogHelper.dismissRemaining3minDialog()
            ActivityHolder.getActivityList().find { it is CloudPlayerActivity }?.let {
                dialogHelper.showTimeOutDialog(it)
            }
            true
        } else {
            true
        }
    }
}
