/*
 * Checks RecommendPresenter against a LocalBackend serving the resource folder /backend/recommend.
 * The first card page must go to showCards, later pages to showMoreCards and a server error to
 * showErrorMsg, and the tests also check what the presenter sent. Screen records the last value
 * each view callback received. The tests poll it with waitFor, which idles the main looper so
 * results delivered there arrive. The backend's request log, shared by both tests, is read to find
 * the requests the presenter made.
 */
package app.recommend

import android.os.Looper
import app.view.RecommendView
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.details.RecommendListResult
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecommendPresenterTest {

    companion object {
        /**
         * One backend serves the whole class, and its request log collects both tests' requests,
         * so each check takes the last request on its path.
         */
        lateinit var backend: LocalBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = LocalBackend(File(RecommendPresenterTest::class.java.getResource("/backend/recommend")!!.toURI()), 0)
            // The yiyuan.baseUrl property sends the app's requests to this backend; it is cleared
            // after the class so that later tests use the app's own addresses.
            System.setProperty("yiyuan.baseUrl", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("yiyuan.baseUrl")
        }
    }

    private class Screen : RecommendView {
        var cards: RecommendListResult? = null
        var moreCards: RecommendListResult? = null
        var error: String? = null
        override fun showTopResult(resultBean: RecomTopResult?) {}
        override fun showMoreCards(recommendListResult: RecommendListResult?) { moreCards = recommendListResult }
        override fun showCards(recommendListResult: RecommendListResult?) { cards = recommendListResult }
        override fun showSingleSpreadGame(singleSpreadGameBean: SingleSpreadGameBean?) {}
        override fun showErrorMsg(msg: String?) { error = msg }
    }

    /**
     * Polls for up to ten seconds and idles the main looper each time; a timeout shows only as the
     * following assertion failing.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun firstCardPageFillsTheFeed() {
        val screen = Screen()
        val presenter = RecommendPresenter().apply { setView(screen) }
        presenter.loadCardPage(1, "7")
        waitFor { screen.cards != null }

        // The card titles come from the backend's answer, in the order it served them.
        assertEquals(listOf("热门", "新游"), screen.cards!!.dataPage.result.map { it.title })
        assertNull(screen.moreCards)
        val sent = JSONObject(backend.requests().last { it.path == "/appapi/home/gethomecardpage" }.body)
        assertEquals(1, sent.getInt("pageNo"))
        assertEquals("7", sent.getString("templateId"))
        // The presenter adds pageSize 6 itself, and templateId is sent as the string it was given.
        assertEquals(6, sent.getInt("pageSize"))
    }

    @Test
    fun laterPagesAppendAndServerErrorsShowAMessage() {
        val screen = Screen()
        val presenter = RecommendPresenter().apply { setView(screen) }
        // Page 2 must go to showMoreCards and leave cards untouched.
        presenter.loadCardPage(2, "7")
        waitFor { screen.moreCards != null }
        assertNull(screen.cards)

        presenter.loadSingleSpreadGame(5)
        waitFor { screen.error != null }
        assertEquals("系统错误", screen.error)
        // Splitting the query on & makes the check match the parameter gameId=5 exactly, not a
        // longer value such as gameId=50.
        assertTrue(backend.requests().last { it.path == "/appapi/game/getSingleSpreadGame" }.query.split("&").contains("gameId=5"))
    }
}
