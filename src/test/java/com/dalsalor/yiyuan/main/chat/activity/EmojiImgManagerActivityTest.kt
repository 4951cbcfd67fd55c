/*
 * Tests the collected-emoji screen and the large-image screen that an emoji message opens, against
 * the community backend started once for the class and stopped after it. The first test starts
 * EmojiImgManagerActivity from a plain host activity and waits for the collect-list request. It
 * then checks the loaded list, the title count and the rendered tiles. The second builds a team
 * custom message carrying an emoji attachment, hands it to ReceiverUtil, and builds the detail
 * activity from the intent that call started.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
        // The request count is taken before the screen is built and handed to request with the
        // path, marking where this screen's requests begin.
        val before = backend.requests().size
        val activity = Robolectric.buildActivity(EmojiImgManagerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        request(backend, "/yunXinImApp/emojiCollectList", before)
        waitFor("two emojis") { activity.allEmojis.size == 3 }
        // allEmojis holds the add tile first and the collected emojis after it, so three entries
        // means two emojis. Dropping the first leaves collect ids 11 and 12, and the title shows
        // that count of 2.
        assertEquals(listOf(11, 12), activity.allEmojis.drop(1).map { it.collectId })
        assertEquals("添加的表情包（2）", activity.binding.tvTitle.text.toString())
        assertEquals(3, activity.adapter.itemCount)
        // the emojis' pictures are not reachable here: their tiles show the placeholder
        waitFor("the emoji tiles") { activity.binding.rvEmojis.childCount == 3 }
        // Child 1 is the first emoji tile after the add tile; its image view must still hold a
        // drawable.
        assertNotNull(activity.binding.rvEmojis.getChildAt(1).findViewById<ImageView>(R.id.iv_img).drawable)
    }

    @Test
    fun anEmojiMessageInTheChatOpensItsLargeImage() {
        val chat = Robolectric.buildActivity(Activity::class.java).setup().get()
        val emoji = CollectEmojiBean(collectId = 11, emojiId = 5, url = "https://img.example/e5.gif")
        val message = MessageBuilder.createCustomMessage("tid1", SessionTypeEnum.Team, "[表情包]", EmojiImgAttachment(emoji))
        // The sender account is set by hand, and it must reach the detail screen as the KEY_ACCID
        // extra.
        message.fromAccount = "acc9"
        // what a tap on a message's bubble calls (ChartReceiverModel.onEmojiClick)
        ReceiverUtil.getInstance().showEmoji(message, listOf(message), MessageAdapter(Fragment(), arrayListOf(message), arrayListOf()))

        // showEmoji is never given this activity, yet its shadow returns the intent, because
        // Robolectric keeps started intents in one app-wide queue.
        val intent = shadowOf(chat).nextStartedActivity
        assertEquals("acc9", intent.getStringExtra(EmojiImgDetailActivity.KEY_ACCID))
        val detail = Robolectric.buildActivity(EmojiImgDetailActivity::class.java, intent).setup()
        assertTrue(CommunityBackend.hasText(detail.get().window.decorView, "添加到我的表情"))
        // The detail screen must stay open after setup rather than finish at once.
        assertFalse(detail.get().isFinishing)
        detail.pause().stop().destroy()
    }
}
