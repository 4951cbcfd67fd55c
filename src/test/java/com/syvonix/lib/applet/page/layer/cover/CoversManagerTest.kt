/*
 * A Robolectric test of cover text views on a page, with no backend. It writes an applet config
 * with one page into the files directory, opens that applet, inserts a text view through the
 * page's insertTextView event, taps it and removes it. The text view is found by walking the
 * page's view tree, and the tap is read back as the subscribeHandler call evaluated in the web
 * view.
 */
package com.syvonix.lib.applet.page.layer.cover

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoversManagerTest {

    /**
     * Walks the view tree depth first and collects every TextView, so a cover can be found by its
     * text wherever it was added.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pageShowsACoverTextAndReportsItsTap() {
        val app = RuntimeEnvironment.getApplication()
        // An app.json listing one page, under applets/cover1 in the files directory, is enough for
        // the activity to open cover1.
        File(app.filesDir, "applets/cover1").apply { mkdirs() }.resolve("app.json").writeText("{\"pages\":[\"pages/index/index\"]}")
        val intent = Intent().setClassName(app, FinAppHomeActivity::class.java.name).putExtra("appId", "cover1")
        val activity = Robolectric.buildActivity(FinAppHomeActivity::class.java, intent).setup().get()
        val page = activity.currentPage!!.currentPageCore!!
        val web = page.pageWebView

        // The cover is fixed, 80 by 30 at left 10 and top 20, with a label; callback id 5 names
        // the answer.
        page.dispatchEvent(web, "insertTextView",
            "{\"viewId\":\"c1\",\"fixed\":true,\"position\":{\"left\":10,\"top\":20,\"width\":80,\"height\":30},\"label\":{\"content\":\"开始游戏\"}}", "5")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("insertTextView:ok"))

        // single fails if the label text is missing or appears in more than one TextView.
        val cover = texts(page).single { it.text.toString() == "开始游戏" }
        assertTrue(cover.isShown)
        cover.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the cover sends onCoverViewTap with its viewId c1 to the page.
        assertEquals("javascript:FinChatJSBridge.subscribeHandler('onCoverViewTap',{\"viewId\":\"c1\"})", shadowOf(web).lastEvaluatedJavascript)

        page.dispatchEvent(web, "removeTextView", "{\"viewId\":\"c1\"}", "6")
        shadowOf(Looper.getMainLooper()).idle()
        // After removal no TextView in the page holds the label text.
        assertTrue(texts(page).none { it.text.toString() == "开始游戏" })
    }
}
