/*
 * Hosts the new-game page in a bare AppCompatActivity with the start-test tab switched on, then
 * checks each sub-page in turn. Before each test the store folder is reset, the device is put
 * online and two endpoints are answered. The recent-update list gets one day group holding one
 * game, and the start-test list gets a single page of two games. The test waits for the first
 * sub-page's texts, selects the second tab, and checks both the shown names and the page numbers
 * requested.
 */
package com.dalsalor.yiyuan.main.category.fragment

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.main.StoreBackend
import com.dalsalor.yiyuan.manager.DiscountEntranceManager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A2: the find-game tab's new-game page: its recent-update and start-test sub-pages show their games. */
@RunWith(RobolectricTestRunner::class)
class ClassifyNewGameFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    @Before
    fun data() {
        // clear must come first: it restores or removes the files written by earlier answers and
        // moves the request mark, so the page-number check sees only this test's requests.
        StoreBackend.clear()
        StoreBackend.online()
        StoreBackend.answer("home/getNewGameCard", """{"code":0,"message":"","data":[{"upTimeStr":"今天","isTop":0,"dataList":[
            {"gameId":41,"gameName":"新游甲","gameNamePrefix":"新游甲","upType":2,"playerTotal":"300人在玩"}]}]}""")
        StoreBackend.answer("category/starttest/gamepage", """{"code":0,"message":"","data":{"pageNo":1,"totalPages":1,"result":[
            {"gameId":42,"gameName":"开测乙","gameNamePrefix":"开测乙","secondName":"今日开测","serviceTime":"10:00"},
            {"gameId":43,"gameName":"开测丙","gameNamePrefix":"开测丙","secondName":"今日开测","serviceTime":"14:00"}]}}""")
    }

    @Test
    fun theSubPagesShowTheirGamesNames() {
        // Switched on before the fragment is added, and switched off again only after the host is
        // destroyed.
        DiscountEntranceManager.setEntranceVisible(true) // the page then has its start-test tab
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ClassifyNewGameFragment.newInstance()).commitNow()
        val root = host.get().window.decorView
        StoreBackend.waitFor("the recent update's game") { StoreBackend.texts(root).containsAll(listOf("今天", "新游甲")) }

        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // views flattens the whole tree, root first. The first TabLayout found is taken as the
        // page's tab strip, and its tab at index 1, the second one, is selected.
        views(root).filterIsInstance<TabLayout>().first().getTabAt(1)!!.select()
        StoreBackend.waitFor("the start-test games") { StoreBackend.texts(root).containsAll(listOf("开测乙", "开测丙")) }
        // its one page is asked for once: the list ends at totalPages
        assertEquals(listOf("1"), StoreBackend.received("category/starttest/gamepage").map { StoreBackend.query(it)["pageNo"] })
        host.pause().stop().destroy()
        DiscountEntranceManager.setEntranceVisible(false)
    }
}
