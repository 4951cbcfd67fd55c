/*
 * Shows a web page in a WebView under a title bar that displays the current spread game's name and
 * icon, plus either a download button or a light-game view. `launch` checks connectivity and
 * passes the URL as the "url" extra. `initViewProperty` reads that URL, fills the title bar from
 * `SpreadGameManager`, wires back navigation, attaches a `JsApi` bridge that can close the page,
 * and then loads the URL. Both the back key and the title back icon step back through web history
 * before finishing. The lifecycle callbacks forward pause and resume to the WebView and tear it
 * down in `onDestroy`.
 */
package com.dalsalor.yiyuan.main.single.activity

import com.dalsalor.yiyuan.utils.web.MimeTypeParser
import com.dalsalor.yiyuan.utils.ImageLoader2
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.utils.ToastUtil
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.databinding.ActivityLaunchActWebBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.manager.SpreadGameManager
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.UserUtils
import com.yuewan.webgame.R

/**
 * 内嵌h5页面和 下载按钮
 *
 */
class LaunchGameActActivity:BaseActivity() {

    lateinit var mBinding:ActivityLaunchActWebBinding

    lateinit var mJsApi: JsApi

    companion object {
        /**
         * When offline, it only shows a toast and returns without starting anything. A null url is
         * still passed on as the extra.
         */
        fun launch(context: Context, url: String?) {
            if (!UserUtils.isNetworkConnected(context)) {
                ToastUtil.showToast(context, "请检查网络状态")
                return
            }
            val intent = Intent(context, LaunchGameActActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        @JvmStatic
        fun jump(context: Context, url: String?){
            launch(context, url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before `super.onCreate`, so any `BaseActivity` setup that runs
        // inside it finds `mBinding` already initialized.
        mBinding = ActivityLaunchActWebBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        // A missing url skips all setup: no title info, no back handler, no bridge and no page
        // load. `mJsApi` then stays uninitialized, which the `isInitialized` check in `onDestroy`
        // handles.
        if (intent.getStringExtra("url") == null) return
        val url = intent.getStringExtra("url")
        LogUtil2.d("WebActivity", "WebActivity url : $url")

        // If the game info is invalid, `refreshGameInfo` calls `finish()`, but this method still
        // goes on to wire the WebView and load the url.
        refreshGameInfo()

        mBinding.titleLayout.imageView.setOnClickListener {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                finish()
            }
        }

        MimeTypeParser.setWebView(mBinding.webView)
        mBinding.webView.webViewClient = object: WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The loading indicator is hidden only when a page finishes; `onPageStarted`
                // leaves it unchanged.
                mBinding.loading.visibility = View.GONE
            }
        }
        // The bridge gets its own `TrackData` built now, separate from the one passed to the
        // download button.
        mJsApi = JsApi.addJavascriptObject(mBinding.webView, this, createDownloadTrack()  )
        mJsApi.setCloseWeb {
            finish()
        }
        url?.let {
            mBinding.webView.loadUrl(it)
        }
    }

    override fun initData() {
    }


    fun refreshGameInfo() {
        val gameData = SpreadGameManager.getCurrentGame()
        // A `gameId` of 0 is treated the same as having no current game.
        if (gameData == null || gameData.gameId == 0) {
            ToastUtil.showToast(this, "游戏信息异常")
            finish()
            return
        }
        mBinding.titleLayout.textView.text = gameData.gameName
        ImageLoader2.load(mBinding.titleLayout.roundImageView, gameData.gameIcon, null)
        val isH5 = gameData.isH5Game
        // Exactly one of the download button and the light-game view is visible: H5 games show the
        // light-game view, all others show the download button.
        mBinding.titleLayout.downloadButton.visibility = if (isH5) View.GONE else View.VISIBLE
        mBinding.titleLayout.lightGameView.visibility = if (isH5) View.VISIBLE else View.GONE
        if(isH5){
            bindDownloadView(gameData)
        } else{
            initDownloadStyle(gameData)
        }

    }

//    初始化 绑定h5游戏
    fun bindDownloadView(bean: SingleSpreadGameBean) {
        mBinding.titleLayout.lightGameView.showFloatWindow(this, bean, createDownloadTrack(),
            "单游戏全屏")
    }

//    初始化下载样式
    fun initDownloadStyle(bean: SingleSpreadGameBean) {
        mBinding.titleLayout.downloadButton.setOnCustomStyle(
            com.dalsalor.common.view.download.DownloadStyle(BTApp.getContext())
        )

        startDownload(bean)
    }

    fun startDownload(gameData: SingleSpreadGameBean?) {
        if (gameData == null) return
        // With an empty `downloadUrl`, no entity is looked up or bound to the button.
        if (!StringUtils2.isEmpty(gameData.downloadUrl)) {
            // An existing record keeps its stored url, icon, status, name and package type. Only
            // `packageName` and `md5` are overwritten on every call.
            var downloadEntity: DownloadEntity? =
                DownloadManager.getInstance(BTApp.getContext()).findByGameId(gameData.gameId)
            val isNewEntity: Boolean
            if (downloadEntity == null) {
                downloadEntity = DownloadEntity()
                downloadEntity.gameId = gameData.gameId
                downloadEntity.url = gameData.downloadUrl
                downloadEntity.icon = gameData.gameIcon
                downloadEntity.status = 0
                downloadEntity.gameName = gameData.gameName
                downloadEntity.packageType = gameData.packageType
                isNewEntity = true
            } else {
                isNewEntity = false
            }
            downloadEntity.packageName = gameData.packageName
            downloadEntity.md5 = gameData.md5code
            mBinding.titleLayout.downloadButton.setOnComplete {
            }
            val trackData = createDownloadTrack()
            mBinding.titleLayout.downloadButton.download(
                downloadEntity,
                trackData,
                0
            ) { _, _, _ -> }
            // Only a newly created entity is forced to state 0, so the shown state of an existing
            // record is not reset.
            if (isNewEntity) {
                mBinding.titleLayout.downloadButton.setState(0)
            }
            // For status 3 or 8, this applies the "open" text and green styling without copying
            // the status into the button. Any other status is copied into `state`, and status 0
            // also gets the white style.
            mBinding.titleLayout.downloadButton.setOnCustomStyle {
                    status,
                    _retry,
                    progressBar,
                    title,
                    _speed ->
                // 状态为 3 或 8 时按钮显示“打开”
                if (status == 3 || status == 8) {
                    title.text = "打开"
                    title.setTextColor(ContextCompat.getColor(BTApp.getContext(), R.color.appColor))
                    progressBar.progressDrawable =
                        ContextCompat.getDrawable(BTApp.getContext(), R.drawable.bt_download_bg_green)
                } else {
                    mBinding.titleLayout.downloadButton.state = status
                    if (status == 0) {
                        mBinding.titleLayout.downloadButton.setStyle(
                            R.drawable.bt_download_bg_white,
                            R.color.white
                        )
                    }
                }
            }
            // An entity that is already at status 3 or 8 shows "打开" straight away, without waiting
            // for a style callback.
            if (downloadEntity.status == 3 || downloadEntity.status == 8) {
                mBinding.titleLayout.downloadButton.setCurrentText("打开")
            }
        }
    }


    //创建下载追踪数据
    fun createDownloadTrack(): TrackData {
        // Each call captures the `TrackStackHelper` stack as it is at that moment, so the bridge
        // and the download button each hold their own snapshot.
        var trackData = TrackData.create().build()
        trackData.stack = TrackStackHelper.currentStack()
        return trackData
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键被点击的时候
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
                return true
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onPause() {
        // The WebView is paused before `super.onPause`, and in `onResume` it is resumed only after
        // super.
        mBinding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: unregister the bridge, detach the WebView from its parent, clear its
        // children and history, and call `destroy()` last, once it is out of the view hierarchy.
        if (::mJsApi.isInitialized) {
            mJsApi.unregister()
        }
        if (mBinding.webView.parent != null) {
            val parent = mBinding.webView.parent as ViewGroup
            parent.removeView(mBinding.webView)
        }
        mBinding.webView.isFocusable = true
        mBinding.webView.removeAllViews()
        mBinding.webView.clearHistory()
        mBinding.webView.destroy()
    }
}
