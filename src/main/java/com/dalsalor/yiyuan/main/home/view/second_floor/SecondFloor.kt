/*
 * Runs a pull-down second floor on the recommend screen: a refresh layout whose two-level header
 * holds a web page, a cover image, hint text and a loading view. updateStatus stores the mode,
 * turns pulling on or off, sets the colours and, for the Web mode, calls loadPage to reset the
 * loading flags and load the cover and URL. The layout's listener passes the header offset, pull
 * percent and state changes into the translation, alpha, loading-view, tips and view-model
 * updates. The web callbacks and updateLoadingView share the flags pageFinished and previewShown,
 * and either flag hides the loading view.
 */
package com.dalsalor.yiyuan.main.home.view.second_floor

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.FragmentRecommendMainBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.viewmodel.InitMainViewModel
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.loadImage
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import wendu.dsbridge.DWebView

/**
 * Takes the screen binding and a callback that runs on an ordinary pull-to-refresh, which is not
 * the two-level open.
 */
class SecondFloor(private val mBinding: FragmentRecommendMainBinding,
                  private val onRefresh: () -> Unit) {

    /**
     * Set only in updateStatus, and read by updateAlpha to decide whether the header fades.
     */
    private var status: SecondFloorMode = SecondFloorMode.None

    /**
     * Starts false, so the first observed logged-in value differs from it and triggers a reload.
     */
    private var loggedIn = false

    private var pageFinished = false
    private var previewShown = false

    /**
     * Set once and never cleared here, so showPreview opens the floor automatically at most once
     * per instance.
     */
    private var previewScheduled = false

    /**
     * Posted 7 seconds after onPageFinished, so the loading view stays up for that long after a
     * load.
     */
    private val pageFinishedRunnable = Runnable {
        pageFinished = true
        updateLoadingView()
    }

    /**
     * Lazy, and null when the context is not MainActivity; updateViewModel then does nothing.
     */
    private val parentViewModel: InitMainViewModel? by lazy {
        val context = mBinding.root.context
        if (context is MainActivity) {
            ViewModelProvider(context).get(InitMainViewModel::class.java)
        } else {
            null
        }
    }

    /**
     * Passed to JsApi so that the page can report that its preview is ready.
     */
    interface PreviewHandler {
        fun onPreviewShown()
    }

    /**
     * If the context is not an Activity, configureWebView returns early and no bridge callbacks or
     * WebViewClient are attached.
     */
    init {
        adjustLayoutPadding()
        initRefreshListener()
        configureWebView(mBinding.secondFloorBinding.webView)
        initListener()
    }

    fun refreshPage() {
        // Posted to the root view's queue so the close runs after the current callback instead of
        // inside it.
        mBinding.root.post {
            mBinding.secondFloorBinding.levelHeader.finishTwoLevel()
        }
    }

    fun isTwoLevel(): Boolean {
        return mBinding.refreshLayout.state == RefreshState.TwoLevel
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: DWebView) {
        webView.settings.apply {
            // Save password
            savePassword = true
            // Save form
            saveFormData = true
            // Scale
            useWideViewPort = true
            // Storage
            domStorageEnabled = true
            // JS
            javaScriptEnabled = true
            // Zoom
            builtInZoomControls = true
            loadWithOverviewMode = true
            // Open window
            javaScriptCanOpenWindowsAutomatically = true
            // Text size
            textZoom = 100
            // Layout algorithm
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            // Geolocation
            setGeolocationEnabled(true)
        }

        // The elvis return skips the bridge, both callbacks and the WebViewClient when the view is
        // not hosted in an Activity.
        val jsApi = JsApi.addJavascriptObject(webView, webView.context as? Activity ?: return, TrackData("首页", "二楼"))

        jsApi?.closeWeb = {
            refreshPage()
        }

        // Marks the preview as shown, hides the loading view if the floor is open, and opens the
        // floor automatically.
        jsApi?.secondFloorPreviewHandler = object : PreviewHandler {
            override fun onPreviewShown() {
                previewShown = true
                updateLoadingView()
                showPreview()
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hide the loading view some time after the page has loaded
                webView.removeCallbacks(pageFinishedRunnable)
                webView.postDelayed(pageFinishedRunnable, 7_000)
            }
        }
    }

    private fun initListener() {
        mBinding.secondFloorBinding.backImage.setOnClickListener {
            refreshPage()
        }

        // The back click is always wired, but the login observer is only registered when the host
        // is MainActivity.
        val activity = mBinding.root.context as? MainActivity ?: return
        UserManager.getInstance().userLiveData.observe(activity) {
            val isLogin = UserManager.getInstance().isLoggedIn()
            if (loggedIn != isLogin) {
                loggedIn = isLogin
                // The page reloads only when the login state actually flips, not on every
                // user-data emission.
                mBinding.secondFloorBinding.webView.reload()
            }
        }
    }


    private fun adjustLayoutPadding() {
        // The layout grows by 56 dp and gets 56 dp of bottom padding, so its content area keeps
        // its size while the layout reaches further down.
        val navBarHeight = DensityUtils.dp2px(56)

        mBinding.refreshLayout.layoutParams = mBinding.refreshLayout.layoutParams.apply {
            height = mBinding.refreshLayout.height + navBarHeight
        }
        mBinding.refreshLayout.setPadding(0, 0, 0, navBarHeight)

        // Pull-to-close is off, so the floor closes only through refreshPage.
        mBinding.secondFloorBinding.levelHeader.setEnablePullToCloseTwoLevel(false)
    }


    private fun initRefreshListener() {

        mBinding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The qualified call is needed because this listener's own onRefresh shadows the
                // constructor lambda.
                this@SecondFloor.onRefresh()
            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                updateTranslation(offset)
                updateAlpha(percent)
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                // Every state change goes to all four updaters in this order.
                updateLoadingView(newState)
                updateTips(newState)
                updateViewModel(newState)
                onTwoLevelReleased(newState)
            }
        })
    }

    fun loadPage(status: SecondFloorMode.Web) {
        // Cancelling the pending timer stops a timer from the previous page from marking the new
        // page finished.
        mBinding.secondFloorBinding.webView.removeCallbacks(pageFinishedRunnable)
        pageFinished = false
        previewShown = false
        mBinding.secondFloorBinding.coverImage.loadImage(status.imageUrl)
        mBinding.secondFloorBinding.webView.loadUrl(status.url)
    }

    private fun showPreview() {
        if (previewScheduled) return

        previewScheduled = true
        mBinding.root.post {
            mBinding.refreshLayout.startTwoLevel(1.8f, 2000)
        }
    }

    fun updateStatus(status: SecondFloorMode) {
        this.status = status
        // The None mode disables pulling entirely; any other mode enables it.
        val enable = status != SecondFloorMode.None
        if (enable) {
            mBinding.refreshLayout.setEnableRefresh(true)
        } else {
            mBinding.refreshLayout.setEnableRefresh(false)
        }
        mBinding.refreshLayout.setPrimaryColor(status.colorPrimary)
        mBinding.refreshLayout.setAccentColor(status.colorAccent)
        if (status is SecondFloorMode.Web) {
            loadPage(status)
        }
    }


    private fun onTwoLevelReleased(newState: RefreshState) {
        if (newState == RefreshState.TwoLevelReleased) {
            GGSMD.reportSecondFloorView()
        }
    }

    /**
     * The default reads the current layout state, which the timer and the preview handler use
     * because they have no state of their own.
     */
    private fun updateLoadingView(newState: RefreshState = mBinding.refreshLayout.state) {
        // The loading view shows only in the two-level states while neither flag is set; all other
        // states hide it.
        if (newState == RefreshState.ReleaseToTwoLevel || newState == RefreshState.TwoLevelReleased || newState == RefreshState.TwoLevel) {
            if (previewShown) {
                mBinding.secondFloorBinding.loadingView.visibility = View.GONE
            } else if (pageFinished) {
                mBinding.secondFloorBinding.loadingView.visibility = View.GONE
            } else {
                mBinding.secondFloorBinding.loadingView.visibility = View.VISIBLE
            }
        } else {
            mBinding.secondFloorBinding.loadingView.visibility = View.GONE
        }
    }

    private fun updateViewModel(newState: RefreshState) {
        // TwoLevelReleased shows the community tab and TwoLevelFinish or None hides it; other
        // states leave it as it is.
        if (newState == RefreshState.TwoLevelReleased) {
            parentViewModel?.setCommunityTabVisible(true)
        } else if (newState == RefreshState.TwoLevelFinish || newState == RefreshState.None) {
            parentViewModel?.setCommunityTabVisible(false)
        }
    }

    private fun updateAlpha(percent: Float) {
        // In Web mode the alpha fades linearly over percents 1 to 1.5: percent 1.2 gives (1.5 -
        // 1.2) * 2 = 0.6, percent 1.5 gives 0, and any percent below 1 or any non-Web mode keeps
        // 1.
        var alpha = if (status !is SecondFloorMode.Web || percent < 1) 1f
        else if (percent in 1f..1.5f) (1.5f - percent) * 2
        else 0f
        mBinding.secondFloorBinding.refreshHeader.alpha = alpha
        mBinding.secondFloorBinding.shadowImage.alpha = alpha
    }

    private fun updateTranslation(offset: Int) {
        // At offset 0 a view 120 px tall sits at -120, fully above the top, and it moves down one
        // pixel per pixel of header offset.
        mBinding.secondFloorBinding.bottomLayout.translationY = (offset - mBinding.secondFloorBinding.bottomLayout.height).toFloat()
        mBinding.secondFloorBinding.shadowImage.translationY = (offset - mBinding.secondFloorBinding.shadowImage.height).toFloat()
    }

    private fun updateTips(newState: RefreshState) {
        val view = mBinding.secondFloorBinding.bottomLayout
        if (newState == RefreshState.TwoLevelReleased) {
            // On release the tips fade out over 500 ms, and they snap back to full opacity once
            // the layout returns to None.
            view.animate().alpha(0f).setDuration(500)
        } else if (newState == RefreshState.None) {
            view.alpha = 1f
        }

        val tipsTextView = mBinding.secondFloorBinding.hintText
        // The arrow points up when releasing would open the floor and down at rest or when
        // releasing would only refresh.
        if (newState == RefreshState.ReleaseToTwoLevel) {
            tipsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fab_arrow_up, 0)
        } else if (newState == RefreshState.None || newState == RefreshState.ReleaseToRefresh) {
            tipsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fab_arrow_down, 0)
        }
    }
}
