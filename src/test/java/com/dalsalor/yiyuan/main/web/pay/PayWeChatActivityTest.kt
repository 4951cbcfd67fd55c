/*
 * Tests PayWeChatActivity, which loads a pay url with the given host as its Referer header. Weixin
 * links are sent out as ACTION_VIEW intents, while ordinary https links are left to the WebView. A
 * second test launches with only a url and expects no extra headers.
 */
package com.dalsalor.yiyuan.main.web.pay

import android.app.Activity
import android.content.Intent
import com.dalsalor.yiyuan.main.ServicesBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C14: the H5 WeChat-pay page loads with the pay server as Referer and hands weixin:// to WeChat. */
@RunWith(RobolectricTestRunner::class)
class PayWeChatActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    @Test
    fun payPageLoadsWithRefererAndHandsWeixinLinksOut() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PayWeChatActivity.jump(caller, "https://pay.example/h5?order=9", "https://shop.example")
        // jump starts the page for a result, so the intent and the request code are read from the
        // result-start record.
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(1010, started.requestCode)

        val screen = Robolectric.buildActivity(PayWeChatActivity::class.java, started.intent).setup().get()
        val web = shadowOf(screen.binding.webView)
        assertEquals("https://pay.example/h5?order=9", web.lastLoadedUrl)
        // The second argument of jump arrives as the Referer header on the initial load.
        assertEquals("https://shop.example", web.lastAdditionalHttpHeaders["Referer"])

        val client = screen.binding.webView.webViewClient
        assertTrue(client.shouldOverrideUrlLoading(screen.binding.webView, "weixin://wap/pay?prepayid=1"))
        val out = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals("weixin://wap/pay?prepayid=1", out.dataString)
        // false lets the WebView load ordinary https pages itself.
        assertFalse(client.shouldOverrideUrlLoading(screen.binding.webView, "https://pay.example/next"))
    }

    @Test
    fun withoutAHostThePageLoadsWithNoHeaders() {
        // The intent carries only the url extra and no host, so no Referer can be built.
        val intent = Intent().putExtra("url", "https://pay.example/h5")
        val screen = Robolectric.buildActivity(PayWeChatActivity::class.java, intent).setup().get()
        val web = shadowOf(screen.binding.webView)
        assertEquals("https://pay.example/h5", web.lastLoadedUrl)
        // isNullOrEmpty accepts both a missing header map and an empty one.
        assertTrue(web.lastAdditionalHttpHeaders.isNullOrEmpty())
    }
}
