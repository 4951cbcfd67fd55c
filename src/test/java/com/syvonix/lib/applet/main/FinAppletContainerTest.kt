/*
 * Robolectric tests of the applet container's page stack, tab pages and failure on launch. Each
 * test gets its own backend; most open game1 through AppletBackend and then drive the container by
 * route calls, by events dispatched to a page or by clicks, idling the main looper where queued
 * work has to run before the checks. The page stack, the child views of the pages layout and the
 * capsule view's parent are read to see which page is on top. The last test stops the backend
 * before the activity starts, so the package download fails.
 */
package com.syvonix.lib.applet.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.config.OpenGameHelper
import com.dalsalor.yiyuan.TestDataBackend
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.base.H5GameInfo
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.AppletBackend
import com.syvonix.lib.applet.page.PageCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FinAppletContainerTest {

    private lateinit var backend: LocalBackend

    @Before
    fun start() {
        backend = AppletBackend.start()
    }

    @After
    fun stop() = AppletBackend.stop(backend)

    @Test
    fun appletIsDownloadedAndRoutesThroughThePageStackKeepingItsCapsule() {
        val controller = AppletBackend.open("game1")
        val container = controller.get().finAppletContainer

        // single also shows that opening the applet made exactly one request, for the package.
        assertEquals("/appapi/applets/game1.zip", backend.requests().single().path)
        assertEquals(1, container.pageStack.size())
        val home = container.currentPageView!!
        // The home page view is the first child of the pages layout.
        assertSame(home, container.pagesLayout.getChildAt(0))
        // The home page's HTML, loaded with a base URL, is expected to contain Play.
        assertTrue(shadowOf(home.currentPage.pageWebView).lastLoadDataWithBaseURL.data.contains("Play"))

        container.route("navigateTo", "pages/detail/detail.html")
        // Idling runs the main-looper work left by the route before pages and views are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, container.pageStack.size())
        assertEquals(2, container.pagesLayout.childCount)
        // The capsule moves into the navigation bar of the new top page.
        assertSame(container.currentPageView!!.navigationBar, container.getCapsuleView().parent)

        // The argument 1 steps back one page, from two pages on the stack to one.
        container.route("navigateBack", "1")
        assertEquals(1, container.pageStack.size())
        assertSame(home, container.currentPageView)
        val capsule = container.getCapsuleView()
        // Going back returns the capsule to the home page's navigation bar, and it must be visible
        // there.
        assertSame(home.navigationBar, capsule.parent)
        assertTrue(capsule.isShown)
        controller.destroy()
    }

    @Test
    fun refreshEndsOnStopAndNavigateToRunsAfterGoingBackToALoadedTab() {
        val controller = AppletBackend.open("game1")
        val container = controller.get().finAppletContainer
        val root = container.currentPageView!!
        val play = root.currentPage
        // Marks a page as loaded by publishing the DOMContentLoaded event through its bridge, then
        // lets a second of main-looper time pass for the work it starts.
        fun domContentLoaded(page: PageCore) {
            // a device's web view tells its url once a page loaded; Robolectric's does not
            ReflectionHelpers.setField(shadowOf(page.pageWebView), "originalUrl", "about:blank")
            page.pageWebView.pageWebViewBridge.publish("custom_event_DOMContentLoaded", "{}", "[]")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        domContentLoaded(play)

        // Callback ids 1 and 2 tell the answers of start and stop apart in the evaluated
        // JavaScript.
        play.dispatchEvent(play.pageWebView, "startPullDownRefresh", null, "1")
        assertTrue(play.refreshLayout.isRefreshing())
        play.dispatchEvent(play.pageWebView, "stopPullDownRefresh", null, "2")
        // The stop only takes effect once queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(play.refreshLayout.isRefreshing())
        // The stop answer comes back through the callback id 2 given above.
        assertEquals("javascript:FinChatJSBridge.invokeCallbackHandler(2,{\"errMsg\":\"stopPullDownRefresh:ok\"})",
            shadowOf(play.pageWebView).lastEvaluatedJavascript)

        // the Me tab was preloaded while hidden
        val me = root.webLayout.getChildAt(1) as PageCore
        domContentLoaded(me)
        // Child 1 of the tab bar is taken as the group that holds the tab items; item 1 opens the
        // Me page and item 0 the Play page.
        val tabs = root.tabBar.getChildAt(1) as ViewGroup
        tabs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(me, root.currentPage)
        tabs.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(play, root.currentPage)

        // No idle is run here, so the check shows navigateTo took effect right after the return to
        // the loaded Play tab.
        container.route("navigateTo", "pages/detail/detail.html")
        assertEquals(2, container.pageStack.size())
        controller.destroy()
    }

    @Test
    fun anAppletWhosePackageCannotBeDownloadedClosesWithAMessage() {
        // The intent is taken from openMiniGame as in AppletBackend.open, but the backend is
        // stopped before the applet activity starts, so the package cannot be fetched.
        val launcher = Robolectric.buildActivity(Activity::class.java).setup()
        OpenGameHelper.getInstance().openMiniGame(launcher.get(), 7, H5GameInfo(7, "Mini game"), "game1")
        val intent: Intent = shadowOf(launcher.get()).nextStartedActivity
        launcher.destroy()
        backend.stop()

        val controller = Robolectric.buildActivity(FinAppHomeActivity::class.java, intent).setup()
        // The failure is handled off the test thread, so this waits up to 10 s for the activity to
        // finish.
        assertTrue(TestDataBackend.waitUntil(10_000) { controller.get().isFinishing })
        // The toast is expected to show the download-failed string from the applet's resources.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fin_applet_error_code_download_applet_file_failed),
            ShadowToast.getTextOfLatestToast())
        controller.destroy()
    }
}
