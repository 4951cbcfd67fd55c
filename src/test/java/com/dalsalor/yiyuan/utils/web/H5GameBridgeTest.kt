/*
 * Robolectric tests that drive the game bridge's service listener and check what the app does in
 * reply: which activity it starts for a page jump, and how login behaves when the test data
 * backend answers with no user or with a failure. One backend is started for the whole class, so
 * any file a test writes into its data directory is seen by the tests that run after it. Each test
 * first forces the host activity into being, because its shadow is where started intents are read
 * back.
 */
package com.dalsalor.yiyuan.utils.web

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.TestDataBackend
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity
import com.dalsalor.yiyuan.main.search.activity.SearchActivity
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class H5GameBridgeTest {

    companion object {
        lateinit var backend: LocalBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = TestDataBackend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = TestDataBackend.stop(backend)
    }

    /**
     * Lazy, so the activity is only built, through setup to resumed, when a test first touches it.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Runs before every test and gives the active network the internet capability, so code that
     * asks ConnectivityManager whether the device is online gets a yes.
     */
    @Before
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }
    /**
     * A getter rather than a stored value, so each use reads the listener from the bridge
     * singleton at that moment.
     */
    private val listener get() = H5GameBridge.getInstance().serviceListener

    @Test
    fun theGameAsksForTheSearchPageAndTheAppOpensIt() {
        // Touching the lazy property creates the activity before the jump, since the assertion
        // reads the started intent off this activity's shadow.
        activity
        // The params value is itself a JSON string nested inside the outer JSON, not an object.
        listener.jumpAppPager("{\"name\":\"searchgame\",\"params\":\"{}\"}")

        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theVoucherPageOpensForTheGameNamedInTheParams() {
        activity
        // The gameId arrives as the string "123" inside the nested params and is expected back as
        // the int extra 123 under the key "gameID"; the two keys differ in case.
        listener.jumpAppPager("{\"name\":\"voucher_page\",\"params\":\"{\\\"gameId\\\":\\\"123\\\"}\"}")

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VoucherListActivity::class.java.name, intent?.component?.className)
        // The default of 0 makes a missing extra fail the assertion instead of passing by chance.
        assertEquals(123, intent.getIntExtra("gameID", 0))
    }

    @Test
    fun anUnknownPageOpensNothing() {
        activity
        listener.jumpAppPager("{\"name\":\"nosuchpage\",\"params\":\"{}\"}")

        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun loginWithoutAServerUserOpensTheLoginPage() {
        activity
        // The file name is the request path with slashes as underscores plus the method, matching
        // the /appapi/user/memberInfo/new request checked below; data null is the reply with no
        // user.
        File(TestDataBackend.dir, "appapi_user_memberInfo_new.POST.json").writeText("{\"code\":0,\"message\":\"\",\"data\":null}")
        // login returns at once while the request finishes later, so the result is polled for
        // below.
        assertTrue(listener.login())

        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        assertTrue(TestDataBackend.waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(PhoneAuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(backend.requests().any { it.path == "/appapi/user/memberInfo/new" })
    }

    @Test
    fun loginWhenTheServerFailsTellsTheUser() {
        activity
        // The .http file with 500 is what makes this path fail; it is removed in finally so later
        // tests in the class get the normal reply from the shared data directory.
        File(TestDataBackend.dir, "appapi_user_memberInfo_new.http").writeText("500")
        try {
            assertTrue(listener.login())

            assertTrue(TestDataBackend.waitUntil { ShadowToast.getLatestToast() != null })
            // The toast's text is read from its TextView by the id text.
            val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(androidx.media.R.id.text)
            assertEquals("网络异常，请稍后重试", toast.text.toString())
        } finally {
            File(TestDataBackend.dir, "appapi_user_memberInfo_new.http").delete()
        }
    }
}
