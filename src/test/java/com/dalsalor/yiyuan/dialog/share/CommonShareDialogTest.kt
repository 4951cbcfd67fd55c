/*
 * Tests CommonShareDialog against a local backend that CommunityBackend starts once for the class,
 * reaching the lists through the binding of the dialog's view tree. The first test gives a post
 * one group room and a manager with two auth codes. It checks which lists show and their sizes,
 * and that choosing the room sends a share stat request and closes the dialog. The second test
 * enables the share types, taps 复制链接 and checks the clipboard.
 */
package com.dalsalor.yiyuan.dialog.share

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dalsalor.yiyuan.databinding.DialogCommonShareBinding
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonShareDialogTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @Test
    fun offersTheGroupsAndTheAdminActionsAndRecordsAShareToAGroup() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val room = ShareGroupInfo(roomName = "Dragons", tId = "tid7")
        val info = ShareInfoResult(shareStatus = 1, roomList = mutableListOf(room))
        val post = ShareBean(id = "123", gameId = "9", communityId = "5", communityUserid = "someone", fromType = 2, shareGroupListInfo = info)
        val dialog = CommonShareDialog(activity, post, CommunityManagerBean(manager = true, authCodes = listOf(4, 1)), null)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        // findBinding looks at the given view and its parents for a binding root, so any
        // RecyclerView inside the dialog leads to the dialog's binding.
        val binding = DataBindingUtil.findBinding<DialogCommonShareBinding>(CommunityBackend.find<RecyclerView>(dialog.window!!.decorView)!!)!!
        assertEquals(View.VISIBLE, binding.rvShareGroup.visibility)
        // The post has one room, so the group list has one item.
        assertEquals(1, binding.rvShareGroup.adapter!!.itemCount)
        assertEquals(View.GONE, binding.rvShareType.visibility)
        // Two auth codes give two manage entries.
        assertEquals(View.VISIBLE, binding.rvCommunityManage.visibility)
        assertEquals(2, binding.rvCommunityManage.adapter!!.itemCount)   // hide and mute

        // The request count before the click lets request() look only at requests recorded after
        // this point.
        val before = backend.requests().size
        dialog.onItemClick(room)
        val query = request(backend, "/community/stat/share", before).query
        // articleId is the post's id. The message argument shows the query if the check fails.
        assertTrue(query, query.contains("articleId=123") && query.contains("type=6"))
        // Choosing the room marks it as selected.
        assertTrue(room.select)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun copyLinkPutsThePostsLinkOnTheClipboard() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val post = ShareBean(id = "123", url = "https://share.example/post/123", fromType = 2, shareGroupListInfo = ShareInfoResult(shareStatus = 1, threeStatus = 1))
        val dialog = CommonShareDialog(activity, post, CommunityManagerBean(), null)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val types = DataBindingUtil.findBinding<DialogCommonShareBinding>(CommunityBackend.find<RecyclerView>(dialog.window!!.decorView)!!)!!.rvShareType
        // Only attached children are searched below, so the list scrolls to position 4 to lay out
        // the copy-link option.
        types.scrollToPosition(4)
        shadowOf(Looper.getMainLooper()).idle()
        (0 until types.childCount).map { types.getChildAt(it) }.single { CommunityBackend.hasText(it, "复制链接") }.performClick()

        assertEquals("https://share.example/post/123", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        // Copying the link must not start any activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.isShowing)
    }
}
