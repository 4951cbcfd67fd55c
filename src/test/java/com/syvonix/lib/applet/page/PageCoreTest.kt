/*
 * Robolectric tests of PageCore on the game1 applet from a fresh backend per test. One test calls
 * runtime APIs through the page web view's bridge and reads each answer from the last evaluated
 * JavaScript, matched by callback id. The other scrolls the web view to check that pull-down
 * refresh is turned off away from the top and back on at the top.
 */
package com.syvonix.lib.applet.page

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.dalsalor.yiyuan.backend.LocalBackend
import com.syvonix.lib.applet.AppletBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PageCoreTest {

    private lateinit var backend: LocalBackend

    @Before
    fun start() {
        backend = AppletBackend.start()
    }

    @After
    fun stop() = AppletBackend.stop(backend)

    @Test
    fun pageBridgeCallsOfTheRuntimeApisAreAnsweredThroughTheirCallbackIds() {
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        // An accelerometer is added before the applet opens so startAccelerometer has a sensor to
        // start.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val controller = AppletBackend.open("game1")
        val root = controller.get().currentPage!!
        val page = root.currentPage
        val web = shadowOf(page.pageWebView)
        // Sends one bridge call with its callback id, runs the main-looper work it queues, and
        // returns the last JavaScript the page evaluated.
        fun call(event: String, params: String?, id: Int): String {
            page.pageWebView.pageWebViewBridge.invoke(event, params, id.toString())
            shadowOf(Looper.getMainLooper()).idle()
            return web.lastEvaluatedJavascript
        }

        assertEquals("javascript:FinChatJSBridge.invokeCallbackHandler(1,{\"errMsg\":\"startAccelerometer:ok\"})",
            call("startAccelerometer", "{\"interval\":\"game\"}", 1))
        // The menu list names shareAppMessage, and the page is then expected to report its forward
        // menu as shown.
        assertEquals("javascript:FinChatJSBridge.invokeCallbackHandler(2,{\"errMsg\":\"showShareMenu:ok\"})",
            call("showShareMenu", "{\"menus\":[\"shareAppMessage\"]}", 2))
        assertTrue(root.isForwardMenuShown()!!)
        controller.destroy()
    }

    @Test
    fun pullDownRefreshWorksAgainAfterScrollingBackToTheTop() {
        val controller = AppletBackend.open("game1")
        val page = controller.get().currentPage!!.currentPage
        // Refresh starts enabled with the page at the top.
        assertTrue(page.refreshLayout.isEnabled)

        // Scrolled 300 down, the page is off the top and refresh is expected to be disabled.
        page.pageWebView.scrollTo(0, 300)
        assertFalse(page.refreshLayout.isEnabled)
        page.pageWebView.scrollTo(0, 0)
        assertTrue(page.refreshLayout.isEnabled)
        controller.destroy()
    }
}
