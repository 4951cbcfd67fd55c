package app.nativeview

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NativeViewManagerTest {

    @Test
    fun pageShowsAndHidesALivePlayerView() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "applets/live1").apply { mkdirs() }.resolve("app.json").writeText("{\"pages\":[\"pages/live/live\"]}")
        val intent = Intent().setClassName(app, FinAppHomeActivity::class.java.name).putExtra("appId", "live1")
        val activity = Robolectric.buildActivity(FinAppHomeActivity::class.java, intent).setup().get()
        val page = activity.currentPage!!.currentPageCore!!
        val web = page.pageWebView

        page.dispatchEvent(web, "showNativeView",
            "{\"nativeViewId\":\"v1\",\"type\":\"live-player\",\"style\":{\"width\":100,\"height\":60,\"top\":10,\"left\":0}}", "3")
        shadowOf(Looper.getMainLooper()).idle()

        val shown = page.findViewWithTag<View>("v1")
        assertEquals(View.VISIBLE, (shown.parent as View).visibility)
        assertEquals("javascript:FinChatJSBridge.invokeCallbackHandler(3,{\"nativeViewId\":\"v1\",\"errMsg\":\"showNativeView:ok\"})",
            shadowOf(web).lastEvaluatedJavascript)

        page.dispatchEvent(web, "hideNativeView", "{\"nativeViewId\":\"v1\"}", "4")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.findViewWithTag<View>("v1"))
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("hideNativeView:ok"))
    }
}
