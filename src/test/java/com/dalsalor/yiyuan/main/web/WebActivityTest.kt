/*
 * Exercises WebActivity's url loading and its WebViewClient link handling. ServicesBackend is
 * started once for the class, then cleared and put online before each test. The first test goes
 * through WebActivity.jump, then checks that an alipays link is handed out as an ACTION_VIEW
 * intent. The other tests use open() and check service-marked links on the kefu host: they get
 * platformId and token appended when logged in, are ignored on other hosts, and produce a toast
 * when logged out.
 */
package com.dalsalor.yiyuan.main.web

import android.app.Activity
import android.content.Intent
import com.dalsalor.yiyuan.databinding.ActivityWebBinding
import com.dalsalor.yiyuan.main.ServicesBackend
import app.utils.AppConfig2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** C14: the generic web page loads its url and hands app schemes (tel, weixin, alipays) to the system. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    /**
     * Resets the shared backend's recorded state and connectivity, so that each test starts from
     * the same point.
     */
    @Before fun setUp() { ServicesBackend.clear(); ServicesBackend.online() }

    @Test
    fun aPageLoadsAndAppLinksLeaveForTheirApps() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebActivity.jump(caller, "https://h5.example/event/7")
        // jump passes the page address in the "url" extra, which the assertion on the next line
        // checks.
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals("https://h5.example/event/7", intent.getStringExtra("url"))
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // mBinding is read by name through ServicesBackend.field, so renaming that property breaks
        // these tests.
        val web = ServicesBackend.field<ActivityWebBinding>(screen, "mBinding").webView
        assertEquals("https://h5.example/event/7", shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        // Returning true tells the WebView that the client handled the link itself.
        assertTrue(client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=1"))
        val out = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals("alipays://platformapi/startapp?appId=1", out.dataString)
    }

    /**
     * Builds the launch intent directly with a fixed help url and returns both the activity and
     * its WebView for the link tests.
     */
    private fun open(): Pair<WebActivity, android.webkit.WebView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", "https://h5.example/help")
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        return screen to ServicesBackend.field<ActivityWebBinding>(screen, "mBinding").webView
    }

    @Test
    fun aServiceLinkCarriesTheLoginTokenWhenLoggedIn() {
        ServicesBackend.logIn()
        val (_, web) = open()
        val link = "https://kefu.example/chat?dalsalor_kefu_action=1"
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        // The link already has a query, so the parameters are appended with '&'. tok-1 is the
        // token that ServicesBackend.logIn sets up.
        assertEquals("$link&platformId=${AppConfig2.platformId}&token=tok-1", shadowOf(web).lastLoadedUrl)
        // This class has no @After, so each logged-in test logs out at the end of its body.
        ServicesBackend.logOut()
    }

    @Test
    fun aServiceMarkerOnAnotherHostGetsNoToken() {
        ServicesBackend.logIn()
        val (_, web) = open()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://other.example/chat?dalsalor_kefu_action=1")
        // The last loaded url is still the help page, which means the foreign-host link was not
        // reloaded with a token.
        assertEquals("https://h5.example/help", shadowOf(web).lastLoadedUrl)
        ServicesBackend.logOut()
    }

    @Test
    fun aServiceLinkIsNotOpenedWhenLoggedOut() {
        ServicesBackend.logOut()
        val (screen, web) = open()
        // The handler claims the link (true) yet loads nothing, and shows the qiyu_string text as
        // a toast instead.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://kefu.example/chat?dalsalor_kefu_action=1"))
        assertEquals("https://h5.example/help", shadowOf(web).lastLoadedUrl)
        assertEquals(screen.getString(com.dalsalor.yiyuan.R.string.qiyu_string), ServicesBackend.lastToast())
    }
}
