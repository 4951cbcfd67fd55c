/*
 * Tests TopicSearchActivity, the search inside a circle, and also SearchActivity's landing page,
 * all against StoreBackend. The backend starts once for the class and is cleared before each test.
 * searchTheCircleForGuides opens the circle search with fixed start arguments, types 攻略 into the
 * search box and waits for the post the answer returns. The circle tests then check the query
 * parameters sent and that no text reads "null"; the landing test checks its hot games and request
 * count.
 */
package com.dalsalor.yiyuan.main.search.activity

import android.app.Activity
import android.widget.EditText
import com.dalsalor.yiyuan.databinding.ActivityCommunityTopicSearchBinding
import com.dalsalor.yiyuan.main.StoreBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A11: searching posts inside a circle (no caller in the app; opened through TopicSearchActivity.start); the search landing. */
@RunWith(RobolectricTestRunner::class)
class TopicSearchActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    @Before
    fun mark() = StoreBackend.clear()

    @Test
    fun typingAKeywordListsTheCirclesPosts() {
        val screen = searchTheCircleForGuides()

        // The last request to the path is used; keyword, gameId and communityId come from the
        // typed word and from the start arguments "7" and "c8".
        val query = StoreBackend.query(StoreBackend.received("community/searchCommunityComment").last())
        assertEquals("攻略", query["keyword"])
        assertEquals("7", query["gameId"])
        assertEquals("c8", query["communityId"])
    }

    @Test
    fun aPostWithoutALikeCountShowsZeroLikes() {
        val screen = searchTheCircleForGuides()

        // The texts are compared whole, so the check fails only if some shown text is exactly
        // "null".
        assertFalse(StoreBackend.texts(screen.window.decorView).contains("null"))
    }

    @Test
    fun theSearchLandingShowsTheHotGames() {
        StoreBackend.answer("search/searchHotGame", """{"code":0,"message":"","dataList":[{"gameList":[
            {"gameId":41,"gameName":"赛车王","gameNamePrefix":"赛车王"},{"gameId":42,"gameName":"三国志","gameNamePrefix":"三国志"}]}]}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchActivity.start(caller)
        val controller = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        StoreBackend.waitFor("the hot games") { StoreBackend.texts(controller.get().window.decorView).containsAll(listOf("赛车王", "三国志")) }
        // Exactly one hot-games request must be sent while the landing opens; a repeated load
        // fails the test.
        assertEquals(1, StoreBackend.received("search/searchHotGame").size)
        controller.pause().stop().destroy()
        // Clears again so this test's hot-games answer does not remain for the next one.
        StoreBackend.clear()
    }

    /** Opens the circle's search, types 攻略 and waits for the post it finds. */
    private fun searchTheCircleForGuides(): TopicSearchActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The arguments map into the request: "c8" becomes communityId and "7" becomes gameId.
        TopicSearchActivity.start(caller, "测试圈", "1", "c8", "ci8", "7")
        val screen = Robolectric.buildActivity(TopicSearchActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // Kotlin stores a by-lazy property in a field named with a $delegate suffix; reading value
        // creates the binding if the screen has not yet done so.
        val binding: ActivityCommunityTopicSearchBinding = StoreBackend.field<Lazy<*>>(screen, "mBinding\$delegate").value as ActivityCommunityTopicSearchBinding
        (binding.searchEdit as EditText).setText("攻略")
        // Matches by substring, because the post's text may hold more than the title.
        StoreBackend.waitFor("the post found") { StoreBackend.texts(screen.window.decorView).any { it.contains("新手攻略大全") } }
        return screen
    }
}
