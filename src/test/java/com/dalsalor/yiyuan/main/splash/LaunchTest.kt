/*
 * Drives the app from SplashActivity through the consent dialog to MainActivity against a
 * LocalBackend serving a data folder, chosen by the start.data property or stubs/backend-data by
 * default. The backend's URL is published as yiyuan.baseUrl before the test builds any activity.
 * The test waits for the consent dialog, presses its ok button, waits for the splash to start
 * MainActivity, then builds MainActivity from that intent. It checks the four bottom tabs'
 * placement and a sample game on the home tab, prints the visible texts and saves a PNG
 * screenshot. waitFor polls with the main looper advancing, because answers arrive on other
 * threads.
 */
package com.dalsalor.yiyuan.main.splash

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalsalor.yiyuan.PhoneStorage
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * S1: the launcher activity, through the consent dialog as a user would, to the main screen. Also the
 * README's start command: -Dstart.data=FOLDER runs it on another data folder; it prints the texts the
 * main screen shows and writes a screenshot (-Dstart.screenshot=FILE). The phone's storage is the host
 * disk (PhoneStorage), so a download started in the app has room to finish.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {
    companion object {
        private lateinit var backend: LocalBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Port 0 is passed, and the URL is read back from the backend instead of being fixed.
            backend = LocalBackend(File(System.getProperty("start.data", "stubs/backend-data")), 0)
            System.setProperty("yiyuan.baseUrl", backend.url())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    /**
     * The condition is checked first, so it returns at once if already met; each round runs 50 ms
     * of main-looper time, then sleeps 20 ms so other threads can progress, for at most 15 s.
     * shown is computed only on timeout, for the message.
     */
    private fun waitFor(what: String, shown: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; shown: ${shown()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * isShown is false if the view or any ancestor is hidden or detached, so hidden subtrees are
     * dropped whole, and blank texts are skipped.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth-first, whose text equals title exactly, or null.
     */
    private fun tabTextView(view: View, title: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == title }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tabTextView(view.getChildAt(it), title) }
        else -> null
    }

    @Test
    fun consentLeadsToTheMainScreenWithItsTabsAndHomeGames() {
        PhoneStorage.register()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the consent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        waitFor("the main screen") {
            // peek leaves the intent queued, so nextStartedActivity can still take it below.
            shadowOf(splash).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }
        val mainController = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val main = mainController.get()
        val root = main.window.decorView
        waitFor("the bottom tabs", { visibleTexts(root).joinToString(" | ") }) {
            visibleTexts(root).containsAll(listOf("首页", "找游戏", "社区", "我的"))
        }
        val tabs = listOf("首页", "找游戏", "社区", "我的").map { title -> tabTextView(root, title)!! }
        // getLocationInWindow fills an [x, y] pair; index 1 is the top, index 0 the left.
        val tops = tabs.map { IntArray(2).also(it::getLocationInWindow)[1] }
        val lefts = tabs.map { IntArray(2).also(it::getLocationInWindow)[0] }
        // With a root 2000 px high, each tab's top must be below 1500 px, and all four tops must
        // be equal.
        assertTrue("tabs along the bottom: $tops", tops.all { it > root.height * 3 / 4 } && tops.distinct().size == 1)
        // Left edges must increase strictly in the listed order 首页, 找游戏, 社区, 我的.
        assertTrue("tabs side by side: $lefts", lefts.zipWithNext().all { (a, b) -> a < b })
        waitFor("a game of the sample data on the home tab", { visibleTexts(root).joinToString(" | ") }) {
            visibleTexts(root).any { it.contains("星海远征") }
        }

        println("Main screen shows: " + visibleTexts(root).joinToString(" | "))
        val shot = File(System.getProperty("start.screenshot", "target/main-screen.png"))
        // coerceAtLeast(1) because createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shot.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect on the output.
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(shot.length() > 0)
        mainController.pause().stop().destroy()
    }
}
