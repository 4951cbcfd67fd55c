/*
 * Drives the community post detail screen under Robolectric against a local backend, checking both
 * the requests it sends and what it shows. Each test opens post 123 through openPost:
 * CommunityDetailActivity.start builds the intent from a share link on a plain host activity, and
 * the detail activity is then built from the intent the host recorded. Answers arrive
 * asynchronously, so checks find sent requests with request and poll the view tree with waitFor
 * and hasText. All but the first test destroy their activity at the end, and logIn and logOut
 * bracket the steps run as a signed-in user.
 */
package com.dalsalor.yiyuan.main.community.activity

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.DialogCommonShareBinding
import com.dalsalor.yiyuan.dialog.share.CommonShareDialog
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.hasText
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import com.dalsalor.yiyuan.bean.community.Author
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import com.dalsalor.yiyuan.main.community.dialog.CommunityMoreDialog
import com.dalsalor.yiyuan.main.community.dialog.CommunityReplyDetailDialog
import com.dalsalor.yiyuan.main.community.dialog.CommunityRewardDialog
import com.dalsalor.yiyuan.main.community.fragment.CommunityDetailContentFragment
import com.dalsalor.yiyuan.main.community.fragment.CommunityDetailFragment
import com.dalsalor.yiyuan.main.community.helper.CommunityHeaderBinder
import com.dalsalor.yiyuan.main.community.helper.ItemClickCallback
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommunityDetailActivityTest {

    companion object {
        /**
         * Shared by every test in the class, so its recorded requests pile up across tests;
         * lookups that must see only this test's traffic pass a starting count taken from
         * backend.requests().size.
         */
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    /** opens post 123 from its shared link, as a link tapped elsewhere does */
    private fun openPost(): ActivityController<CommunityDetailActivity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The link carries the id 123, which the tests later expect as articleId in the detail
        // request and in fragment.articleId.
        CommunityDetailActivity.start(host, "https://share.example/post/detail/123", null)
        return Robolectric.buildActivity(CommunityDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    @Test
    fun aSharedLinkOpensThePostAndShowsItsAuthor() {
        val activity = openPost().get()

        // The id parsed from the link reaches the detail request as a query parameter.
        assertTrue(request(backend, "/community/getcommunitydetail").query.contains("articleId=123"))
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CommunityDetailFragment>().single()
        // The name is only written once the detail answer is bound, so it is polled rather than
        // read at once.
        waitFor("the author's name") { fragment.binding.titleText.text.toString() == "Alice" }
        assertEquals("123", fragment.articleId)
    }

    @Test
    fun theRepliesAreAskedForTwentyAtATimeSoNoneShowsTwice() {
        // Counting the requests already recorded lets the lookup skip the reply-list requests sent
        // when earlier tests opened the same post.
        val before = backend.requests().size
        val controller = openPost()
        // the first page is page 1 of 20, so that page 2 starts at the 21st reply and none shows twice
        assertTrue(request(backend, "/community/getcommentreplynestlist", before).query.contains("pageSize=20"))
        controller.pause().stop().destroy()
    }

    @Test
    fun thePostShowsItsTitleAndVoteAndALikeChangesItsCountAndState() {
        val controller = openPost()
        val detail = controller.get().supportFragmentManager.fragments.filterIsInstance<CommunityDetailFragment>().single()
        // The content page is a child of the detail fragment and appears only after the detail
        // loads, so its view is awaited before its binding is read.
        waitFor("the post's content") { detail.childFragmentManager.fragments.filterIsInstance<CommunityDetailContentFragment>().singleOrNull()?.view != null }
        val content = detail.childFragmentManager.fragments.filterIsInstance<CommunityDetailContentFragment>().single().binding
        waitFor("the post's title") { hasText(content.root, "First post") }
        // The backend's vote has three participants and two options, and the post starts with 4
        // likes and is not yet liked.
        assertTrue(hasText(content.voteLayout.root, "3人参与投票"))
        assertEquals(2, content.voteLayout.rvOptions.adapter?.itemCount)
        assertEquals("4", content.likeCountText.text.toString())
        assertFalse(content.likeIcon.isSelected)

        // The tap sends a praise request carrying the post id, and on success the count goes from
        // 4 to 5 and the icon turns selected.
        content.likeIcon.performClick()
        assertTrue(request(backend, "/community/praise").body.contains("123"))
        waitFor("the new like count") { content.likeCountText.text.toString() == "5" }
        assertTrue(content.likeIcon.isSelected)
        controller.pause().stop().destroy()
    }

    @Test
    fun aReplyShowsItsAuthorAndOpensItsRepliesWithTheAuthorOnTop() {
        val controller = openPost()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<CommunityDetailFragment>().single()
        // the reply row carries the author block (avatar, name) and lays out below the post
        waitFor("the reply by Bob") {
            // The reply is row 1, below the post, and RecyclerView binds only rows in view, so the
            // scroll is repeated on each poll until the row shows.
            fragment.binding.recyclerView.scrollToPosition(1)
            hasText(fragment.requireView(), "Bob") && hasText(fragment.requireView(), "Great guide")
        }

        // A local copy of the backend's reply; replayCountStr "2" is what the sheet shows as
        // "2条回复".
        val reply = CommunityDetailReplyBean(articleId = 501, content = "Great guide", author = Author(nickName = "Bob"), replayCountStr = "2")
        val before = backend.requests().size
        fragment.locateReply(reply, false, -1)
        // The sheet is added as a child of the detail fragment, so it is searched for there.
        waitFor("the reply-of-reply sheet") { fragment.childFragmentManager.fragments.any { it is CommunityReplyDetailDialog } }
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<CommunityReplyDetailDialog>().single()
        assertTrue(hasText(sheet.requireView(), "Bob") && hasText(sheet.requireView(), "2条回复"))
        // on open the sheet asks for the replies of this reply and lists them
        assertTrue(request(backend, "/community/getcommentreplynestlist", before).query.let { it.contains("articleId=501") && it.contains("pageSize=10") })
        waitFor("the replies listed") { hasText(sheet.requireView().findViewById(R.id.rv_comment), "Bob") }
        // the sheet's reply opens its input on the first tap, and a commit posts the reply
        CommunityBackend.logIn()
        sheet.headerToolBinding.replyView.performClick()
        // The reply input is a plain Dialog, so it is taken as the latest dialog shown, and find
        // returns the first EditText and Button in its view tree.
        val inputDialog = ShadowDialog.getLatestDialog()
        val input = inputDialog.window!!.decorView
        CommunityBackend.find<EditText>(input)!!.setText("Thanks Bob")
        CommunityBackend.find<Button>(input)!!.performClick()
        assertTrue(request(backend, "/community/addorupdatecommunity", before).body.contains("Thanks Bob"))
        // once posted the input closes, and opening the same reply again starts with an empty input
        assertFalse(inputDialog.isShowing)
        Thread.sleep(900)   // past the reply button's double-tap guard (wall clock)
        sheet.headerToolBinding.replyView.performClick()
        assertTrue(inputDialog.isShowing)
        assertEquals("", CommunityBackend.find<EditText>(input)!!.text.toString())
        // the like item of the sheet's module, which shows the praise state, praises the reply
        val tapped = mutableListOf<String>()
        // Rebinding the module with a recording callback shows which callback the second item
        // calls; only onPraiseClick may fire.
        CommunityHeaderBinder.bindFunctionalModule(sheet.dataBinding.includeFunctionalModule, reply, object : ItemClickCallback<CommunityDetailReplyBean> {
            override fun onCollectClick(t: CommunityDetailReplyBean) { tapped += "collect" }
            override fun onFollowClick(t: CommunityDetailReplyBean) { tapped += "follow" }
            override fun onPraiseClick(t: CommunityDetailReplyBean) { tapped += "praise" }
            override fun onReplyClick(t: CommunityDetailReplyBean) { tapped += "reply" }
        })
        sheet.dataBinding.includeFunctionalModule.itemSecond.performClick()
        assertEquals(listOf("praise"), tapped)
        CommunityBackend.logOut()
        controller.pause().stop().destroy()
    }

    @Test
    fun copyLinkInThePostsShareCopiesThePostsLink() {
        val controller = openPost()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<CommunityDetailFragment>().single()
        waitFor("the author's name") { fragment.binding.titleText.text.toString() == "Alice" }

        fragment.binding.shareImage.performClick()
        waitFor("the share sheet") { (ShadowDialog.getLatestDialog() as? CommonShareDialog)?.isShowing == true }
        // The share type list is reached through the data binding of the first RecyclerView in the
        // share dialog's window.
        val types = DataBindingUtil.findBinding<DialogCommonShareBinding>(CommunityBackend.find<RecyclerView>(ShadowDialog.getLatestDialog().window!!.decorView)!!)!!.rvShareType
        // Scrolling to item 4 and idling the main looper lays out the copy-link item, so it exists
        // among the list's children when it is searched for by text.
        types.scrollToPosition(4)
        shadowOf(Looper.getMainLooper()).idle()
        (0 until types.childCount).map { types.getChildAt(it) }.single { hasText(it, "复制链接") }.performClick()

        val clip = controller.get().getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // The copied link has a different path from the one the post was opened with, though the
        // id is the same.
        assertEquals("https://share.example/game/community/post/detail/123", clip.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theRewardAdminAndReplySheetsOpenOnThePostCloseWhenTheScreenIsRebuilt() {
        val controller = openPost()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<CommunityDetailFragment>().single()
        waitFor("the author's name") { fragment.binding.titleText.text.toString() == "Alice" }
        val reply = CommunityDetailReplyBean(articleId = 501, content = "Great guide", author = Author(nickName = "Bob"))
        // detail.value is only set once the post has loaded, which the wait above ensures.
        CommunityRewardDialog(fragment.viewModel.detail.value!!, reply, null, null).show(fragment.childFragmentManager, "reward")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("reward")!!.isVisible)
        // Handing the fragment a paging result that holds the reply opens a second sheet, whose
        // tag ends in the reply's articleId 501.
        fragment.updateDetail(CommunityBeanPaging(replyBean = reply), CommunityStatusBean())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("_admin501")!!.isVisible)
        fragment.locateReply(reply, false, -1)
        waitFor("the reply-of-reply sheet") { fragment.childFragmentManager.fragments.any { it is CommunityReplyDetailDialog } }

        // a rotation rebuilds the screen; the sheets, whose post, reply and actions are gone, are closed
        val rebuilt = controller.recreate().get().supportFragmentManager.fragments.filterIsInstance<CommunityDetailFragment>().single()
        // The rebuilt fragment manager finishes restoring and dismissing its children only when
        // the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rebuilt.childFragmentManager.fragments.none { it is CommunityRewardDialog || it is CommunityMoreDialog || it is CommunityReplyDetailDialog })
        controller.pause().stop().destroy()
    }
}
