/*
 * Tests SearchActivity against StoreBackend: search results, the landing's hot games, and a
 * result's download through to installation. The backend starts once for the class; each test
 * clears it, sets it online and registers a JSON answer for a search path before opening the
 * screen. Download tests also grant storage and register PhoneStorage so the file can be written.
 * views flattens the view tree so tests can find the search box, download buttons and list.
 * installer reads the install intent from the application's shadow, and each test ends by tearing
 * down its controller.
 */
package com.dalsalor.yiyuan.main.search.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.PhoneStorage
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.StoreBackend
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.search.adapter.SearchViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A11 and A13: a search result's download button downloads the game, follows it to its end and installs it. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    companion object {
        /**
         * Kept so the answers can build download URLs from backend.url().
         */
        private lateinit var backend: LocalBackend

        @JvmStatic
        @BeforeClass
        fun start() { backend = StoreBackend.start() }
    }

    /**
     * Pre-order: the view itself comes first, then each child's subtree, so a layout holding an
     * EditText and a RecyclerView yields the layout, the EditText, the RecyclerView, then the
     * list's rows.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Reads from the application shadow, not the activity's, so it finds whatever context started
     * the installer; each call consumes one intent, so a second call sees only a later start.
     */
    private fun installer(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Returns the controller rather than the activity so the test can pause, stop and destroy it.
     */
    private fun openSearch(): ActivityController<SearchActivity> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchActivity.start(caller)
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
    }

    @Test
    fun aResultsDownloadReachesInstallAndOpensTheInstaller() {
        StoreBackend.clear()
        StoreBackend.online()
        StoreBackend.grantStorage()
        PhoneStorage.register()
        // files/g7.apk is a valid package (com.example.g7) of 12721 bytes
        StoreBackend.answer("search/searchgamenew", """{"code":0,"message":"","dataPage":{"pageNo":1,"totalPages":1,"result":[
            {"gameId":21,"gameName":"极速赛车","gameNamePrefix":"极速赛车","gameIcon":"","status":1,"downloadUrl":"${backend.url()}files/g7.apk","packageName":"com.example.g7","md5code":"3fd47a0c6375e81d0d4877870589cb59"}]},"dataList":[]}""")
        val search = openSearch()
        val root = search.get().window.decorView
        // The first EditText in pre-order is the search box; firing IME_ACTION_SEARCH after
        // setText is what sends the query.
        views(root).filterIsInstance<EditText>().first().apply { setText("赛车") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StoreBackend.waitFor("the result") { StoreBackend.texts(root).contains("极速赛车") }
        // Before any click, the row's button shows 下载.
        assertTrue(StoreBackend.texts(root).contains("下载"))

        // single fails unless exactly one DownloadButton is shown, so hidden buttons elsewhere in
        // the tree are ignored.
        views(root).filterIsInstance<DownloadButton>().single { it.isShown }.performClick()
        StoreBackend.waitFor("the downloaded game") { StoreBackend.texts(root).contains("安装") }
        // The record is looked up by gameId 21 from the answer; !! fails the test if no download
        // record exists.
        val entity = DownloadManager.getInstance(search.get()).findByGameId(21)!!
        assertEquals(2, entity.status)
        // Status 2 is what the record holds once the button shows 安装, and the file's length must
        // match the package's 12721 bytes.
        assertEquals(12721L, File(entity.path).length())
        val install = installer()!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The installer gets a content URI under the app's file provider authority, path
        // external/download/ plus the file name, not a file path.
        assertEquals("content://com.dalsalor.yiyuan.fileprovider/external/download/" + File(entity.path).name, install.data.toString())
        assertEquals("application/vnd.android.package-archive", install.type)

        // the row's 安装 checks the package and hands it to the installer again
        views(root).filterIsInstance<DownloadButton>().single { it.isShown }.performClick()
        // The second click must start the installer again with the same URI as the first.
        assertEquals(install.data, installer()?.data)
        search.pause().stop().destroy()
    }

    @Test
    fun theLandingsHotGamesShowTheirButtonsWords() {
        StoreBackend.clear()
        StoreBackend.online()
        // Game 41 has status 0 and game 42 status 1, so each of the two button words comes from a
        // different status.
        StoreBackend.answer("search/searchHotGame", """{"code":0,"message":"","dataList":[{"gameList":[
            {"gameId":41,"gameName":"旧日王座","gameNamePrefix":"旧日王座","status":0},
            {"gameId":42,"gameName":"新月传说","gameNamePrefix":"新月传说","status":1}]}]}""")
        val search = openSearch()
        val root = search.get().window.decorView
        StoreBackend.waitFor("the hot games") { StoreBackend.texts(root).contains("新月传说") }
        // a delisted game's button says so, the other offers the download
        assertTrue(StoreBackend.texts(root).containsAll(listOf("已下架", "下载")))
        search.pause().stop().destroy()
    }

    @Test
    fun eachResultRowKeepsItsOwnGamesWordsAfterADownloadAndScrolling() {
        StoreBackend.clear()
        StoreBackend.online()
        StoreBackend.grantStorage()
        PhoneStorage.register()
        // twelve games, more than the screen holds, game n named 游戏n with score n.5 and tag 标签n; the first one downloads files/g7.apk
        val download = """"downloadUrl":"${backend.url()}files/g7.apk","packageName":"com.example.g7","md5code":"3fd47a0c6375e81d0d4877870589cb59","""
        // Builds twelve results with gameIds 61 to 72; only game 1 gets the download fields,
        // spliced in just before its status.
        StoreBackend.answer("search/searchgamenew", """{"code":0,"message":"","dataPage":{"pageNo":1,"totalPages":1,"result":[${(1..12).joinToString(",") { n ->
            """{"gameId":${60 + n},"gameName":"游戏$n","gameNamePrefix":"游戏$n","score":$n.5,"scoreS":"$n.5","firstTag":"标签$n",${if (n == 1) download else ""}"status":1}""" }}]},"dataList":[]}""")
        val search = openSearch()
        val root = search.get().window.decorView
        views(root).filterIsInstance<EditText>().first().apply { setText("游戏") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StoreBackend.waitFor("the results") { StoreBackend.texts(root).contains("游戏1") }
        val list = views(root).filterIsInstance<RecyclerView>().single { it.isShown }

        // each shown row carries its own game's name, score and tag
        fun rowsOwnTheirGames() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as SearchViewHolder }.forEach { h ->
            val n = h.bindingAdapterPosition + 1
            assertEquals(listOf("游戏$n", "$n.5", "标签$n"), listOf(h.binding.gameNameText, h.binding.scoreText, h.binding.firstTagText).map { it.text.toString() })
        }

        // row by row to the end and back, so rows come back in holders that showed other games
        val row = list.getChildAt(0).height
        // Twelve steps scroll beyond the end; RecyclerView stops at the bottom, so the last child
        // is position 11.
        repeat(12) { list.scrollBy(0, row) }
        assertEquals(11, list.getChildAdapterPosition(list.getChildAt(list.childCount - 1)))
        rowsOwnTheirGames()
        repeat(12) { list.scrollBy(0, -row) }
        // Runs the layout work the scrolls posted, so position 0 has a holder when it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // the first game's download refreshes its row at each step until 安装
        (list.findViewHolderForAdapterPosition(0) as SearchViewHolder).binding.downloadButton.performClick()
        StoreBackend.waitFor("the downloaded game") { StoreBackend.texts(root).contains("安装") }
        // Repeats the row check after the download has refreshed game 1's row several times.
        rowsOwnTheirGames()
        search.pause().stop().destroy()
    }
}
