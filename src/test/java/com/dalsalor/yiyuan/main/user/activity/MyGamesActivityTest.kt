/*
 * Drives the my-games screen under Robolectric against the scripted ServicesBackend and checks
 * what its tabs show. Each test logs in, starts MyGamesActivity through its static start() from a
 * bare caller activity, and builds the real screen from the intent that call recorded. The played
 * tab is reached by moving the pager to index 1, which sends gamesort/mygamelist. Its rows are
 * then read from the MyPlayGamesFragment's RecyclerView. Where a test scripts a reply with
 * answer(), that reply must be in place before the screen is built, because loading starts during
 * setup.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.main.ServicesBackend
import com.dalsalor.yiyuan.main.user.adapter.MyGameAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.GameViewHolder
import com.dalsalor.yiyuan.main.user.fragment.MyPlayGamesFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C10: my games, four lists; the "played" tab loads its first page from gamesort/mygamelist. */
@RunWith(RobolectricTestRunner::class)
class MyGamesActivityTest {
    /**
     * The backend is started once for the whole class; the per-test hooks below only reset it.
     */
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    /**
     * Each test begins with clear() and online(), and each ends with logOut(), so one test's
     * scripted replies and login state do not carry over into the next.
     */
    @Before fun setUp() { ServicesBackend.clear(); ServicesBackend.online() }
    @After fun logOut() = ServicesBackend.logOut()

    @Test
    fun thePlayedTabListsTheGamesIPlayed() {
        ServicesBackend.logIn()
        // a played game with a download URL binds a download task to its row's button
        ServicesBackend.answer("appapi/gamesort/mygamelist", """{"code":0,"message":"","dataPage":{"pageNo":1,"totalPages":1,"result":[
            {"gameId":31,"gameName":"星海","gameNamePrefix":"星海","gameNameSuffix":"官服","gameIcon":"","gameTimes":5400000,"downloadUrl":"https://dl.example/g31.apk"},
            {"gameId":32,"gameName":"山河","gameNamePrefix":"山河","gameIcon":"","gameTimes":0}]}}""")
        // The caller is a plain Activity that only captures the intent start() launches; the
        // screen under test is built from that captured intent.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyGamesActivity.start(caller)
        val screen = Robolectric.buildActivity(MyGamesActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // Four tabs, one for each list on the screen.
        assertEquals(4, screen.findViewById<TabLayout>(R.id.my_games_tabs).tabCount)

        // Page index 1 is the played tab; selecting it is what sends the mygamelist request
        // checked next.
        screen.findViewById<ViewPager2>(R.id.my_games_pager).currentItem = 1
        val sent = ServicesBackend.request("gamesort/mygamelist")
        // The first request asks for page 1.
        assertEquals("1", ServicesBackend.query(sent)["pageNo"])
        // single() throws if the pager holds no MyPlayGamesFragment or more than one, so the test
        // fails loudly.
        val played = screen.supportFragmentManager.fragments.filterIsInstance<MyPlayGamesFragment>().single()
        ServicesBackend.waitFor("two played games") {
            // Until the fragment has an adapter, reading the field or its count may throw;
            // runCatching turns that into null so the condition is just false rather than an
            // error.
            runCatching { ServicesBackend.field<MyGameAdapter>(played, "adapter").getCount() }.getOrNull() == 2
        }
        // each row shows the game's name and its play time in hours; the first, its download button with its word
        val list = played.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waiting for position 1 as well means both rows are bound before either is read.
        ServicesBackend.waitFor("the played rows") { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(0) as GameViewHolder
        // gameTimes is in milliseconds: 5400000 / 3600000 = 1.5, shown as "1.5h".
        assertTrue(ServicesBackend.texts(row.itemView).containsAll(listOf("星海", "1.5h")))
        // A gameTimes of 0 still shows one decimal, "0.0h".
        assertTrue(ServicesBackend.texts(list.findViewHolderForAdapterPosition(1)!!.itemView).containsAll(listOf("山河", "0.0h")))
        // The first game has a downloadUrl, so its row's download button and that button's text
        // view must both be visible.
        val button = row.binding.topBinding.downloadButton
        assertTrue(button.isShown)
        assertTrue(button.getTV().isShown)
        assertEquals("下载", button.getTV().text.toString())
    }

    @Test
    fun thePlayingTabShowsTheGameIAmPlaying() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyGamesActivity.start(caller)
        val controller = Robolectric.buildActivity(MyGamesActivity::class.java, shadowOf(caller).nextStartedActivity).setup()

        // No reply is scripted for playinggameslist, so the expected name, suffix, server, role
        // and level come from the backend's stock reply; the test only checks that the request was
        // made.
        ServicesBackend.request("gamesort/playinggameslist")
        ServicesBackend.waitFor("the playing game's name") {
            ServicesBackend.texts(controller.get().window.decorView).containsAll(listOf("星海", "官服", "S1区", "剑客", "Lv.30"))
        }
        // The screen is torn down explicitly so it does not keep running after this test.
        controller.pause().stop().destroy()
    }

    @Test
    fun aPlayedGameColouredWithoutAHashShowsItsRowInThatColour() {
        ServicesBackend.logIn()
        // The colour here has no leading "#"; the row must still parse it.
        ServicesBackend.answer("appapi/gamesort/mygamelist", """{"code":0,"message":"","dataPage":{"pageNo":1,"totalPages":1,"result":[
            {"gameId":31,"gameName":"星海","gameNamePrefix":"星海","gameIcon":"","gameTimes":5400000,"downloadUrl":"https://dl.example/g31.apk",
             "videoColourPicture":{"colour":"FF5F1C"}}]}}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyGamesActivity.start(caller)
        val screen = Robolectric.buildActivity(MyGamesActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        screen.findViewById<ViewPager2>(R.id.my_games_pager).currentItem = 1
        ServicesBackend.request("gamesort/mygamelist")
        val played = screen.supportFragmentManager.fragments.filterIsInstance<MyPlayGamesFragment>().single()
        val list = played.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The `is` check is false for null, so this waits until a bound GameViewHolder sits at
        // position 0.
        ServicesBackend.waitFor("the played row") { list.findViewHolderForAdapterPosition(0) is GameViewHolder }
        val row = list.findViewHolderForAdapterPosition(0) as GameViewHolder
        assertTrue(ServicesBackend.texts(row.itemView).contains("星海"))
        // "FF5F1C" with no alpha is shown fully opaque: 0xFF prefixed gives 0xFFFF5F1C as the
        // button text colour.
        assertEquals(0xFFFF5F1C.toInt(), row.binding.topBinding.downloadButton.getTV().currentTextColor)
    }
}
