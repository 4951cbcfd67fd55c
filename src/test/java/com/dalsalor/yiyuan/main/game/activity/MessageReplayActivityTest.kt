/*
 * Tests the reply thread screen opened through startMessageReplay with a comment id, an optional
 * game name, a number, an object id and a flag. The backend starts once for the class, and each
 * test clears it itself at its start. Tests fetch the private mBinding through StoreBackend.field
 * and reach rows through the recycler view's holders. They trace like, reply and delete taps to
 * the requests sent, then clear the login and idle the main looper before teardown.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.databinding.ActMessageReplayBinding
import com.dalsalor.yiyuan.main.StoreBackend
import com.dalsalor.yiyuan.utils.UserUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.os.Looper
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemGameinfoReplayBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A6: a post comment's or a game comment's reply thread, opened through MessageReplayActivity.startMessageReplay. */
@RunWith(RobolectricTestRunner::class)
class MessageReplayActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    @Test
    fun theThreadShowsTheCommentAndItsReplies() {
        // Each test clears the backend itself; the class has no @Before method.
        StoreBackend.clear()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No game name, 0, object id "88" and false; the detail request must carry comment id 301.
        MessageReplayActivity.startMessageReplay(caller, 301, null, 0, "88", false)
        val thread = Robolectric.buildActivity(MessageReplayActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        StoreBackend.waitFor("the reply") { StoreBackend.texts(thread.get().window.decorView).contains("同感，剧情也不错") }
        // The comment text and the reply author come from the backend's own detail answer.
        assertTrue(StoreBackend.texts(thread.get().window.decorView).containsAll(listOf("画面很好玩", "玩家乙")))
        assertEquals("301", StoreBackend.query(StoreBackend.received("comment/getcommentdetail").single())["commentId"])
        thread.pause().stop().destroy()
    }

    @Test
    fun aGameCommentsReplyShowsItsAuthorAndTimeAndItsButtonsLikeReplyAndDelete() {
        StoreBackend.clear()
        // One reply, 302, by u2, with oneself true, which is what makes it deletable later.
        StoreBackend.answer("comment/getcommentdetail", """{"code":0,"message":"","data":{"commentId":301,"userid":"u1","nickname":"玩家甲","comment":"画面很好玩","likeNum":"3","replyNum":1,"replyPageNum":1,
            "replyList":[{"commentId":302,"userid":"u2","nickname":"玩家乙","creatTimeShow":"3分钟前","comment":"同感，剧情也不错","likeNum":"0","oneself":true}]}}""")
        StoreBackend.answer("comment/praise", """{"code":0,"message":"","data":{"likeShow":"1","type":1}}""")
        UserUtils.saveLoginData(null, LoginData(token = "tk-a6"))
        UserUtils.saveUserData(null, com.dalsalor.yiyuan.bean.userinfo.UserData())
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageReplayActivity.startMessageReplay(caller, 301, "测试游戏七", 1, "7", false)
        val thread = Robolectric.buildActivity(MessageReplayActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val root = thread.get().window.decorView
        StoreBackend.waitFor("the reply") { StoreBackend.texts(root).containsAll(listOf("玩家乙", "3分钟前", "同感，剧情也不错")) }
        val list = StoreBackend.field<ActMessageReplayBinding>(thread.get(), "mBinding").recyclerView
        // The holder at row 1, the reply, is fetched again on every call, since a reload or rebind
        // can replace it.
        val reply = { (list.findViewHolderForAdapterPosition(1) as MVVMBaseViewHolder<*>).binding as ItemGameinfoReplayBinding }
        // The delete word stays hidden until a long press.
        assertFalse(reply().tvDelete.isShown)

        // Tapping ivIcon likes the reply, and the new count appears in tvName.
        reply().ivIcon.performClick()
        StoreBackend.waitFor("the like") { reply().tvName.text.toString() == "1" }
        // The praise request names the reply, 302, not the thread's comment 301.
        assertEquals("302", StoreBackend.query(StoreBackend.received("comment/praise").single())["commentId"])

        // tvReply opens the reply box; its first EditText and first Button are used.
        reply().tvReply.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        (views(dialog.window!!.decorView).first { it is EditText } as EditText).setText("谢谢")
        views(dialog.window!!.decorView).first { it is Button }.performClick()
        StoreBackend.waitFor("the reply sent") { StoreBackend.received("comment/addorupdatecomment").isNotEmpty() }
        // The reply points at reply 302 and carries the object id "7" given to startMessageReplay.
        assertEquals("302", StoreBackend.body(StoreBackend.received("comment/addorupdatecomment").single())["relaReplyCommentid"].asString)
        assertEquals("7", StoreBackend.body(StoreBackend.received("comment/addorupdatecomment").single())["objId"].asString)

        // one's own reply offers 删除 after a long press
        StoreBackend.waitFor("the thread again") { StoreBackend.received("comment/getcommentdetail").size == 2 }
        reply().rootLayout.performLongClick()
        StoreBackend.waitFor("the delete") { reply().tvDelete.isShown }
        reply().tvDelete.performClick()
        StoreBackend.waitFor("the delete sent") { StoreBackend.received("comment/deletecomment").isNotEmpty() }
        // The delete request names reply 302.
        assertEquals("302", StoreBackend.query(StoreBackend.received("comment/deletecomment").single())["commentId"])
        UserUtils.clearLoginState(null)
        shadowOf(Looper.getMainLooper()).idle()
        thread.pause().stop().destroy()
    }

    /**
     * Depth-first flattening of a view tree, each parent first, so first { ... } returns the
     * earliest match.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun anEmptyThreadSaysSoAndTheBottomBarsLikeIconLikesTheComment() {
        StoreBackend.clear()
        StoreBackend.answer("comment/praise", """{"code":0,"message":"","data":{"type":1,"likeShow":"1"}}""")
        // A detail answer with an empty replyList, so the screen must show its no-replies text.
        StoreBackend.answer("comment/getcommentdetail", """{"code":0,"message":"","data":{"commentId":301,"nickname":"玩家甲","comment":"画面很好玩","replyList":[]}}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageReplayActivity.startMessageReplay(caller, 301, "测试游戏七", 1, "7", false)
        val thread = Robolectric.buildActivity(MessageReplayActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val binding: ActMessageReplayBinding = StoreBackend.field(thread.get(), "mBinding")
        // a game comment with no replies says so under it
        StoreBackend.waitFor("the comment") { StoreBackend.texts(thread.get().window.decorView).containsAll(listOf("画面很好玩", "暂无回复")) }
        // The like count is shown, and the reply bar's bottom meets the root's height, so the bar
        // sits at the bottom edge.
        assertTrue(binding.likeCountText.isShown && binding.replyLayout.bottom == binding.root.height)
        UserUtils.saveLoginData(null, LoginData(token = "tk-a6"))
        UserUtils.saveUserData(null, com.dalsalor.yiyuan.bean.userinfo.UserData())
        // The login is saved only after the thread has loaded; the bottom bar's like icon praises
        // the thread's own comment, 301.
        binding.likeIconView.performClick()
        StoreBackend.waitFor("the like") { StoreBackend.received("comment/praise").isNotEmpty() }
        assertEquals("301", StoreBackend.query(StoreBackend.received("comment/praise").single())["commentId"])
        // The count follows the praise answer's likeShow of "1".
        StoreBackend.waitFor("the like count") { binding.likeCountText.text.toString() == "1" }
        UserUtils.clearLoginState(null)
        shadowOf(Looper.getMainLooper()).idle()
        thread.pause().stop().destroy()
    }
}
