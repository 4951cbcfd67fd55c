/*
 * Shows a web page in a non-cancelable, full-width dialog and reports the verification result it
 * produces. onCreate registers the dialog on EventBus, sizes the WebView to the screen height,
 * attaches a JsApi bridge and loads url. A "verifymachine_result" event then reaches handleResult
 * on the main thread. handleResult closes the dialog for any result but passes only ret == 0 to
 * the ResultListener. dismiss unregisters from EventBus and tears down the WebView, and a listener
 * must be set before the result arrives or the result is dropped.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.dalsalor.yiyuan.bean.userinfo.VerifyMachineBean
import com.dalsalor.yiyuan.databinding.DialogVerifyMachineBinding
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.utils.ScreenUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.utils.ToastUtil

class VerifyMachineDialog(private val mActivity: Activity, private val url: String) : BTDialog(mActivity) {

    private var binding: DialogVerifyMachineBinding? = null
    private var jsApi: JsApi? = null
    private var listener: ResultListener? = null
    
    /**
     * EventBus delivers VerifyMachineBean events posted with this tag here, on the main thread,
     * while the dialog is registered between onCreate and dismiss.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "verifymachine_result")
    private fun verifyMachine(bean: VerifyMachineBean){
        handleResult(bean)
    }
    
    fun handleResult(bean: VerifyMachineBean){
        // A nonzero ret only shows a failure toast; the dialog is closed below either way.
        if(bean.ret != 0){
            ToastUtil.showToast(mActivity,"验证失败")
        }
        // The destroyed and window checks keep dismiss from running against an activity that is
        // already gone.
        if (!mActivity.isDestroyed && window != null) {
            mActivity.runOnUiThread {
                dismiss()
            }
        }
        // Failures never reach the listener: ret = 0 calls onResult, while ret = 1 only toasts and
        // closes.
        if (listener != null && bean.ret == 0) {
            listener!!.onResult(bean)
        }

    }
    
    fun setListener(listener: ResultListener?){
        this.listener = listener
    }

    /**
     * Unregistering here pairs with the register in onCreate, so a later event cannot reach a
     * closed dialog.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        
        binding!!.web.isFocusable = true
        // The WebView is emptied and destroyed, then detached from its parent so the layout no
        // longer holds it.
        binding!!.web.removeAllViews()
        binding!!.web.clearHistory()
        binding!!.web.destroy()
        if (binding!!.web.parent != null) {
            (binding!!.web.parent as ViewGroup).removeView(binding!!.web)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        EventBus.getDefault().register(this)
        // The binding is created here, so every member that reads binding!! relies on onCreate
        // having run first.
        binding = DialogVerifyMachineBinding.inflate(LayoutInflater.from(context))
        
        window!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window!!.attributes
        layoutParams.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window!!.attributes = layoutParams
        setContentView(binding!!.root)
        
        
        // The WebView is forced to the full screen height while the window itself only wraps its
        // content.
        val webParams = (binding!!.web.layoutParams as FrameLayout.LayoutParams).apply {
            height = ScreenUtils.getScreenHeight(mActivity)
        }
        binding!!.web.layoutParams = webParams

        binding!!.web.webViewClient = WebViewClient()
        binding!!.web.webChromeClient = WebChrome()
        binding!!.web.settings.also {
            it.javaScriptEnabled = true
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
            // The bridge is kept in jsApi so onStop can unregister it.
            jsApi = JsApi.addJavascriptObject(binding!!.web, mActivity, "1Yuan.VerifyMachine", null)
            it.builtInZoomControls = true //显示放大缩小按钮
            it.textZoom = (100) //设置文本的缩放倍数，默认为 100
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
        //开启硬件加速
        binding!!.web.requestFocus()
        binding!!.web.setLayerType(View.LAYER_TYPE_HARDWARE, null)


        /**
         * 使得支持 openwindow
         */
        binding!!.web.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        binding!!.web.setBackgroundColor(0)
        // Outside touches do not close the dialog.
        setCanceledOnTouchOutside(false)
        
        binding!!.web.loadUrl(url)
    }


    override fun onStop() {
        super.onStop()
        if (jsApi != null) {
            jsApi!!.unregister()
        }
    }

    override fun show() {
        super.show()
        if(!mActivity.isDestroyed){
            // Two seconds after showing, the WebView background drawable is also made fully
            // transparent, on top of the posted transparent color below.
            TaskUtils.postDelayed({ binding!!.web.background.alpha = 0 }, 2000L)
            binding!!.web.post { binding!!.web.setBackgroundColor(0) }
        }
    }

    /**
     * Forwards each progress change to the VdsAgent start and end hooks, and leaves titles to the
     * default handling.
     */
    class WebChrome : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            VdsAgent.onProgressChangedStart(view, newProgress)
            VdsAgent.onProgressChangedEnd(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }
    
    /**
     * Receives only successful results, where ret == 0, from handleResult.
     */
    interface ResultListener{
        fun onResult(bean: VerifyMachineBean)
    }
}
