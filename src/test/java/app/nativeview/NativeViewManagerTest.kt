/*
 * Drives the applet page's native-view bridge the way page script does. Each call is dispatchEvent
 * on the page's WebView with an event name, JSON parameters and a callback id, and each answer
 * comes back as JavaScript evaluated on that WebView naming the same id. The handling is posted to
 * the main looper, so every test idles or steps the looper before checking. openLivePage builds a
 * one-page applet on disk and launches FinAppHomeActivity for it. The last test instead opens
 * applet game1 through AppletBackend and also checks that the player fetched its stream url from
 * that backend.
 */
package app.nativeview

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.syvonix.lib.applet.AppletBackend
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NativeViewManagerTest {

    @Test
    fun pageShowsAndHidesALivePlayerView() {
        val page = openLivePage()
        val web = page.pageWebView

        page.dispatchEvent(web, "showNativeView",
            "{\"nativeViewId\":\"v1\",\"type\":\"live-player\",\"style\":{\"width\":100,\"height\":60,\"top\":10,\"left\":0}}", "3")
        // Handling is posted to the main looper, and nothing is attached until it runs.
        shadowOf(Looper.getMainLooper()).idle()

        // The view is found by its nativeViewId used as a tag, and its parent container's
        // visibility is what shows it.
        val shown = page.findViewWithTag<View>("v1")
        assertEquals(View.VISIBLE, (shown.parent as View).visibility)
        // Callback id 3 from the show call is echoed in invokeCallbackHandler, together with the
        // view id and an ok message.
        assertEquals("javascript:FinChatJSBridge.invokeCallbackHandler(3,{\"nativeViewId\":\"v1\",\"errMsg\":\"showNativeView:ok\"})",
            shadowOf(web).lastEvaluatedJavascript)

        page.dispatchEvent(web, "hideNativeView", "{\"nativeViewId\":\"v1\"}", "4")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.findViewWithTag<View>("v1"))
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("hideNativeView:ok"))
    }

    @Test
    fun showingAnIdAgainReplacesItsViewSoHidingRemovesIt() {
        // Shows v1 twice before one hide. If the second show added a view beside the first, the
        // hide would leave one behind, so a null lookup proves the id maps to a single view.
        val page = openLivePage()
        val web = page.pageWebView
        val show = "{\"nativeViewId\":\"v1\",\"type\":\"live-player\",\"style\":{\"width\":100,\"height\":60}}"

        page.dispatchEvent(web, "showNativeView", show, "3")
        page.dispatchEvent(web, "showNativeView", show, "4")
        page.dispatchEvent(web, "hideNativeView", "{\"nativeViewId\":\"v1\"}", "5")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.findViewWithTag<View>("v1"))
    }

    @Test
    fun appsLivePlayerPlaysAStreamAndThePusherAndCameraAnswerTheirFailure() {
        val backend = AppletBackend.start()
        val controller = AppletBackend.open("game1")
        val page = controller.get().currentPage!!.currentPage
        val web = page.pageWebView
        val scripts = ArrayList<String>()
        // Dispatches one event and then runs the looper one task at a time, because
        // lastEvaluatedJavascript holds only the newest script. Collecting after each task keeps
        // the answers and events in between. The identity check skips the same string object seen
        // twice in a row, but not a new string with equal text.
        fun call(event: String, params: String, id: Int) {
            page.dispatchEvent(web, event, params, id.toString())
            val looper = shadowOf(Looper.getMainLooper())
            while (!looper.isIdle) {
                looper.runOneTask()
                shadowOf(web).lastEvaluatedJavascript?.let { if (scripts.lastOrNull() !== it) scripts.add(it) }
            }
        }
        // Shows a view of the given type with its params object and a 100 by 60 style, using
        // callback id 1.
        fun show(id: String, type: String, params: String) = call("showNativeView",
            "{\"nativeViewId\":\"$id\",\"type\":\"$type\",\"params\":$params,\"style\":{\"width\":100,\"height\":60}}", 1)
        // Runs a named task on a shown view with callback id 2, so every task answer ends with
        // invokeCallbackHandler(2,...).
        fun task(id: String, name: String) = call("invokeNativeViewTask", "{\"nativeViewId\":\"$id\",\"eventName\":\"$name\"}", 2)

        show("v1", "live-player", "{\"src\":\"${backend.url()}live/stream.flv\"}")
        task("v1", "livePlayerPlay")
        // Starting playback answers ok at once; the state events arrive later.
        assertTrue(scripts.last().endsWith("invokeCallbackHandler(2,{\"errMsg\":\"invokeNativeViewTask:ok\"})"))
        // the stand-in serves no stream: the player fetched the url and reports it failed
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for a state change carrying -2301. Each pass idles 50 ms of looper time and sleeps
        // in real time so the player's own work can proceed, then records new scripts the same way
        // call does.
        while (scripts.none { "live_player_statechange" in it && "-2301" in it } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            shadowOf(web).lastEvaluatedJavascript?.let { if (scripts.lastOrNull() !== it) scripts.add(it) }
        }
        // Both state codes must have been sent, although the loop above waits only for -2301.
        assertTrue(scripts.any { "\"eventName\":\"live_player_statechange\"" in it && "\"code\":2007" in it })
        assertTrue(scripts.any { "\"eventName\":\"live_player_statechange\"" in it && "\"code\":-2301" in it })
        // The backend's request log shows that the player really asked for the stream path.
        assertTrue(backend.requests().any { it.path == "/live/stream.flv" })

        show("v2", "live-pusher", "{}")
        task("v2", "livePusherStart")
        show("v3", "camera", "{}")
        task("v3", "takeCameraPhoto")
        assertTrue(scripts.any { "\"eventName\":\"live_pusher_error\"" in it })
        assertTrue(scripts.any { "\"eventName\":\"camera_error\"" in it })
        // Exactly two tasks fail, the pusher start and the camera photo, while the earlier play
        // task answered ok.
        assertEquals(2, scripts.count { it.endsWith("invokeCallbackHandler(2,{\"errMsg\":\"invokeNativeViewTask:fail\"})") })
        call("hideNativeView", "{\"nativeViewId\":\"v1\"}", 3)
        controller.destroy()
        AppletBackend.stop(backend)
    }

    /** Opens the live1 applet's page: a page of one live player. */
    private fun openLivePage(): com.syvonix.lib.applet.page.PageCore {
        val app = RuntimeEnvironment.getApplication()
        // Writes app.json for appId live1 under filesDir/applets, listing the single page
        // pages/live/live; mkdirs creates the folder first.
        File(app.filesDir, "applets/live1").apply { mkdirs() }.resolve("app.json").writeText("{\"pages\":[\"pages/live/live\"]}")
        val intent = Intent().setClassName(app, FinAppHomeActivity::class.java.name).putExtra("appId", "live1")
        // setup() takes the activity through create, start and resume, so its page is built by the
        // time it returns.
        val activity = Robolectric.buildActivity(FinAppHomeActivity::class.java, intent).setup().get()
        // Both currentPage and its core must exist after setup, and !! fails the test at once if
        // either is missing.
        return activity.currentPage!!.currentPageCore!!
    }
}
