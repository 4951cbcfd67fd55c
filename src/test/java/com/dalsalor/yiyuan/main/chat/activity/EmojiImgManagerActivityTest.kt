package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmojiImgManagerActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @Test
    fun listsTheCollectedEmojisAfterTheAddTile() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EmojiImgManagerActivity.start(host)
        val before = backend.requests().size
        val activity = Robolectric.buildActivity(EmojiImgManagerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        request(backend, "/yunXinImApp/emojiCollectList", before)
        waitFor("two emojis") { activity.allEmojis.size == 3 }
        assertEquals(listOf(11, 12), activity.allEmojis.drop(1).map { it.collectId })
        assertEquals("添加的表情包（2）", activity.binding.tvTitle.text.toString())
        assertEquals(3, activity.adapter.itemCount)
    }
}
