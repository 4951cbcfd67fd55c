/*
 * Robolectric tests that run the app's HTTP server against a local backend serving the
 * /backend/api test resources. The backend's URL is put in the yiyuan.baseUrl property before any
 * test and cleared after all of them. Each test calls real service methods and checks what the
 * backend recorded.
 */
package api

import app.http.rx.NetworkErrorMapper
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.http.helper.NetworkError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RetrofitProviderTest {

    companion object {
        lateinit var backend: LocalBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = LocalBackend(File(RetrofitProviderTest::class.java.getResource("/backend/api")!!.toURI()), 0)
            // Set in @BeforeClass so it is in place before any test touches BTApp's HTTP server.
            System.setProperty("yiyuan.baseUrl", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("yiyuan.baseUrl")
        }
    }

    private fun json(s: String) = s.toRequestBody("application/json;charset=utf-8".toMediaType())

    @Test
    fun appServiceReachesTheBackendWithTheCommonHeadersAndParams() {
        // blockingFirst waits for the first emission, so the call has finished before the
        // assertions run.
        val result = BTApp.getInstances().httpServer.initAppDevice(json("{\"model\":\"x\"}")).blockingFirst()

        assertEquals("g-7", result.data!!.guestid)
        val sent = backend.requests().last { it.path == "/appapi/appdevice/init" }
        assertEquals("{\"model\":\"x\"}", sent.body)
        assertEquals("", sent.headers["token"])
        assertEquals("3", sent.headers["tokentype"])
        assertTrue(sent.headers["timestamp"]!!.toLong() > 0)
        // Query parameters are compared as split name=value pairs, so their order doesn't matter.
        val query = sent.query.split("&")
        assertTrue(query.contains("version=" + BTApp.versionCode))
        assertTrue(query.any { it.startsWith("versionName=") })
    }

    @Test
    fun otherHostsAreServedUnderTheirNameAndHttpErrorsMapToNetworkErrors() {
        BTApp.getInstances().httpServer.getGameCommonWelfareYiYuanList(mapOf("page" to 1)).blockingFirst()
        // A request to another host is recorded with that host name as its first path segment.
        assertTrue(backend.requests().any { it.path == "/api.rebate.example/api/activity/activityWelfareYiYuanList" })

        // The call is expected to fail; the caught throwable must map to a whole NetworkError of
        // 500 with that message.
        val error = try {
            BTApp.getInstances().httpServer.getYsVersion(json("{}")).blockingFirst()
            null
        } catch (e: Throwable) {
            e
        }
        assertEquals(NetworkError(500, "网络错误"), NetworkErrorMapper(error!!).toNetworkError())
    }
}
