/*
 * Tests LaunchGameActActivity, the page opened by LaunchGameActActivity.jump, and
 * LaunchGameActDialog, which leads to it. open() sets StoreBackend online, jumps with a fixed URL
 * and builds the page from the recorded intent. Each test first sets the spread state the code
 * reads, through SpreadGameManager or InitDataManager. Tests that set an init bean put back an
 * empty InitModel at the end so later tests see no spread. The tests cover the page's title bar
 * and loaded URL, the dialog's button drawing and bridge call, the home screen offering the
 * dialog, and the page closing without a spread game.
 */
package com.dalsalor.yiyuan.main.single.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.bean.init.InitModel
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.dialog.LaunchGameActDialog
import com.dalsalor.yiyuan.main.StoreBackend
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.manager.SpreadGameManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import wendu.dsbridge.DWebView

/** A14: the single-game H5 activity page, opened through LaunchGameActActivity.jump. */
@RunWith(RobolectricTestRunner::class)
class LaunchGameActActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    private fun open(): LaunchGameActActivity {
        StoreBackend.online()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        LaunchGameActActivity.jump(caller, "https://act.example/summer")
        return Robolectric.buildActivity(LaunchGameActActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun thePageShowsTheSpreadGameWithADownloadButton() {
        // The spread game must be set before open(), because without one the page closes at once
        // (see the last test).
        SpreadGameManager.updateSpread(SingleSpreadGameBean(gameId = 9, gameName = "推广游戏九", downloadUrl = "https://dl.example/g9.apk"), 0, 2)
        val page = open()
        val title = page.mBinding.titleLayout
        assertEquals("推广游戏九", title.textView.text.toString())
        assertEquals(View.VISIBLE, title.downloadButton.visibility)
        assertEquals(View.GONE, title.lightGameView.visibility)
        // The URL given to jump is what the page's WebView loads.
        assertEquals("https://act.example/summer", shadowOf(page.mBinding.webView).lastLoadedUrl)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLaunchDialogsPageOpensTheActivityPage() {
        StoreBackend.online()
        InitDataManager.setInitBean(InitModel(gameId = 9, spreadType = 2, spreadJumpH5Url = "https://act.example/launch"))
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val dialog = LaunchGameActDialog(home.get(), SingleSpreadGameBean(gameId = 9, gameName = "推广游戏九"))
        dialog.show()
        // Runs the work the dialog posted while showing, so its views exist before they are
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        // the button sets its word as it draws; the next frame lays the word out
        val button = views(dialog.window!!.decorView).filterIsInstance<DownloadButton>().single()
        // Each call draws the button into a new ARGB_8888 bitmap the size of the button.
        val frame = { Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888).also { button.draw(Canvas(it)) } }
        frame()
        // Lets 100 ms of main-looper time pass, so the layout the first draw triggered has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // the download button's word shows whole, in a colour that is not its bar's
        val word = button.getTV()
        // The word is whole when its text layout plus paddings fits in the view: a 40 px layout
        // with 6 px top and bottom padding needs a height of at least 52.
        assertTrue(word.layout.height + word.totalPaddingTop + word.totalPaddingBottom <= word.height)
        // Reads every pixel of a fresh frame and takes the most frequent colour as the bar's,
        // since the bar covers more of the button than the word does.
        val bar = frame().let { d -> IntArray(d.width * d.height).also { d.getPixels(it, 0, d.width, 0, 0, d.width, d.height) } }.groupBy { it }.maxBy { it.value.size }.key
        assertNotEquals(word.currentTextColor, bar)
        val web = views(dialog.window!!.decorView).filterIsInstance<DWebView>().single()
        assertEquals("https://act.example/launch", shadowOf(web).lastLoadedUrl)
        // the page's script calls the app through the bridge: _dsbridge.call("dismissLaunchDialog", {"data": url})
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        // The bridge's call(String, String) is found by reflection and made accessible, then
        // invoked with the method name and JSON arguments, as a page script would call it.
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "dismissLaunchDialog", """{"data":"https://act.example/summer"}""")
        // Runs the dismissal and the activity start that the bridge call posted.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        val page = shadowOf(home.get()).nextStartedActivity
        assertEquals(LaunchGameActActivity::class.java.name, page.component?.className)
        // The data field of the bridge arguments becomes the page intent's url extra.
        assertEquals("https://act.example/summer", page.getStringExtra("url"))
        // Resets the init bean so later tests see no spread.
        InitDataManager.setInitBean(InitModel())
        home.pause().stop().destroy()
    }

    @Test
    fun theHomeTabOffersTheActivityDialogForAnActivitySpread() {
        StoreBackend.clear()
        StoreBackend.online()
        // the splash's init answer: the install came from a spread of game 9, offered in the activity dialog
        InitDataManager.setInitBean(InitModel(gameId = 9, spreadType = 2, spreadJumpH5Url = "https://act.example/launch"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // as? gives null until the latest dialog is a LaunchGameActDialog, so the wait continues
        // through any other dialog.
        StoreBackend.waitFor("the activity dialog") { (ShadowDialog.getLatestDialog() as? LaunchGameActDialog)?.isShowing == true }
        InitDataManager.setInitBean(InitModel())
        main.pause().stop().destroy()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun withoutASpreadGameThePageCloses() {
        // Closing the spread for game 9 leaves no spread game, so the page finishes during setup
        // and shows a toast.
        SpreadGameManager.closeSpread(SingleSpreadGameBean(gameId = 9))
        val page = open()
        assertTrue(page.isFinishing)
        assertEquals("游戏信息异常", StoreBackend.lastToast())
    }
}
