/*
 * Tests the topic page. GameTopicActivity.start asks the backend first and starts the screen only
 * afterwards, so each test polls until the caller's shadow holds an intent. Before each test the
 * backend is cleared and set online. Tests answer the topic, comment and praise paths with canned
 * JSON and read the private binding and adapter fields through StoreBackend.field. Comment rows
 * are found by position, counted as the adapter's header types, then its content items, then one
 * more row, as the tests compute.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import android.os.Looper
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.databinding.ActTopicParent2Binding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.StoreBackend
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder
import com.dalsalor.yiyuan.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A7: a topic page, opened through GameTopicActivity.start (which first asks the topic's type). */
@RunWith(RobolectricTestRunner::class)
class GameTopicActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    /**
     * Every test starts with no recorded requests and the backend set online.
     */
    @Before
    fun mark() { StoreBackend.clear(); StoreBackend.online() }

    @Test
    fun aTopicOpensOnItsPageWithItsTitle() {
        // A topic with the title, a likeShow of 12, moreLabel 1 and two labels; the test checks
        // that the bar shows these.
        StoreBackend.answer("subjectfront/getSubjectLabelList", """{"code":0,"message":"","data":{"id":"55","title":"夏日合集","type":1,"openComment":1,"praiseType":0,"likeShow":"12","moreLabel":1,
            "subjectLabelList":[{"labelName":"全部","subjectLabelId":"551","subjectId":"55"},{"labelName":"动作","subjectLabelId":"552","subjectId":"55"}],"contentList":[]}}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameTopicActivity.start(caller, "55", null as TrackData?)
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below can still
        // take it.
        StoreBackend.waitFor("the topic page") { shadowOf(caller).peekNextStartedActivity() != null }
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(GameTopicActivity::class.java.name, intent.component?.className)
        // The topic id given to start travels in the intent's "id" extra.
        assertEquals("55", intent.getStringExtra("id"))

        val screen = Robolectric.buildActivity(GameTopicActivity::class.java, intent).setup().get()
        val binding: ActTopicParent2Binding = StoreBackend.field(screen, "binding")
        StoreBackend.waitFor("the title") { binding.titleBar.titleText == "夏日合集" }
        // The screen asks for the label list again with subjectId 55.
        assertEquals("55", StoreBackend.query(StoreBackend.received("subjectfront/getSubjectLabelList").last())["subjectId"])
        // the bar shows the topic's like count; the label list's own toggle says 展开
        assertTrue(binding.followText.isShown)
        assertEquals("12", binding.followText.text.toString())
        assertTrue(binding.subtitleText.isShown && binding.subtitleText.text.toString() == "展开")
    }

    @Test
    fun theCommentBarsEntryOpensTheCommentDialog() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameTopicActivity.start(caller, "55", null as TrackData?)
        StoreBackend.waitFor("the topic page") { shadowOf(caller).peekNextStartedActivity() != null }
        val topic = Robolectric.buildActivity(GameTopicActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val binding: ActTopicParent2Binding = StoreBackend.field(topic.get(), "binding")
        UserUtils.saveLoginData(null, LoginData(token = "tk-a7"))
        UserUtils.saveUserData(null, com.dalsalor.yiyuan.bean.userinfo.UserData())
        // the entry at the bottom of the page, under the comment-entry id the page's click handler knows
        assertEquals(2131365120, binding.countText.id)
        assertTrue(binding.countText.isShown)
        // Login data is saved first. The safe cast yields null, and so fails, if the latest dialog
        // is not a CommentDialog.
        binding.countText.performClick()
        assertTrue((ShadowDialog.getLatestDialog() as? CommentDialog)?.isShowing == true)
        UserUtils.clearLoginState(null)
        shadowOf(Looper.getMainLooper()).idle()
        topic.pause().stop().destroy()
    }

    @Test
    fun aSecondCommentPageIsInsertedAfterTheShownComments() {
        // A single label, so the list is short and its end is easy to reach.
        StoreBackend.answer("subjectfront/getSubjectLabelList", """{"code":0,"message":"","data":{"id":"55","title":"夏日合集","type":1,"openComment":1,"praiseType":0,"likeShow":"12","moreLabel":1,
            "subjectLabelList":[{"labelName":"全部","subjectLabelId":"551","subjectId":"55"}],"contentList":[]}}""")
        // The first comment page reports totalPages 2 and commentCount 4 but holds only comments
        // 701 and 702.
        StoreBackend.answer("comment/getsubjectcomment", """{"code":0,"message":"","commentCount":4,"dataPage":{"totalPages":2,"result":[
            {"commentId":701,"nickname":"玩家甲","comment":"第一条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]},
            {"commentId":702,"nickname":"玩家乙","comment":"第二条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]}]}}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameTopicActivity.start(caller, "55", null as TrackData?)
        StoreBackend.waitFor("the topic page") { shadowOf(caller).peekNextStartedActivity() != null }
        val topic = Robolectric.buildActivity(GameTopicActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val root = topic.get().window.decorView
        val adapter: com.dalsalor.yiyuan.main.game.adapter.GameCollectTopicAdapter = StoreBackend.field(topic.get(), "adapter")
        StoreBackend.waitFor("the first comment page") { StoreBackend.texts(root).contains("第一条留言") }
        // Every range insert the adapter reports after the first page is recorded as a (start,
        // count) pair.
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })

        // Answering the same path again makes the next comment request return comments 703 and
        // 704.
        StoreBackend.answer("comment/getsubjectcomment", """{"code":0,"message":"","commentCount":4,"dataPage":{"totalPages":2,"result":[
            {"commentId":703,"nickname":"玩家丙","comment":"第三条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]},
            {"commentId":704,"nickname":"玩家丁","comment":"第四条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]}]}}""")
        val binding: ActTopicParent2Binding = StoreBackend.field(topic.get(), "binding")
        // The list is scrolled to its last row, and the test waits until it can scroll no further
        // down before loading.
        binding.rvContent.scrollToPosition(adapter.itemCount - 1)
        StoreBackend.waitFor("the list's end") { !binding.rvContent.canScrollVertically(1) }
        // loadNextPage is called directly with 1 rather than waiting for a scroll listener.
        topic.get().loadNextPage(1)
        // Four comments means the second page has been appended to the first two.
        StoreBackend.waitFor("the second comment page") { adapter.commentList.size == 4 }
        // the two new rows follow the comment header and the two rows already shown
        val firstComment = adapter.headerTypes.size + adapter.contentList.size + 1
        // Exactly one range insert: notifyDataSetChanged would reach onChanged instead, leaving
        // the list empty, and separate inserts would add extra pairs.
        assertEquals(listOf((firstComment + 2) to 2), inserted)
        topic.pause().stop().destroy()
    }

    @Test
    fun aTapOnTheCommentCountScrollsToTheComments() {
        // moreLabel 0 and no label list, so the rows above the comments are only the three games.
        StoreBackend.answer("subjectfront/getSubjectLabelList", """{"code":0,"message":"","data":{"id":"55","title":"夏日合集","type":1,"openComment":1,"praiseType":0,"likeShow":"12","moreLabel":0,"contentList":[]}}""")
        // Three game items, with gameIds 5401 to 5403.
        StoreBackend.answer("subjectfront/getSubjectLabelContentList", """{"code":0,"message":"","data":[${(1..3).joinToString(",") {
            """{"type":"game","data":{"gameId":${5400 + it},"gameName":"游戏$it","gameNamePrefix":"游戏$it","gameIcon":"","gameOs":"1"}}""" }}]}""")
        // Twelve comments, 701 to 712, on a single page, so the list runs well past the games.
        StoreBackend.answer("comment/getsubjectcomment", """{"code":0,"message":"","commentCount":12,"dataPage":{"totalPages":1,"result":[${(1..12).joinToString(",") {
            """{"commentId":${700 + it},"nickname":"玩家$it","comment":"留言$it","likeNum":"0","replyNum":0,"picList":"","replyList":[]}""" }}]}}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameTopicActivity.start(caller, "55", null as TrackData?)
        StoreBackend.waitFor("the topic page") { shadowOf(caller).peekNextStartedActivity() != null }
        val topic = Robolectric.buildActivity(GameTopicActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val adapter: com.dalsalor.yiyuan.main.game.adapter.GameCollectTopicAdapter = StoreBackend.field(topic.get(), "adapter")
        // Both lists must be filled before the tap; commentList is read with ?. because it can be
        // null.
        StoreBackend.waitFor("the games and comments") { adapter.contentList.size == 3 && adapter.commentList?.size == 12 }
        val binding: ActTopicParent2Binding = StoreBackend.field(topic.get(), "binding")

        // The tap goes to binding.divider, the view this test drives for the comment count.
        binding.divider.performClick()
        // The wait ends once no layout is pending, that is once the scroll has been laid out.
        StoreBackend.waitFor("the scroll") { !binding.rvContent.isLayoutRequested }
        // the comment header, right after the three games, is the first row shown
        assertEquals(3, (binding.rvContent.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition())
        topic.pause().stop().destroy()
    }

    @Test
    fun aLikedCommentKeepsItsLikeWhenItsRowIsShownAgain() {
        StoreBackend.answer("subjectfront/getSubjectLabelList", """{"code":0,"message":"","data":{"id":"55","title":"夏日合集","type":1,"openComment":1,"praiseType":0,"likeShow":"12","moreLabel":0,"contentList":[]}}""")
        StoreBackend.answer("comment/getsubjectcomment", """{"code":0,"message":"","commentCount":1,"dataPage":{"totalPages":1,"result":[
            {"commentId":701,"nickname":"玩家甲","comment":"第一条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]}]}}""")
        // The praise answer gives likeShow "1", the count the row must then show.
        StoreBackend.answer("comment/praise", """{"code":0,"message":"","data":{"likeShow":"1","type":1}}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameTopicActivity.start(caller, "55", null as TrackData?)
        StoreBackend.waitFor("the topic page") { shadowOf(caller).peekNextStartedActivity() != null }
        val topic = Robolectric.buildActivity(GameTopicActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val adapter: com.dalsalor.yiyuan.main.game.adapter.GameCollectTopicAdapter = StoreBackend.field(topic.get(), "adapter")
        val binding: ActTopicParent2Binding = StoreBackend.field(topic.get(), "binding")
        StoreBackend.waitFor("the comment") { StoreBackend.texts(topic.get().window.decorView).contains("第一条留言") }
        UserUtils.saveLoginData(null, LoginData(token = "tk-a7"))
        UserUtils.saveUserData(null, com.dalsalor.yiyuan.bean.userinfo.UserData())
        // One row past the headers and the games: the first comment.
        val row = adapter.headerTypes.size + adapter.contentList.size + 1
        // The holder is looked up again on each call, since a rebind can put a different holder at
        // the row.
        val likes = { (binding.rvContent.findViewHolderForAdapterPosition(row) as MessageViewHolder).mBinding.commentLikedCount.text.toString() }

        (binding.rvContent.findViewHolderForAdapterPosition(row) as MessageViewHolder).mBinding.commentLiked.performClick()
        // The like is shown once the praise answer arrives.
        StoreBackend.waitFor("the like") { likes() == "1" }
        // the row is bound again (as after a scroll) and still shows the like
        adapter.notifyItemChanged(row)
        // notifyItemChanged makes a layout pending; once it is done, the row has been bound again.
        StoreBackend.waitFor("the rebind") { !binding.rvContent.isLayoutRequested }
        // The count survives the rebind, so binding reads it from state kept outside the view.
        assertEquals("1", likes())
        UserUtils.clearLoginState(null)
        shadowOf(Looper.getMainLooper()).idle()
        topic.pause().stop().destroy()
    }
}
