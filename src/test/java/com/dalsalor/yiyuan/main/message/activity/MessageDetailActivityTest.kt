/*
 * Runs MessageDetailActivity under Robolectric against ServicesBackend and checks how it handles a
 * pushed message. The backend is started once for the class; before each test it is cleared and
 * set online, and after each test the user is logged out. Each test logs in, calls the screen's
 * start helper with id 12 and TYPE_PUSH_ID from a plain activity, then builds the screen from the
 * intent the caller recorded. One test checks the request parameters, title, time and web-rendered
 * body; the other checks how the body's web client treats a tel: link.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.app.Activity
import com.dalsalor.yiyuan.databinding.ItemWebTopicBinding
import com.dalsalor.yiyuan.main.ServicesBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** C12: a pushed message opens its detail, asked for by id and type. */
@RunWith(RobolectricTestRunner::class)
class MessageDetailActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    @Before fun setUp() { ServicesBackend.clear(); ServicesBackend.online() }
    /**
     * The logIn done inside each test is undone here, so the next test starts logged out.
     */
    @After fun logOut() = ServicesBackend.logOut()

    @Test
    fun aPushedMessageShowsItsDetail() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Under Robolectric, start does not launch anything: the intent is recorded on the
        // caller's shadow, and nextStartedActivity takes it from that queue.
        MessageDetailActivity.start(caller, 12, MessageDetailActivity.TYPE_PUSH_ID)
        val screen = Robolectric.buildActivity(MessageDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        val sent = ServicesBackend.query(ServicesBackend.request("message/get"))
        assertEquals("12", sent["id"])
        // TYPE_PUSH_ID reaches the request as the string "2", and the id 12 as "12".
        assertEquals("2", sent["type"])
        ServicesBackend.waitFor("the message") { screen.mBinding.titleText.text.toString() == "版本更新" }
        // The expected text is formatted from fixed epoch milliseconds in the JVM's default zone
        // and locale, so the assertion holds in any time zone the test runs in.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(1765843200000)), screen.mBinding.timeText.text.toString())
        ServicesBackend.waitFor("the message's text") { screen.mBinding.recyclerView.childCount == 1 }
        // The body is rendered by the row's WebView through loadDataWithBaseURL, and the shadow
        // keeps the last data passed, so only a substring of that HTML is checked.
        val text = shadowOf(ItemWebTopicBinding.bind(screen.mBinding.recyclerView.getChildAt(0)).webView).lastLoadDataWithBaseURL.data
        assertTrue(text.contains("新版本已上线"))
    }

    @Test
    fun aTapOnAShortLinkInTheMessageDoesNotCrash() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageDetailActivity.start(caller, 12, MessageDetailActivity.TYPE_PUSH_ID)
        val screen = Robolectric.buildActivity(MessageDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        ServicesBackend.waitFor("the message's text") { screen.mBinding.recyclerView.childCount == 1 }
        val webView = ItemWebTopicBinding.bind(screen.mBinding.recyclerView.getChildAt(0)).webView
        // A true result means the client takes the tel: URL itself instead of letting the WebView
        // load it, and the call must return without throwing.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "tel:110"))
    }
}
