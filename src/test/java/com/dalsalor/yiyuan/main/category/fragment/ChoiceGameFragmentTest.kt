/*
 * Checks that the chosen-cards page of the find-game tab recovers from a failed pull-to-refresh.
 * The fragment is hosted in a bare AppCompatActivity, and the card-list endpoint gets a "500"
 * status file in the shared store data folder. The refresh is fired by hand, and the test then
 * waits for the spinner to stop and reads the latest toast.
 */
package com.dalsalor.yiyuan.main.category.fragment

import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.main.StoreBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A2: the find-game tab's chosen cards page. */
@RunWith(RobolectricTestRunner::class)
class ChoiceGameFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    @Before
    fun mark() = StoreBackend.clear()

    @Test
    fun aRefreshTheServerFailsStopsItsSpinnerAndSaysSo() {
        // The data folder is private to StoreBackend, so reflection fetches it. The status file
        // sits beside the answer files and is deleted in the finally block, because every store
        // test shares that folder.
        val http = java.io.File(StoreBackend.field<java.io.File>(StoreBackend, "dir"), "appapi_chosenCard_getChosenCards.http")
        http.writeText("500")
        try {
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            val fragment = ChoiceGameFragment.createInstance()
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // the user pulls to refresh and the server answers with an error
            val refresh = StoreBackend.field<com.dalsalor.yiyuan.databinding.FragmentChoiceGameBinding>(fragment, "binding").refreshLayout
            refresh.isRefreshing = true
            // Setting isRefreshing to true only shows the spinner and does not call the listener,
            // so the private listener is read and invoked directly, as a user's pull would.
            StoreBackend.field<androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
            StoreBackend.waitFor("the refresh spinner to stop") { !refresh.isRefreshing }
            assertEquals("网络错误", StoreBackend.lastToast())
            controller.pause().stop().destroy()
        } finally {
            http.delete()
        }
    }
}
