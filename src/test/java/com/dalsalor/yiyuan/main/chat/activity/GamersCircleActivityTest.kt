/*
 * Drives a game's chat circle end to end against the community backend, started once for the class
 * and stopped after it. Each test opens GamersCircleActivity through NimEnterHelper for game 9
 * from a plain host activity. enterCircle also sets a verified user and waits until the chat room
 * fragment's message list has an adapter. Every opened controller is kept in circles, so the
 * @After hook can destroy them and then log out of IM and the app account before the next test.
 * The tests cover the circle lookup chain, a failed load, sending and revoking messages, a red
 * envelope, the helper panel and the ask guide's position.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import android.widget.ImageView
import android.widget.TextView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.bean.RedPacketBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.custom.EmojiRecyclerView
import com.dalsalor.yiyuan.dialog.nim.OpenRedPacketDialog
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.fragment.ChatRoomFragment
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.chat.model.view.ChatRequestTipView
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.find
import com.dalsalor.yiyuan.main.community.CommunityBackend.hasText
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GamersCircleActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }

        private val circles = mutableListOf<ActivityController<GamersCircleActivity>>()

        /** A verified user enters the circle of game 9; returns once the chat room has logged in to IM. */
        fun enterCircle(): Pair<GamersCircleActivity, ChatRoomFragment> {
            CommunityBackend.logIn()
            // After logIn, sets a verified user (isAuth true) with an id, username and mobile.
            UserManager.getInstance().updateUserData(UserData().apply { id = 7; username = "player1"; isAuth = true; mobile = "13800000000" })
            val activity = openCircle()
            lateinit var chat: ChatRoomFragment
            // The chat fragment is created later, so the condition looks it up on each poll and
            // keeps it in chat once found. The wait succeeds only once that fragment's message
            // list has an adapter.
            waitFor("the chat room to log in") {
                activity.supportFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().firstOrNull()
                    ?.also { chat = it }?.mBinding?.messageListView?.adapter != null
            }
            return activity to chat
        }

        private fun openCircle(): GamersCircleActivity {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            // jumpGamersCircle only starts an intent on the host. The circle is built from that
            // intent, so it sees the extras the helper wrote for game 9.
            NimEnterHelper.jumpGamersCircle(host, JumpEnterBean.createByGameId(9, 0, 0, NimEnterSourceType.OTHER))
            return Robolectric.buildActivity(GamersCircleActivity::class.java, shadowOf(host).nextStartedActivity).also { circles.add(it) }.setup().get()
        }

        /** Closes the circles opened, then leaves IM and the app account. */
        fun leave() {
            // Destroys every opened circle before the IM logout, then clears the list so the next
            // test starts with none.
            circles.forEach { it.pause().stop().destroy() }
            circles.clear()
            NimManager.getInstance().logout()
            CommunityBackend.logOut()
        }
    }

    @After fun logOut() = leave()

    @Test
    fun aGamesCircleIsFoundByItsGameAndEnteredOnTheChatTab() {
        CommunityBackend.logIn()
        val activity = openCircle()

        // request waits for each call in turn. The game id goes out first, and the later calls
        // carry tid7, the team the circle resolved for game 9, in either the query or the body.
        assertTrue(request(backend, "/yunXinImApp/gameIdswapTid").query.contains("gameId=9"))
        assertTrue(request(backend, "/yunXinImApp/swapCommentId").query.contains("tid=tid7"))
        assertTrue(request(backend, "/yunXinImApp/getEnterRoomInfo").body.contains("tid7"))
        waitFor("the chat room page") { activity.supportFragmentManager.fragments.any { it is ChatRoomFragment } }
        request(backend, "/yunXinImApp/enterRoom")
        assertTrue(request(backend, "/yunXinImApp/getImRoomOnlineUsers").query.contains("tid=tid7"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aCircleThatFailsToLoadKeepsTheTabRememberedForIt() {
        NimEnterHelper.saveType("tid7", 0)
        // The status file goes into the class-path community folder next to its answers and holds
        // "500" for the team swap call. With the file in place, the circle must finish on its own,
        // and the finally block removes the file for later tests.
        val http = File(File(CommunityBackend::class.java.getResource("/community")!!.toURI()), "appapi_yunXinImApp_swapCommentId.http")
        http.writeText("500")
        try {
            CommunityBackend.logIn()
            val activity = openCircle()
            waitFor("the circle to close") { activity.isFinishing }
        } finally {
            http.delete()
        }
        leave()
        // The tab type saved as 0 for tid7 before opening must still be 0 after the failure and
        // the teardown.
        assertEquals(0, NimEnterHelper.getType("tid7"))
    }

    @Test
    fun theRoomLogsInAndTheUserSendsShowsAndRevokesMessages() {
        val (activity, chat) = enterCircle()
        val room = chat.mBinding
        val list = room.messageListView
        val messages = { (list.adapter as MessageAdapter).getMessageList() }
        // shown looks for a message matching test whose row is bound in the list. Rows run one
        // ahead of the messages, so message i sits at adapter position i + 1, as in every lookup
        // below.
        val shown = { test: (IMMessage) -> Boolean -> messages().any { test(it) && list.findViewHolderForAdapterPosition(messages().indexOf(it) + 1) != null } }
        // enterCircle waited only for the adapter; this checks the IM login itself.
        assertTrue(NimManager.getInstance().isNimLoggedIn)
        waitFor("the circle's name and active members in the title") {
            hasText(activity.window.decorView, "Dragon circle") && hasText(activity.window.decorView, "12人活跃")
        }

        room.nimChartInputBar.etContent.setText("hello dragons")
        room.nimChartInputBar.sendButton.performClick()
        // the row shows the text and its sender's IM name
        waitFor("the sent text") { hasText(list, "hello dragons") && hasText(list, "acc7") }

        // The emoji button toggles the panel: this click shows it, and the same click further down
        // hides it again.
        room.nimChartInputBar.flEmoji.performClick()
        assertTrue(room.panelView.isShown)
        // The second tab holds the collected emojis. The wait then finds the panel's
        // EmojiRecyclerView once its position 1 has a row.
        room.panelView.findViewById<View>(R.id.emojiTabLayout2).performClick()
        lateinit var emojis: EmojiRecyclerView
        waitFor("the collected emojis") { find<EmojiRecyclerView>(room.panelView)?.also { emojis = it }?.findViewHolderForAdapterPosition(1) != null }
        // Clicking the row at position 1 sends that emoji, which the wait below finds as a message
        // with an emoji attachment.
        emojis.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // close the panel to see the list
        room.nimChartInputBar.flEmoji.performClick()
        assertFalse(room.panelView.isShown)
        // the emoji's picture cannot load here, so its row shows the placeholder
        waitFor("the emoji message's picture") {
            list.findViewHolderForAdapterPosition(messages().indexOfFirst { it.attachment is EmojiImgAttachment } + 1)?.itemView?.findViewById<ImageView>(R.id.image)?.drawable != null
        }

        val image = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        // Writes an 8 by 8 red PNG to the cache folder to serve as the picked picture.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Instead of opening the picker, the result is delivered straight to the chat fragment. It
        // comes with request code 188 and a PictureSelector result intent holding the file's path.
        chat.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = image.path })))
        waitFor("the image message") { shown { it.attachment is ImageAttachment } }

        // the chat images page lists the image sent
        NimGroupImageListActivity.start(activity, messages().first { it.attachment is ImageAttachment })
        val images = Robolectric.buildActivity(NimGroupImageListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The wait ends once the row at position 1 of the images page's list is shown.
        waitFor("the image in the chat images page") { find<RecyclerView>(images.window.decorView)!!.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true }

        // long-press the text and revoke it
        val text = messages().first { it.content == "hello dragons" }
        // Scrolling first ensures the text's row gets a view holder, even if the later emoji and
        // image messages pushed it off screen.
        list.scrollToPosition(messages().indexOf(text) + 1)
        lateinit var row: MessageBaseViewHolder<*>
        waitFor("the text's row") { (list.findViewHolderForAdapterPosition(messages().indexOf(text) + 1) as? MessageBaseViewHolder<*>)?.also { row = it } != null }
        row.bubbleView!!.performLongClick()
        // The long click opens a popup whose content view has a TextView for each child. The
        // revoke item is found among them by its text.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "撤回" }.performClick()
        // The recall request must name the text's uuid in its body. The message must then leave
        // both the screen and the adapter's list.
        assertTrue(request(backend, "/yunXinImApp/messageRecall").body.contains(text.uuid))
        waitFor("the revoked text to leave the list") { !hasText(list, "hello dragons") && messages().none { it.isTheSame(text) } }
    }

    @Test
    fun aRedEnvelopeInTheRoomOpensItsDialog() {
        val packet = RedPacketAttachment().apply { data = RedPacketBean().apply { id = 9; pollingId = "p3"; redPackStateType = 1; redPackName = "Lucky bag" } }
        // The envelope is stored locally in tid7 before entering the circle, so it is already in
        // the history. Its id 9 is what the detail request must send as hbId.
        NIMClient.getService(MsgService::class.java)
            .insertLocalMessage(MessageBuilder.createCustomMessage("tid7", SessionTypeEnum.Team, "[红包]", packet), "sys1")
        val (_, chat) = enterCircle()
        // Moves the main looper's clock six seconds ahead and runs whatever falls due, before
        // looking for the envelope row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        lateinit var row: View
        waitFor("the red envelope in the history") { chat.mBinding.messageListView.findViewById<View>(R.id.cl_red_packet)?.also { row = it } != null }
        row.performClick()
        assertTrue(request(backend, "/yunXinImApp/getImHbDetail").query.contains("hbId=9"))
        waitFor("the open-envelope dialog") { ShadowDialog.getLatestDialog() is OpenRedPacketDialog }
    }

    @Test
    fun theHelperButtonShowsItsWordAndOpensTheGameRecommendPanel() {
        val (activity, chat) = enterCircle()
        val helper = chat.mBinding.nimChartInputBar.flHelper
        // The helper must be visible, have a real width and show its word, not merely exist in the
        // layout.
        assertTrue(helper.isShown && helper.width > 0 && hasText(helper, "助手"))
        helper.performClick()
        // The click only starts an intent. The panel is built from that intent to check that it
        // loads its two tabs.
        val panel = Robolectric.buildActivity(GameRecommendActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val pager = find<ViewPager>(panel.window.decorView)!!
        waitFor("the panel's tabs") { pager.adapter?.count == 2 }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewUsersAskGuideShowsItsWholeSentenceOnScreenAtTheAskButton() {
        val (activity, chat) = enterCircle()
        lateinit var tip: TextView
        waitFor("the ask guide") {
            // Each poll moves the main looper's clock 100 ms, so tasks the guide posts with a
            // delay get to run. The tip counts as ready once its TextView is laid out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            find<ChatRequestTipView>(activity.window.decorView)?.let { find<TextView>(it) }?.also { tip = it }?.isLaidOut == true
        }
        assertEquals("有问题？点这里向群友提问", tip.text.toString())
        val at = IntArray(2).also { tip.getLocationOnScreen(it) }
        // The right edge comes from measuring the text with the view's paint, not from the view's
        // width, so it marks where the sentence itself ends.
        val right = at[0] + tip.paint.measureText(tip.text.toString())
        assertTrue("the sentence ${at[0]}..$right lies on the screen", at[0] >= 0 && right <= activity.window.decorView.width)
        // and it reaches across the ask button
        val ask = chat.mBinding.nimChartInputBar.flQuestion
        val button = IntArray(2).also { ask.getLocationOnScreen(it) }
        // The x ranges must overlap: the sentence starts left of the button's right edge and ends
        // right of its left edge. With the button at 900 and 100 wide, a sentence spanning
        // 700..950 passes and 700..880 fails.
        assertTrue(at[0] < button[0] + ask.width && right > button[0])
    }
}
