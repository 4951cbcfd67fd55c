/*
 * Hosts a web page in a WebView and keeps it in step with login state and with whether the
 * fragment is visible. onCreateView inflates the binding, sets up the WebView and its clients,
 * attaches a JsApi bridge with tracking data and loads the built URL. It then watches user data,
 * so a login change reloads the page. Resume and pause signals go out on the default EventBus
 * under string tags, and the reload tag is throttled to once per 200 ms.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.utils.AppConfig2
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentHome3Binding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.UserUtils
import com.yuewan.webgame.util.PackUtils
import org.simple.eventbus.EventBus

class WelfareCenterFragment : BTBaseFragment() {

    private lateinit var binding: FragmentHome3Binding
    private var jsApi: JsApi? = null
    /**
     * Starts at 0, so the first notifyPageResumed call always posts the reload event.
     */
    private var lastReloadTime = 0L
    /**
     * Login state seen at construction; reloadIfLoginChanged compares against it to detect a
     * transition.
     */
    private var loggedIn = UserManager.getInstance().isLoggedIn()

    companion object {
        fun newInstance(): WelfareCenterFragment {
            return WelfareCenterFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before initView and observeUserData, since both read binding.
        binding = FragmentHome3Binding.inflate(inflater, container, false)

        initView()

        // Uses viewLifecycleOwner, so it has to run once the view exists; observation ends with
        // the view.
        observeUserData()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After onDestroyView has run, jsApi is null and this safe call does nothing.
        jsApi?.unregister()
    }

    override fun onDestroyView() {
        // Dropping the reference means a recreated view gets a fresh bridge from initView.
        jsApi?.unregister()
        jsApi = null
        super.onDestroyView()
    }

    /**
     * Fragments shown or hidden by a transaction get no onResume/onPause, so this sends the same
     * signals.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // 刷新当前页面
            notifyPageResumed()
        } else {
            notifyPageOnPause()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {
        binding.roundIcon.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // firstIcon is shown from page start to page finish, acting as a loading
                // indicator.
                binding.firstIcon.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.firstIcon.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Any SSL error cancels the load rather than proceeding.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url.isNullOrEmpty()) return super.shouldOverrideUrlLoading(view, url)
                // Matched with contains, so the scheme can sit anywhere in the URL. Returning true
                // stops the WebView loading it, whether or not the app is installed.
                if (url.contains("alipays://")) {
                    if (!PackUtils.isZFBAvilible(requireContext())) {
                        Toast.makeText(requireContext(), "未安装支付宝！", Toast.LENGTH_LONG).show()
                        return true
                    }
                    return openExternalUrl(url)
                }
                if (url.contains("weixin://")) {
                    if (!PackUtils.isWeixinAvilible(requireContext())) {
                        Toast.makeText(requireContext(), "未安装微信！", Toast.LENGTH_LONG).show()
                        return true
                    }
                    return openExternalUrl(url)
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        // This client only delegates to super.
        binding.roundIcon.webChromeClient = ProgressWebChromeClient()
        binding.roundIcon.settings.javaScriptEnabled = true
        binding.roundIcon.settings.useWideViewPort = true
        binding.roundIcon.settings.loadWithOverviewMode = true

        val data = createTrackData()
        // Unregistered in onDestroyView.
        jsApi = JsApi.addJavascriptObject(binding.roundIcon, requireActivity(), data)
        binding.roundIcon.settings.builtInZoomControls = true
        binding.roundIcon.settings.textZoom = 100
        binding.roundIcon.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding.roundIcon.settings.savePassword = true
        binding.roundIcon.settings.saveFormData = true
        binding.roundIcon.settings.setGeolocationEnabled(true)
        binding.roundIcon.settings.domStorageEnabled = true
        binding.roundIcon.requestFocus()
        binding.roundIcon.settings.javaScriptCanOpenWindowsAutomatically = true

        binding.roundIcon.loadUrl(buildWelfareUrl())
    }

    private fun buildWelfareUrl(): String {
        // Reads chatMessageCount at call time, so each reload uses the current value; if it is 3,
        // the URL ends in "?&tab=3".
        val url = "https://share.example/welfare/center?&tab=" + AppConfig2.chatMessageCount
        LogUtil2.log("---WelfareCenterFragment---", "跳转的url = $url")
        return url
    }

    private fun observeUserData() {
        UserManager.getInstance().userLiveData.observe(viewLifecycleOwner) {
            onUserDataChanged()
        }
    }

    private fun onUserDataChanged() {
        reloadIfLoginChanged()
    }

    private fun reloadIfLoginChanged() {
        // Example: constructed logged out (false), the user logs in, LiveData emits, true !=
        // false, so the page reloads. Later emissions with no change skip the load.
        if (loggedIn != UserManager.getInstance().isLoggedIn()) {
            binding.roundIcon.loadUrl(buildWelfareUrl())
        }
        // Updated on every emission, so only the first emission after a change reloads.
        loggedIn = UserManager.getInstance().isLoggedIn()
    }

    private fun createTrackData(): TrackData {
        val trackData = TrackData.create()

        return trackData
            .withDefaults()
            .withTabName("福利中心")
    }

    override fun onPause() {
        super.onPause()
        notifyPageOnPause()
    }

    override fun onResume() {
        super.onResume()
        notifyPageResumed()
        // A user-data response arrives through userLiveData and can trigger reloadIfLoginChanged.
        if (!UserUtils.isLoggedIn()) {
            UserManager.getInstance().requestUserData()
        }
    }

    private fun notifyPageOnPause() {
        // The payload is empty; subscribers match on the tag.
        EventBus.getDefault().post("", "welfare_pager_onpause")
    }

    private fun notifyPageResumed() {
        // 200ms 内不重复发送刷新事件
        if (System.currentTimeMillis() - lastReloadTime > 200) {
            lastReloadTime = System.currentTimeMillis()
            // 刷新当前页面
            EventBus.getDefault().post("", "reload_welfare_center")
        }
        // Posted on every call, without the throttle.
        EventBus.getDefault().post("", "welfare_pager_onresume")
    }

    private fun openExternalUrl(url: String): Boolean {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        // Always true, so shouldOverrideUrlLoading treats the URL as handled.
        return true
    }

    private class ProgressWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
}
