/*
 * Tests CommentDialog's submit path and MemberTitleCardDialog's follow label, with one local
 * backend that TestDataBackend starts once for the whole class. The comment tests find the
 * dialog's only EditText and Button by walking its decor view, type text, click the button and
 * inspect the CommitBean handed to the listener. The card test logs in, taps follow, waits for the
 * request to reach the backend and for the label to change, then checks that the request body
 * names the member.
 */
package com.dalsalor.yiyuan.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.TestDataBackend
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.bean.personal.MemberTitleBean
import com.dalsalor.yiyuan.databinding.DialogMemberTitleCardBinding
import com.dalsalor.yiyuan.dialog.label.MemberTitleCardDialog
import com.dalsalor.yiyuan.main.ServicesBackend
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommentDialogTest {
    companion object {
        lateinit var backend: LocalBackend
        /**
         * BeforeClass and AfterClass run once around all tests of the class. Every test therefore
         * shares this one backend and the requests it has recorded.
         */
        @BeforeClass @JvmStatic fun startBackend() { backend = TestDataBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestDataBackend.stop(backend)
    }

    @Test
    fun submittingHandsTheTypedCommentToTheListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val commits = mutableListOf<CommentDialog.CommitBean>()
        // The second argument becomes the input's hint, as the assertion below shows.
        val dialog = CommentDialog(activity, "说点什么", "88", 0)
        dialog.setCommitListener(object : CommentDialog.OnCommitListener {
            override fun onCommit(commitBean: CommentDialog.CommitBean) { commits += commitBean }
        })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val input = views<EditText>(dialog).single()
        assertEquals("说点什么", input.hint.toString())
        // The text has spaces on both sides, but the expected content is "好游戏". So the dialog
        // trims the input before committing, and the image list stays empty.
        input.setText("  好游戏  ")
        // single() throws if the dialog holds no Button or more than one. Adding a button to the
        // layout breaks this lookup.
        views<Button>(dialog).single().performClick()

        assertEquals(1, commits.size)
        assertEquals("好游戏", commits[0].content)
        assertEquals(emptyList<String>(), commits[0].imgList)
        assertEquals(false, commits[0].subItem)
    }

    @Test
    fun aReplyToASubItemIsMarkedAsSuch() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val commits = mutableListOf<CommentDialog.CommitBean>()
        val dialog = CommentDialog(activity, "", "88", 0)
        dialog.setCommitListener(object : CommentDialog.OnCommitListener {
            override fun onCommit(commitBean: CommentDialog.CommitBean) { commits += commitBean }
        })
        // After this call the commit carries subItem true. The first test shows the default is
        // false.
        dialog.setSubItem(true, true, "回复 小明")
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        views<EditText>(dialog).single().setText("同意")
        views<Button>(dialog).single().performClick()

        assertEquals(true, commits.single().subItem)
    }

    /** D3: the member card shows the member's name, and its follow label follows them. */
    @Test
    fun theMemberCardShowsTheNameAndItsFollowLabelFollows() {
        ServicesBackend.logIn()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = MemberTitleCardDialog(activity, 0, MemberTitleBean(username = "小明", openId = "u-9"))
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val card: DialogMemberTitleCardBinding = dialog.binding
        assertEquals("小明", card.tvUsername.text.toString())
        assertEquals("关注", card.tvFollow.text.toString())

        card.tvFollow.performClick()
        // Waits until the backend has recorded a request whose path ends with the follow endpoint.
        TestDataBackend.waitUntil { backend.requests().any { it.path.endsWith("membersinfo/focusmembers") } }
        // Each check idles the main looper for 20 ms so the response callback can update the
        // label. The wait ends once the label reads "已关注".
        TestDataBackend.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); card.tvFollow.text.toString() == "已关注" }
        assertEquals("已关注", card.tvFollow.text.toString())
        // The last follow request's body must contain the openId given to the card, "u-9".
        val sent = backend.requests().last { it.path.endsWith("membersinfo/focusmembers") }.body
        assertEquals(true, sent.contains("u-9"))
        dialog.dismiss()
        ServicesBackend.logOut()
    }

    /**
     * reified T lets filterIsInstance keep only views of the asked type. window!! requires the
     * dialog to be shown already.
     */
    private inline fun <reified T : View> views(dialog: CommentDialog): List<T> =
        walk(dialog.window!!.decorView).filterIsInstance<T>()

    /**
     * Depth-first, pre-order list of v and every view below it. A view that is not a ViewGroup
     * yields only itself.
     */
    fun walk(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
}
