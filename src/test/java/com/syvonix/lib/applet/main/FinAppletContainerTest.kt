package com.syvonix.lib.applet.main

import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FinAppletContainerTest {

    @Test
    fun appletLaunchesItsEntryPageAndRoutesThroughThePageStack() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "applets/app1").apply { mkdirs() }
        File(dir, "app.json").writeText("{\"pages\":[\"pages/index/index\",\"pages/detail/detail\"]}")
        val intent = Intent().setClassName(app, FinAppHomeActivity::class.java.name).putExtra("appId", "app1")
        val activity = Robolectric.buildActivity(FinAppHomeActivity::class.java, intent).setup().get()
        val container = activity.finAppletContainer

        assertEquals(1, container.pageStack.size())
        val home = container.currentPageView!!
        assertSame(home, container.pagesLayout.getChildAt(0))

        container.route("navigateTo", "pages/detail/detail.html")
        assertEquals(2, container.pageStack.size())
        assertEquals(2, container.pagesLayout.childCount)

        container.route("navigateBack", "1")
        assertEquals(1, container.pageStack.size())
        assertSame(home, container.currentPageView)
    }
}
