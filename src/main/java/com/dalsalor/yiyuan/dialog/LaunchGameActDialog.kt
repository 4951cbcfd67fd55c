/*
 * Shows a spread game in a full-screen dialog anchored to the bottom, with an embedded H5 page and
 * either a download button or a direct-play button, depending on whether the game is an H5 game.
 * onCreate sizes the window, registers with EventBus, builds the views and click handlers, and
 * then posts a track report. The dialog can't be cancelled, so it closes only through the
 * cover-image click or a "dismiss_launch_dialog" event. Both paths destroy the web view before
 * dismiss, and dismiss unregisters from EventBus.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.DownloadCustomStyle
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.databinding.DialogActLaunchGameBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.single.activity.LaunchGameActActivity
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.manager.SpreadGameManager
import com.dalsalor.yiyuan.utils.PackageUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.ggsm.GrowingHelper
import app.utils.AppConfig2
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import com.dalsalor.yiyuan.utils.web.MimeTypeParser

class LaunchGameActDialog(
    context: Activity,
    giftBean: SingleSpreadGameBean
) : Dialog(context, R.style.main_dialog) {

    private val activity: Activity = context

    private val gameBean: SingleSpreadGameBean = giftBean

    /**
     * Inflated when the dialog is constructed, using the dialog's own layoutInflater; every view
     * access below goes through this binding.
     */
    private val binding = DialogActLaunchGameBinding.inflate(layoutInflater)

    /**
     * Holds the last pause or start status that was reported. It stays -1 until status 7 arrives,
     * so a start report fires only after a pause.
     */
    private var downloadStatus = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Every window call is null-safe, so if there is no window the gravity and size settings
        // are silently skipped.
        window?.setGravity(Gravity.BOTTOM)
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams

        // Paired with the unregister in dismiss; both ways of closing the dialog go through
        // dismiss.
        EventBus.getDefault().register(this)
        // The back key and outside touches are ignored, so dismissal only happens through the
        // cover click or the EventBus event.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        setupViews()
        setClickListeners()

        // post delays the report until the root view has gone through the message queue, after
        // setContentView has attached it.
        binding.root.post {
            val trackData = createTrackData()
            TrackReporter.report(
                binding.root,
                trackData,
                null,
                gameBean.gameId,
                gameBean.gameName,
                gameBean.gameOs
            )
        }
    }

    /**
     * Receives EventBus posts tagged "dismiss_launch_dialog" on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "dismiss_launch_dialog")
    private fun dismissDialog(url: String) {
        // An empty url is ignored and the dialog stays open. Otherwise the url is saved, the
        // activity is launched, and the dialog closes.
        if (StringUtils2.isNotEmpty(url)) {
            SpUtils2.put(AppConfig2.singleGameActUrl, url)
            LaunchGameActActivity.launch(activity, url)
            binding.webView.destroy()
            dismiss()
        }
    }

    /**
     * 创建追踪数据
     */
    fun createTrackData(): TrackData {
        // Builds a new TrackData on each call, stamped with the current track stack, so each
        // caller gets its own instance.
        return TrackData.create().build().apply {
            stack = TrackStackHelper.currentStack()
        }
    }

    fun setupViews() {
        binding.spreadGame = gameBean
        NewTagBindingAdapter.getInstance().bindTags(
            binding.orderLayout,
            gameBean.gameTagList,
            gameBean.hasChoicenessTagIcon()
        )
        SpreadGameManager.showFloatWindow(activity, binding.ivTip, gameBean)
        // The H5 page starts loading before the button setup below.
        loadSpreadH5Page()
        updateButtonVisibility()
    }

    fun showFloatWindow(gameDetailsBean: SingleSpreadGameBean) {
        binding.directPlayGame.showFloatWindow(activity, gameDetailsBean, createTrackData(), "单游戏浮窗")
    }

    fun updateButtonVisibility() {
        // Keeps the default 0 when binding.spreadGame is null; updateSpread is still called in
        // that case. setupViews has already set spreadGame to gameBean, though.
        var packageType = 0
        binding.spreadGame?.let {
            packageType = it.packageType
            val isH5 = (it.isH5Game)
            binding.download.isVisible = !isH5
            binding.directPlayGame.isVisible = isH5
            if (isH5) {
                showFloatWindow(it)
            } else {
                setupDownloadButton(it)
            }
        }
        SpreadGameManager.updateSpread(gameBean, packageType, 2)
    }

    fun setupDownloadButton(spreadGame: SingleSpreadGameBean) {
        binding.download.setOnCustomStyle(DownloadCustomStyle(activity))
        setupDownloadState()

        // The install check is skipped when the package name is empty. For an installed game, it
        // overrides the state set by setupDownloadState with state 8 and the text "打开".
        if (!TextUtils.isEmpty(spreadGame.packageName)) {
            var isInstall =
                PackageUtils.isInstalled(activity, spreadGame.packageName)
            if (isInstall) {
                binding.download.setState(8)
                binding.download.setCurrentText("打开")
            }
        }
    }

    fun setClickListeners() {
        binding.layoutBottom.setOnClickListener {
            SpreadGameManager.openSpread(activity, gameBean)
        }
        binding.coverImage.setOnClickListener {
            // closeSpread runs first. The web view history is then cleared and the view destroyed
            // before the dialog is dismissed.
            SpreadGameManager.closeSpread(gameBean)
            binding.webView.clearHistory()
            binding.webView.destroy()
            dismiss()
        }
    }

    fun loadSpreadH5Page() {
        val model = InitDataManager.initModel
        if (model != null && StringUtils2.isNotEmpty(model.spreadJumpH5Url)) {
            MimeTypeParser.setWebView(binding.webView)
            val trackData = createTrackData()
            JsApi.addJavascriptObject(binding.webView, activity, trackData)
            // Hides the loading image once the page finishes. If no spreadJumpH5Url is configured,
            // nothing is loaded and this client is never set.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.loadingImage.isVisible = false
                    super.onPageFinished(view, url)
                }
            }
            binding.webView.loadUrl(model.spreadJumpH5Url)
        }
    }

    fun setupDownloadState() {
        var downloadUrl = gameBean.downloadUrl

        // With an invalid download url, the button keeps only its custom style and gets no entity,
        // listener or auto click.
        if (StringUtils2.isValidUrl(downloadUrl)) {
            var downloadEntity = DownloadManager.getInstance(activity)
                .findByGameId(gameBean.gameId)
            var needRefreshClick = false
            // With no stored entity for this gameId, one is built from the bean, and
            // needRefreshClick later forces state 0 and attaches the button.
            if (downloadEntity == null) {
                needRefreshClick = true
                downloadEntity = GrowingHelper.createDownloadEntity(gameBean)
            }

            var status = 0
            // The listener is installed before bindDownload. status is local to this setup call
            // and is captured by the lambda.
            binding.download.setOnStatusChanged { entity ->
                status = entity.status
                // For status 0, the 500 ms auto click is skipped while the download queue is full.
                if (status == 0) {
                    SpreadGameManager.attachButton(binding.download)
                    // 500ms后自动点击下载
                    if (!SpreadGameManager.isBusy()) {
                        binding.root.postDelayed({
                            binding.download.performClick()
                        }, 500)
                    }
                } else if (status == 7) {
                    downloadStatus = 7
                    GGSMD.reportPauseDownloadClick(
                        downloadEntity.gameId,
                        downloadEntity.gameName,
                        downloadEntity.packageType,
                        2
                    )
                } else if (status == 1
                    && downloadStatus == 7
                ) {
                    downloadStatus = 1
                    GGSMD.reportStartDownloadClick(
                        downloadEntity.gameId,
                        downloadEntity.gameName,
                        downloadEntity.packageType,
                        2
                    )
                }
            }

            // needClearSp is passed as 0; each download action is forwarded to SpreadGameManager
            // with the bean.
            binding.download.bindDownload(
                downloadEntity = downloadEntity,
                trackData = createTrackData(),
                needClearSp = 0,
                onDownloadAction = { _, _, state ->
                    SpreadGameManager.reportDownloadEvent(state, gameBean)
                }
            )

            // Only for newly created entities: sets state 0 and attaches the button, the same call
            // made for status 0 in the listener.
            if (needRefreshClick) {
                binding.download.setState(0)
                SpreadGameManager.attachButton(binding.download)
            }
        }

    }

    /**
     * Unregisters after the super call, so the EventBus subscription is dropped on every dismiss
     * path.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }
}
