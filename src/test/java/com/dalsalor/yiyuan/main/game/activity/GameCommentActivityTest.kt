/*
 * Opens GameCommentActivity through its start method from a plain caller and drives its review
 * form against the store backend. One test rates four stars by a touch, writes a long enough
 * review and expects the screen to close after the request is sent. The other expects a toast, no
 * request and an open screen, first when the rating is missing and then when the text is under
 * fifteen characters.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import com.dalsalor.yiyuan.databinding.ActCommitCommentBinding
import com.dalsalor.yiyuan.main.StoreBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A5: writing a game review, opened through GameCommentActivity.start. */
@RunWith(RobolectricTestRunner::class)
class GameCommentActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    @Before
    fun mark() = StoreBackend.clear()

    private fun open(): Pair<GameCommentActivity, ActCommitCommentBinding> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The title "写评价" shows on the screen, and 7 comes back as the objId of the request.
        GameCommentActivity.start(caller, "写评价", 7, "测试游戏七", -1, 0)
        val screen = Robolectric.buildActivity(GameCommentActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // The screen's binding is read by its field name, "binding".
        return screen to StoreBackend.field<ActCommitCommentBinding>(screen, "binding")
    }

    @Test
    fun aRatedReviewIsSentAndTheScreenCloses() {
        val (screen, binding) = open()
        assertEquals("写评价", binding.textView.text.toString())
        // a tap on the fourth star rates four of five
        val stars = binding.sourceView.findViewById<android.view.ViewGroup>(com.dalsalor.yiyuan.R.id.content_layout)
        // Adding the star row's left converts the fourth star's right edge into the rating view's
        // coordinates, and one pixel inside that edge picks the fourth of five stars.
        val x = stars.left + stars.getChildAt(3).right - 1f
        binding.sourceView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, 8f, 0))
        binding.etContent.setText("这个游戏的画面和剧情都非常好玩，推荐大家")
        binding.submitView.performClick()
        StoreBackend.waitFor("the screen to close") { screen.isFinishing }

        val sent = StoreBackend.body(StoreBackend.received("comment/addorupdatecomment").single())
        assertEquals(7, sent["objId"].asInt)
        // A four-star rating is sent as 8, twice the number of stars.
        assertEquals(8, sent["starNum"].asInt)
        assertTrue(sent["comment"].asString.contains("这个游戏的画面和剧情都非常好玩，推荐大家"))
    }

    @Test
    fun aReviewNeedsARatingAndFifteenCharacters() {
        val (screen, binding) = open()
        binding.etContent.setText("这个游戏的画面和剧情都非常好玩，推荐大家")
        binding.submitView.performClick()
        assertEquals("请打分~", StoreBackend.lastToast())

        // Setting the rating directly gets past the rating check, so that the two-character text
        // alone triggers the length toast.
        binding.sourceView.realSource = 4f
        binding.etContent.setText("好玩")
        binding.submitView.performClick()
        assertEquals("评论至少15个字", StoreBackend.lastToast())
        // The pause lets any request arrive before the checks that none was sent and the screen
        // stayed open.
        Thread.sleep(300)
        assertTrue(StoreBackend.received("comment/addorupdatecomment").isEmpty())
        assertTrue(!screen.isFinishing)
    }
}
