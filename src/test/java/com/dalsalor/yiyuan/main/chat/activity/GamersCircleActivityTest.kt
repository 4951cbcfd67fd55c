package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.chat.fragment.ChatRoomFragment
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GamersCircleActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @After fun logOut() = CommunityBackend.logOut()

    @Test
    fun aGamesCircleIsFoundByItsGameAndEnteredOnTheChatTab() {
        CommunityBackend.logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NimEnterHelper.jumpGamersCircle(host, JumpEnterBean.createByGameId(9, 0, 0, NimEnterSourceType.OTHER))
        val activity = Robolectric.buildActivity(GamersCircleActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertTrue(request(backend, "/yunXinImApp/gameIdswapTid").query.contains("gameId=9"))
        assertTrue(request(backend, "/yunXinImApp/swapCommentId").query.contains("tid=tid7"))
        assertTrue(request(backend, "/yunXinImApp/getEnterRoomInfo").body.contains("tid7"))
        waitFor("the chat room page") { activity.supportFragmentManager.fragments.any { it is ChatRoomFragment } }
        request(backend, "/yunXinImApp/enterRoom")
        assertTrue(request(backend, "/yunXinImApp/getImRoomOnlineUsers").query.contains("tid=tid7"))
        assertFalse(activity.isFinishing)
    }
}
