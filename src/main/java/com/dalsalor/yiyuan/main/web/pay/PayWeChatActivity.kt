package com.dalsalor.yiyuan.main.web.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalsalor.yiyuan.base.BTBaseActivity
import com.dalsalor.yiyuan.databinding.ActivityWechatWebPayBinding
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.WeChatSchemeUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import com.dalsalor.yiyuan.utils.web.MimeTypeParser

class PayWeChatActivity : BTBaseActivity() {

    /**
     * Inflated on first access, which happens in onCreate just before setContentView.
     */
    val binding: ActivityWechatWebPayBinding by lazy {
        ActivityWechatWebPayBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code closes the page, so a cancelled result for 1011 also ends the payment
        // screen.
        if(requestCode == 1011){
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, Color.WHITE)
        setContentView(binding.root)
        val url = intent.getStringExtra("url")
        val host = intent.getStringExtra("host")

        MimeTypeParser.setWebView(binding.webView)

        binding.webView.webViewClient = object : WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (url?.contains("weixin://") == true){
                    WeChatSchemeUtil.open(this@PayWeChatActivity,url)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }

        // A null or empty host loads the url without any extra header.
        if(StringUtils2.isNotEmpty(host)){
            val map = mapOf("Referer" to host)
            // A missing url extra falls back to loading an empty string rather than failing.
            binding.webView.loadUrl(url ?: "",map)
            // Each load is also passed to VdsAgent with the same url and headers.
            VdsAgent.loadUrl(binding.webView, url ?: "", map)
        } else {
            binding.webView.loadUrl(url ?: "")
            VdsAgent.loadUrl(binding.webView, url ?: "")
        }
    }

    companion object {

        /**
         * @param activity 跳转的上下文
         * @param url 微信h5支付的跳转连接
         * @param host 要跳转到的支付的服务器
         */
        fun jump(activity: Activity,url: String,host: String){
            val intent = Intent(activity, PayWeChatActivity::class.java)
            intent.putExtra("url",url)
            intent.putExtra("host",host)
            // The caller receives this screen's result under request code 1010.
            activity.startActivityForResult(intent,1010)
        }

        /**
         * @param context 跳转的上下文
         * @param url 微信h5支付的跳转连接
         * @param host 要跳转到的支付的服务器
         * @param addFlags 是否添加FLAG_ACTIVITY_NEW_TASK
         */
        fun jump(context: Context,url: String,host: String,addFlags:Boolean){
            val intent = Intent(context, PayWeChatActivity::class.java)
            intent.putExtra("url",url)
            intent.putExtra("host",host)
            // Needed when context is not an Activity, since Android only starts an activity from a
            // non-Activity context with FLAG_ACTIVITY_NEW_TASK.
            if(addFlags){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
