/*
 * Covers the discover cards of the find-game tab and the detail list a card opens, all against the
 * shared store data folder. The fragment tests host DiscoverFragment in a bare AppCompatActivity
 * and read the screen through StoreBackend.texts on the window's decor view. The detail tests call
 * DiscoverDetailActivity.start the way the app does and build the activity from the intent that
 * call queued. Native graphics mode is set for the class, so drawing and text measurement run
 * through Robolectric's native graphics code instead of stubs.
 */
package com.dalsalor.yiyuan.main.category.fragment

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.main.StoreBackend
import com.dalsalor.yiyuan.main.classify.DiscoverDetailActivity
import com.dalsalor.yiyuan.main.download.DownloadButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A2: the find-game tab's discover cards, and a card's detail list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    @Before
    fun mark() = StoreBackend.clear()

    @Test
    fun aCardShowsItsTitleAndItsGamesNames() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, DiscoverFragment.newInstance()).commitNow()
        val screen = controller.get().window.decorView
        // the card's games sit side by side
        StoreBackend.waitFor("the card's games") { StoreBackend.texts(screen).containsAll(listOf("热门游戏", "星海", "山河")) }
        // the card's title stands above its games
        fun y(text: String) = arrayListOf<android.view.View>().also { screen.findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }
            .first().let { v -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        // y returns the screen y of the first view whose text contains the given string, as found
        // by findViewsWithText. The title's y must be smaller, so higher on screen, than the first
        // game's.
        assertTrue(y("热门游戏") < y("星海"))

        // This test sets no answers, so the card comes from the folder's default files. The last
        // game-list request since clear must carry that card's cartId, c1.
        assertEquals("c1", StoreBackend.query(StoreBackend.received("discover/gameList").last())["cartId"])
        controller.pause().stop().destroy()
    }

    @Test
    fun aRefreshTheServerFailsStopsItsSpinner() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = DiscoverFragment.newInstance()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val screen = controller.get().window.decorView
        StoreBackend.waitFor("the card's games") { StoreBackend.texts(screen).containsAll(listOf("热门游戏", "星海")) }

        // the user pulls to refresh and the server answers the card list with an error
        val http = java.io.File(StoreBackend.field<java.io.File>(StoreBackend, "dir"), "appapi_discover_cartList.http")
        // Written only after the first load has finished, so the opening card list succeeds and
        // only the refresh meets the "500" status file. The finally block removes it for the other
        // tests.
        http.writeText("500")
        try {
            val refresh = StoreBackend.field<com.dalsalor.yiyuan.databinding.FragmentDiscoverLayoutBinding>(fragment, "binding").refreshLayout
            refresh.isRefreshing = true
            // The spinner flag alone does not fire the listener, so the private listener is
            // invoked directly.
            StoreBackend.field<androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
            StoreBackend.waitFor("the refresh spinner to stop") { !refresh.isRefreshing }
            // Two card-list requests are counted since clear: one from the first load and one from
            // the refresh.
            assertEquals(2, StoreBackend.received("discover/cartList").size)
        } finally {
            http.delete()
        }
        controller.pause().stop().destroy()
    }

    @Test
    fun aGamesScoreShowsOnItsCard() {
        // Replaces the card list with a single card of cartType 4, and answers the new-game card
        // endpoint with one game scored 8.6. clear before the next test restores or removes both
        // files.
        StoreBackend.answer("discover/cartList", """{"code":0,"message":"","data":{"pageNo":1,"totalPages":1,"result":[{"cartId":"c4","cartType":4,"title":"新游"}]}}""")
        StoreBackend.answer("home/getNewGameCard", """{"code":0,"message":"","data":[{"dataList":[{"gameId":21,"gameName":"星海","gameNamePrefix":"星海","gameScore":"8.6"}]}]}""")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, DiscoverFragment.newInstance()).commitNow()
        val screen = controller.get().window.decorView
        StoreBackend.waitFor("the card's game") { StoreBackend.texts(screen).contains("星海") }
        // Checked only once the game's name has shown, so the card's data has already arrived.
        assertTrue(StoreBackend.texts(screen).contains("8.6"))
        controller.pause().stop().destroy()
    }

    @Test
    fun theCardsDetailListsItsGamesByName() {
        // Only the detail tests set the device online; the fragment tests above run without it.
        StoreBackend.online()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DiscoverDetailActivity.start(caller, "热门游戏", 1, "c1")
        // start only queues an intent on the caller. The activity is built from that intent, so it
        // gets the extras start put in.
        val controller = Robolectric.buildActivity(DiscoverDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        StoreBackend.waitFor("the games") { StoreBackend.texts(controller.get().window.decorView).containsAll(listOf("星海", "山河")) }

        // The detail list's last game-list request asks for page 1.
        assertEquals("1", StoreBackend.query(StoreBackend.received("discover/gameList").last())["pageNo"])
        controller.pause().stop().destroy()
    }

    @Test
    fun theCardsDetailOffersItsNativeGamesForDownload() {
        StoreBackend.online()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DiscoverDetailActivity.start(caller, "热门游戏", 1, "c1")
        val controller = Robolectric.buildActivity(DiscoverDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        StoreBackend.waitFor("the games") { StoreBackend.texts(controller.get().window.decorView).containsAll(listOf("星海", "山河")) }

        // both games are native and not up for reservation: each row shows its download button
        fun buttons(v: android.view.View): List<DownloadButton> = when (v) {
            is DownloadButton -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Only shown buttons are counted, so a button that is in the tree but hidden does not add
        // to the two.
        assertEquals(2, buttons(controller.get().window.decorView).count { it.isShown })
        controller.pause().stop().destroy()
    }
}
