/*
 * Shows a web page inside a fragment and keeps it in step with login and scroll state.
 * onCreateView inflates the binding and configures the WebView, so mBinding is ready before
 * lazyLoad loads the "jumpUrl" argument. The page reloads on the "refresh_web_fragment" event and
 * whenever the VIP flag differs between resumes. The JsApi bridge reports scroll positions to
 * onScroll, which rebroadcasts them, and the chrome client's custom-view hooks move fullscreen
 * video into a dialog and back.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.main.TopicColorEvent
import com.dalsalor.yiyuan.databinding.FragmentWebviewBinding
import com.dalsalor.yiyuan.dialog.VideoFullScreenDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.main.web.callback.WebOnScroll
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.DensityUtils

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class WebFragment : BTBaseFragment(), WebOnScroll {

    private lateinit var mBinding : FragmentWebviewBinding

    /**
     * Captured when the fragment is constructed; it is null when there is no user data, so going
     * from no user to a logged-in user also counts as a change in onResume.
     */
    private var lastVipState = UserManager.instance.getUserData()?.isVip()

    /**
     * Resolved once on first access; it stays null if the fragment was built without newInstance
     * or without track data.
     */
    val mTrackData: TrackData? by lazy {
        arguments?.getParcelable<TrackData>("key_trackdata")
    }

    companion object {
        /**
         * Stores both values under the keys that lazyLoad and mTrackData read back.
         */
        fun newInstance(jumpurl: String, mTrackData: TrackData?): WebFragment {
            return WebFragment().apply {
                arguments = Bundle().apply {
                    putString("jumpUrl", jumpurl)
                    putParcelable("key_trackdata", mTrackData)
                }
            }
        }
    }

    /**
     * EventBus calls this on the main thread for posts tagged "refresh_web_fragment"; the String
     * payload is ignored, and mBinding must already be inflated.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_web_fragment")
    private fun refresh(str:String){
        mBinding.webView.reload()
    }
    fun initWebView() {

        mBinding.webView.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hiding here and in onReceivedError keeps the loading image from covering the
                // page when the load ends with or without an error.
                mBinding.loadingImage.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                mBinding.loadingImage.visibility = View.GONE
            }
        }

        mBinding.webView.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
                // Kept so onHideCustomView can tell the WebView that the fullscreen view was taken
                // down.
                customViewCallback = callback
                showVideoFullScreen(true, view)
                super.onShowCustomView(view, callback)
            }

            override fun onHideCustomView() {
                customViewCallback?.apply {
                    onCustomViewHidden()
                }
                showVideoFullScreen(false, null)
                super.onHideCustomView()
            }
        }

        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.useWideViewPort = true
        // 缩放至屏幕的大小
        mBinding.webView.settings.loadWithOverviewMode = true
        // Scroll positions reported through the JS bridge come back to this fragment's onScroll.
        JsApi.addJavascriptObject(mBinding.webView, requireActivity(), mTrackData)
                .setWebOnScroll(this)

        //缩放操作
        mBinding.webView.settings.setBuiltInZoomControls(true) //支持缩放
        mBinding.webView.settings.textZoom = 100

        //其他细节操作
        mBinding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //支持内容重新布局
        mBinding.webView.settings.savePassword = true
        mBinding.webView.settings.saveFormData = true //保存表单数据
        mBinding.webView.settings.setGeolocationEnabled(true)
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.requestFocus()
        mBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // A missing argument becomes an empty URL rather than an exception.
        val url = requireArguments().getString("jumpUrl") ?: ""
        mBinding.webView.loadUrl(url)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentWebviewBinding.inflate(inflater, container, false)
        initWebView()
        return mBinding.root
    }

    override fun onResume() {
        // For example, if the user becomes VIP on another screen, the flag goes from false to true
        // and the page reloads once; the flag is then stored so the next resume doesn't reload
        // again.
        if (lastVipState != UserManager.instance.getUserData()?.isVip()) {
            mBinding.webView.reload()
        }
        lastVipState = UserManager.instance.getUserData()?.isVip()
        super.onResume()
    }

    var scrollY = 0
        private set
    override fun onScroll(scrollYDistance: Int) {
        // Stored for readers outside the fragment; only this method can set it.
        scrollY = scrollYDistance
        // Sends the current offset with a threshold height from DensityUtils.dp(300, …) under the
        // "CHANGE_RECOMMEND_TOP_COLOR" tag.
        EventBus.getDefault().post(TopicColorEvent(height = DensityUtils.dp(300, requireContext()), y = scrollYDistance), "CHANGE_RECOMMEND_TOP_COLOR")
    }

    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private var fullScreenDialog : VideoFullScreenDialog? = null

    /**
     * 显示视频全屏播放
     */
    fun showVideoFullScreen(isFullScreen: Boolean, view: View?) {
        // A request to go fullscreen with a null view falls through to the else branch and closes
        // any open dialog.
        if (isFullScreen && view != null) {
            fullScreenDialog = VideoFullScreenDialog(requireContext(), view).apply {
                show()
            }
        } else {
            fullScreenDialog?.dismiss()
            // Cleared so a later hide call does nothing extra.
            fullScreenDialog = null
        }
    }
}
