/*
 * Checks that the classify page, opened through ClassifyActivity.start, asks for the games of the
 * first tag in the tag list and shows each game's name and the word on its button. StoreBackend is
 * started once for the class. The test then clears its answers, goes online and sets the tag-list
 * and game-page answers before the page is built.
 */
package com.dalsalor.yiyuan.main.classify

import android.app.Activity
import com.dalsalor.yiyuan.main.StoreBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A2: the classify page lists a tag's games, opened through ClassifyActivity.start. */
@RunWith(RobolectricTestRunner::class)
class ClassifyActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    @Test
    fun theFirstTagListsItsGamesByName() {
        StoreBackend.clear()
        StoreBackend.online()
        // There is one tag, with id 3; the game-page request checked below must carry it as
        // tagIds.
        StoreBackend.answer("category/tag/list", """{"code":0,"message":"","dataList":[{"tagId":3,"tagName":"卡牌","labelType":0}]}""")
        // The two games have status 1 and status 0. Their rows are expected to show the two
        // different button words checked further down.
        StoreBackend.answer("category/tag/gamepage", """{"code":0,"message":"","data":{"pageNo":1,"totalPages":1,"result":[
            {"gameId":31,"gameName":"卡牌之王","gameNamePrefix":"卡牌之王","status":1},{"gameId":32,"gameName":"牌局天下","gameNamePrefix":"牌局天下","status":0}]}}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ClassifyActivity.start(caller, "找游戏")
        val page = Robolectric.buildActivity(ClassifyActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        // Both names appear only after the game-page answer returns, so the test waits on the
        // page's texts.
        StoreBackend.waitFor("the tag's games") { StoreBackend.texts(page.get().window.decorView).containsAll(listOf("卡牌之王", "牌局天下")) }
        // last() reads the most recent game-page request, in case the page asked more than once.
        assertEquals("3", StoreBackend.query(StoreBackend.received("category/tag/gamepage").last())["tagIds"])
        // each row's button shows its word: the download, and the delisted game's
        assertTrue(StoreBackend.texts(page.get().window.decorView).containsAll(listOf("下载", "已下架")))
        // Takes the page through pause, stop and destroy so it does not outlive the test.
        page.pause().stop().destroy()
    }
}
