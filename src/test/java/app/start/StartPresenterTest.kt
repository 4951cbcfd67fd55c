/*
 * Checks StartPresenter against a LocalBackend serving /backend/start. Device init must post the
 * phone's details and get back a guest id. Uploading with no channel must answer the view at once
 * without making any request. initDevice returns LiveData, which await polls while idling the main
 * looper.
 */
package app.start

import android.os.Build
import android.os.Looper
import androidx.lifecycle.LiveData
import com.dalsalor.yiyuan.backend.LocalBackend
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartPresenterTest {

    companion object {
        lateinit var backend: LocalBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Started once for the class; yiyuan.baseUrl points the app's requests at it until the
            // class ends.
            backend = LocalBackend(File(StartPresenterTest::class.java.getResource("/backend/start")!!.toURI()), 0)
            System.setProperty("yiyuan.baseUrl", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("yiyuan.baseUrl")
        }
    }

    /**
     * Waits up to ten seconds for a non-null value and idles the main looper between tries. It
     * returns null on timeout, which the caller's !! turns into a failure.
     */
    private fun <T> await(live: LiveData<T>): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (live.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return live.value
    }

    @Test
    fun deviceInitSendsTheDeviceAndReceivesTheGuestId() {
        val result = await(StartPresenter().initDevice())!!

        assertTrue(result.isSuccess)
        // The guest id comes from the backend's answer.
        assertEquals("g-42", result.data!!.guestid)
        val sent = JSONObject(backend.requests().last { it.path == "/appapi/appdevice/init" }.body)
        assertEquals(Build.MODEL, sent.getString("model"))
        // imei is sent as an empty string, and no guestid field is sent at all.
        assertEquals("", sent.getString("imei"))
        assertEquals(Build.VERSION.RELEASE, sent.getString("systemVersion"))
        assertFalse(sent.has("guestid"))
    }

    @Test
    fun noChannelIsReportedWithoutARequest() {
        var told: Pair<String?, Int>? = null
        val presenter = StartPresenter()
        presenter.setView(object : app.ad.SplashCallback {
            override fun getAD(adData: com.dalsalor.yiyuan.bean.splash.ADData?) {}
            override fun getADError(msg: String?) {}
            override fun updateChannel(channel: String?, code: Int) { told = channel to code }
            override fun getProtocolVersion(bean: com.dalsalor.yiyuan.bean.protcol.ProtocolBean?) {}
        })
        // Counting requests before and after the call shows that uploadChannel made none.
        val before = backend.requests().size
        presenter.uploadChannel()
        // The callback has already run, with an empty channel and code 0, by the time
        // uploadChannel returns, without any idling of the looper.
        assertEquals("" to 0, told)
        assertEquals(before, backend.requests().size)
        // buildChannelJson wraps the channel as the single field spreadChannel.
        assertEquals("{\"spreadChannel\":\"abc\"}", presenter.buildChannelJson("abc"))
    }
}
