/*
 * Shows a web page in a WebView inside a home tab, with a loading image shown while each page
 * loads. onCreateView inflates the binding, then initView sets up and loads the WebView, then
 * initListen watches the user LiveData so that a login-state change reloads the page. Each time
 * the tab is resumed or unhidden, a throttled "reload_focus_game" event is posted on EventBus. The
 * JavaScript bridge is attached with this tab's tracking data and unregistered in onDestroy. url
 * must be set before onCreateView, because it is loaded only once.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentHomeFocusActivitiesBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.manager.UserManager
import com.growingio.android.sdk.autoburry.VdsAgent
import org.simple.eventbus.EventBus

class FocusActivityFragment : BTBaseFragment() {
    /**
     * Login state taken when the fragment is constructed; refreshIfLoginChanged compares against
     * it.
     */
    private var loggedIn = UserManager.getInstance().isLoggedIn()
    var url: String = ""

    private var jsApi: JsApi? = null
    private lateinit var mBinding: FragmentHomeFocusActivitiesBinding
    /**
     * Time of the last event post; zero lets the first call through.
     */
    private var lastReloadTime: Long = 0
    private var initialized = false

    private fun getTrackData(): TrackData =
        TrackData.home()
        .withTabName("\u91cd\u70b9\u6d3b\u52a8")

    private fun initListen() {
        // Bound to viewLifecycleOwner, so observation ends when the view is destroyed.
        UserManager.getInstance().userLiveData.observe(viewLifecycleOwner) {
            onUserChanged()
        }
    }

    private fun onUserChanged() {
        refreshIfLoginChanged()
    }

    fun refreshIfLoginChanged() {
        // 登录状态变化后强制刷新页面
        val logined = UserManager.getInstance().isLoggedIn()
        // Reloads only on a change: false to true or true to false reloads, while true to true
        // does nothing.
        if (logined != loggedIn) {
            mBinding.webView.reload()
        }
        // The snapshot is updated even when nothing changed, so the next call compares against the
        // current state.
        loggedIn = UserManager.getInstance().isLoggedIn()
    }

    private fun reloadFocusGame() {
        // 200ms 内只通知一次
        if (System.currentTimeMillis() - lastReloadTime > 200L) {
            lastReloadTime = System.currentTimeMillis()
            EventBus.getDefault().post("", "reload_focus_game")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // The loading image is shown on page start and hidden on page finish, and each visibility
        // change is also reported to VdsAgent.
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                val loading = mBinding.loadingImage
                loading.visibility = View.GONE
                VdsAgent.onSetViewVisibility(loading, View.GONE)
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                val loading = mBinding.loadingImage
                loading.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(loading, View.VISIBLE)
                super.onPageStarted(view, url, favicon)
            }
        }
        val data = getTrackData()
        mBinding.webView.webChromeClient = ProgressChromeClient()
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.useWideViewPort = true
        mBinding.webView.settings.loadWithOverviewMode = true
        // The bridge is added before loadUrl, so scripts on the first page load can reach it.
        jsApi = JsApi.addJavascriptObject(mBinding.webView, requireActivity(), data)
        mBinding.webView.settings.builtInZoomControls = true
        mBinding.webView.settings.textZoom = 100
        mBinding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        mBinding.webView.settings.savePassword = true
        mBinding.webView.settings.saveFormData = true
        mBinding.webView.settings.setGeolocationEnabled(true)
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.requestFocus()
        mBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // Uses url as it is at this moment; later assignments to url do not reload the page.
        mBinding.webView.loadUrl(url)
        initialized = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentHomeFocusActivitiesBinding.inflate(inflater,container,false)
        initView()
        initListen()
        return mBinding.root
    }

    override fun onDestroy() {
        initialized = false
        super.onDestroy()
        jsApi?.unregister()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Posts only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            reloadFocusGame()
        }
    }

    override fun onResume() {
        super.onResume()
        reloadFocusGame()
    }

    companion object {
        fun newInstance(): FocusActivityFragment {
            val fragment = FocusActivityFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    internal class ProgressChromeClient() : WebChromeClient() {
        /**
         * The base progress callback is wrapped between the VdsAgent start and end hooks.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            VdsAgent.onProgressChangedStart(view, newProgress)
            super.onProgressChanged(view, newProgress)
            VdsAgent.onProgressChangedEnd(view, newProgress)
        }
    }
}
