package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.databinding.ActMessageReplayBinding
import com.dalsalor.yiyuan.main.AreaABackend
import com.dalsalor.yiyuan.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A6: a post comment's reply thread, opened through MessageReplayActivity.startMessageReplay. */
@RunWith(RobolectricTestRunner::class)
class MessageReplayActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { AreaABackend.start() }
    }

    @Test
    fun theThreadShowsTheCommentAndItsReplies() {
        AreaABackend.clear()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageReplayActivity.startMessageReplay(caller, 301, null, 0, "88", false)
        val thread = Robolectric.buildActivity(MessageReplayActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        AreaABackend.waitFor("the reply") { AreaABackend.texts(thread.get().window.decorView).contains("同感，剧情也不错") }
        assertTrue(AreaABackend.texts(thread.get().window.decorView).containsAll(listOf("画面很好玩", "玩家乙")))
        assertEquals("301", AreaABackend.query(AreaABackend.received("comment/getcommentdetail").single())["commentId"])
        thread.pause().stop().destroy()
    }

    @Test
    fun theBottomBarsLikeIconLikesTheComment() {
        AreaABackend.clear()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageReplayActivity.startMessageReplay(caller, 301, null, 0, "88", false)
        val thread = Robolectric.buildActivity(MessageReplayActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val binding: ActMessageReplayBinding = AreaABackend.field(thread.get(), "mBinding")
        AreaABackend.waitFor("the comment") { AreaABackend.texts(thread.get().window.decorView).contains("画面很好玩") }
        assertTrue(binding.likeCountText.isShown && binding.replyLayout.bottom == binding.root.height)
        UserUtils.saveLoginData(null, LoginData(token = "tk-a6"))
        UserUtils.saveUserData(null, com.dalsalor.yiyuan.bean.userinfo.UserData())
        binding.likeIconView.performClick()
        AreaABackend.waitFor("the like") { AreaABackend.received("comment/praise").isNotEmpty() }
        assertEquals("301", AreaABackend.query(AreaABackend.received("comment/praise").single())["commentId"])
        UserUtils.clearLoginState(null)
        thread.pause().stop().destroy()
    }
}
