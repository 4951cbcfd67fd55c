/*
 * Mounts the home tab's topic, rank and reserve fragments, one per test, into a bare
 * AppCompatActivity and answers their calls through StoreBackend. It then checks what each
 * fragment shows and which requests it sends. Taps are real touch events dispatched at a view's
 * centre, so a tap only lands where the view is laid out. Reflection reads private fields and
 * calls private paging methods where the tests need them. host is created on first use and
 * destroyed in tearDown, and the last test drives TopicFullAdapter on its own to check its change
 * notifications.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.StoreBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.simple.eventbus.EventBus

/** A1: the home tab's topic and rank pages, each started as the home tab starts it. */
@RunWith(RobolectricTestRunner::class)
class HomeTabPagesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    @Before
    fun setUp() {
        StoreBackend.clear()
        StoreBackend.online()
    }

    @After
    fun tearDown() {
        // Logs out of the community login that some tests make, so it does not carry into the next
        // test.
        CommunityBackend.logOut()
        // tearDown touches host, so a test that never used it still builds one just before
        // destroying it.
        host.pause().stop().destroy()
    }

    /**
     * JUnit creates a new instance of the test class for each test, so each test builds its own
     * host activity on first access.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup() }
    private val root: View get() = host.get().window.decorView

    /**
     * commitNow attaches the fragment to the content frame synchronously; the wait then holds
     * until the given text is in the window.
     */
    private fun show(page: Fragment, what: String, text: String) {
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        StoreBackend.waitFor(what) { StoreBackend.texts(root).contains(text) }
    }

    /**
     * Depth-first list of a view and all its descendants, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A finger's tap on the middle of [v], where it shows. */
    private fun tap(v: View) {
        // The root is the decor view, which fills the window, so window coordinates can be used
        // directly as touch coordinates on root.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        // Down and up share the down time t, and the up comes 50 ms later, so they form one short
        // tap rather than a long press.
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idling the main looper runs the click and anything it posts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps the first shown TextView whose text is exactly text; it throws if there is none.
     */
    private fun tapText(text: String) = tap(views(root).first { it is TextView && it.isShown && it.text.toString() == text })

    /**
     * Takes the next started intent, asserts that it opens GameInfoActivity, and returns its
     * GAME_ID, or -1 if the extra is missing.
     */
    private fun openedGame(): Int = shadowOf(host.get()).nextStartedActivity.run {
        assertEquals(GameInfoActivity::class.java.name, component?.className)
        getIntExtra(GameInfoActivity.GAME_ID, -1)
    }

    @Test
    fun theNewGamesTopicReservesARowsGameOnlyWhenItsReserveIsTapped() {
        CommunityBackend.logIn()
        // Two reservable games (status 2, reserveStatus 1, reserve 0) followed by one with status
        // 0, which must show the delisted word.
        StoreBackend.answer("subjectfront/newgetappsubjectrelbyid", """{"code":0,"message":"","data":{"id":"66","title":"新游预约","type":6,"contentList":[
            {"type":"game","data":{"gameId":5102,"gameName":"山海","gameNamePrefix":"山海","status":2,"reserveStatus":1,"reserve":0}},
            {"type":"game","data":{"gameId":5103,"gameName":"云海","gameNamePrefix":"云海","status":2,"reserveStatus":1,"reserve":0}},
            {"type":"game","data":{"gameId":5101,"gameName":"星海","gameNamePrefix":"星海","status":0}}]}}""")
        StoreBackend.answer("game/reserve", """{"code":0,"message":"","data":1}""")
        show(NewTopicFullFragment.newInstance("66", "新游", "9"), "the topic's games", "山海")
        // the delisted game's button shows its word too
        assertTrue(StoreBackend.texts(root).containsAll(listOf("已下架", "预约")))
        // Showing the buttons must not send any reserve request on its own.
        assertTrue(StoreBackend.received("game/reserve").isEmpty())

        // The first shown 预约 button found belongs to game 5102, the first row.
        tapText("预约")
        StoreBackend.waitFor("the reserved game") { StoreBackend.texts(root).contains("已预约") }
        // Among the shown DownloadButtons, the one whose entity is game 5102 must now read 已预约.
        assertEquals("已预约", views(root).filterIsInstance<DownloadButton>().single { it.isShown && it.entity?.gameId == 5102 }.getTV().text.toString())
        // one tap reserves once, without the storage permission and with it
        StoreBackend.grantStorage()
        // With storage granted, this tap reaches the remaining button, game 5103.
        tapText("预约")
        StoreBackend.waitFor("the second reserved game") { StoreBackend.texts(root).count { it == "已预约" } == 2 }
        // Exactly two reserve requests in tap order, one per game, with no repeat from either tap.
        assertEquals(listOf("5102", "5103"), StoreBackend.received("game/reserve").map { StoreBackend.query(it)["gameId"] })
    }

    @Test
    fun theNewGamesTopicsCardRowsShowADelistedGameAndReserveOncePerTap() {
        CommunityBackend.logIn()
        StoreBackend.grantStorage()
        // gameCardType 2 shows the games as cards: 5111 has status 0 and 5112 is reservable.
        StoreBackend.answer("subjectfront/newgetappsubjectrelbyid", """{"code":0,"message":"","data":{"id":"67","title":"新游卡片","type":6,"gameCardType":"2","contentList":[
            {"type":"game","data":{"gameId":5111,"gameName":"星海","gameOs":"1","status":0}},
            {"type":"game","data":{"gameId":5112,"gameName":"山海","gameOs":"1","status":2,"reserveStatus":1,"reserve":0}}]}}""")
        StoreBackend.answer("game/reserve", """{"code":0,"message":"","data":1}""")
        show(NewTopicFullFragment.newInstance("67", "新游", "9"), "the topic's games", "预约")
        assertTrue(StoreBackend.texts(root).contains("已下架"))
        tapText("预约")
        StoreBackend.waitFor("the reserved game") { StoreBackend.texts(root).contains("已预约") }
        // Only the reservable game is sent, and only once.
        assertEquals(listOf("5112"), StoreBackend.received("game/reserve").map { StoreBackend.query(it)["gameId"] })
    }

    @Test
    fun aTapOnATopicsGameOpensThatGame() {
        // openComment 0, so this topic has its single game and no comment section.
        StoreBackend.answer("subjectfront/getSubjectLabelList", """{"code":0,"message":"","data":{"id":"55","title":"夏日合集","type":1,"openComment":0,"contentList":[
            {"type":"game","data":{"gameId":5201,"gameName":"云游","gameNamePrefix":"云游","gameIcon":"","gameOs":"1","status":1}}]}}""")
        show(TopicFullFragment.newInstance("55", "专题", "9"), "the topic's game", "云游")
        tapText("云游")
        assertEquals(5201, openedGame())
    }

    @Test
    fun aTapOnARankRowOpensThatGame() {
        StoreBackend.answer("rankinglist/tag/list", """{"code":0,"message":"","dataList":[{"id":3,"name":"热门榜","gameTagId":0}]}""")
        // Game 5302 has status 0 and must show the delisted word, which is checked after the list
        // is shown.
        StoreBackend.answer("rankinglist/tag/gamepage", """{"code":0,"message":"","dataPage":{"pageNo":1,"totalPages":1,"result":[
            {"gameId":5301,"gameName":"龙城","gameNamePrefix":"龙城","status":1},{"gameId":5302,"gameName":"虎城","gameNamePrefix":"虎城","status":0}]}}""")
        // The template bean carries only id 9 and a name; 0 is passed as newInstance's second
        // argument.
        show(RankFragment.newInstance(RecomTopResult.TemplateListBean().apply { id = "9"; name = "排行" }, 0), "the rank row", "龙城")
        assertTrue(StoreBackend.texts(root).contains("已下架"))
        tapText("龙城")
        assertEquals(5301, openedGame())
    }

    @Test
    fun aReservePageWithoutTagsStopsLoadingAndShowsItsEmptyView() {
        // An empty tag list, which must stop the loading and bring up the empty view.
        StoreBackend.answer("newGameReserve/getLabelList", """{"code":0,"message":"","dataList":[]}""")
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, GameReserveFragment.newInstance()).commitNow()
        // The test waits for the request first, then for loading_image to leave the screen.
        StoreBackend.waitFor("the reserve tags") { StoreBackend.received("newGameReserve/getLabelList").isNotEmpty() }
        StoreBackend.waitFor("the loading image to go") { !root.findViewById<View>(com.dalsalor.yiyuan.R.id.loading_image).isShown }
        // single fails unless the page holds exactly one EmptyView, and that view must be shown.
        assertTrue(views(root).single { it is com.dalsalor.common.view.EmptyView }.isShown)
    }

    @Test
    fun anUpdatedCommentEventReloadsTheTopicsCommentsFromTheFirstPage() {
        StoreBackend.answer("subjectfront/getSubjectLabelList", """{"code":0,"message":"","data":{"id":"55","title":"夏日合集","type":1,"openComment":1,"contentList":[
            {"type":"game","data":{"gameId":5201,"gameName":"云游","gameNamePrefix":"云游","gameIcon":"","gameOs":"1","status":1}}]}}""")
        StoreBackend.answer("comment/getsubjectcomment", """{"code":0,"message":"","commentCount":1,"dataPage":{"totalPages":1,"result":[
            {"commentId":701,"nickname":"玩家甲","comment":"第一条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]}]}}""")
        show(TopicFullFragment.newInstance("55", "专题", "9"), "the topic's game", "云游")
        StoreBackend.waitFor("the topic's comments") { StoreBackend.received("comment/getsubjectcomment").isNotEmpty() }
        // the comment requests of the opening are all answered before the event
        val settled = System.currentTimeMillis() + 3000
        // settled is a wall-clock deadline three seconds ahead, and this wait only ends once it
        // has passed.
        StoreBackend.waitFor("the opened topic") { System.currentTimeMillis() > settled }
        // before counts every comment request made during the opening, so any request beyond it
        // comes from the event.
        val before = StoreBackend.received("comment/getsubjectcomment").size

        // Posts the string "update" under the tag update_topic_comment on the default bus, the
        // event that must trigger the reload.
        EventBus.getDefault().post("update", "update_topic_comment")
        StoreBackend.waitFor("the reloaded comments") { StoreBackend.received("comment/getsubjectcomment").size > before }
        // The reload must ask for page 1 again, not continue from the page already shown.
        assertEquals("1", StoreBackend.query(StoreBackend.received("comment/getsubjectcomment").last())["pageNo"])
    }

    @Test
    fun aTopicsSecondCommentPageIsInsertedAfterTheShownComments() {
        StoreBackend.answer("subjectfront/getSubjectLabelList", """{"code":0,"message":"","data":{"id":"55","title":"夏日合集","type":1,"openComment":1,"contentList":[
            {"type":"game","data":{"gameId":5201,"gameName":"云游","gameNamePrefix":"云游","gameIcon":"","gameOs":"1","status":1}}]}}""")
        // commentCount 4 over totalPages 2, so this first answer brings only comments 701 and 702.
        StoreBackend.answer("comment/getsubjectcomment", """{"code":0,"message":"","commentCount":4,"dataPage":{"totalPages":2,"result":[
            {"commentId":701,"nickname":"玩家甲","comment":"第一条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]},
            {"commentId":702,"nickname":"玩家乙","comment":"第二条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]}]}}""")
        val page = TopicFullFragment.newInstance("55", "专题", "9")
        show(page, "the topic's game", "云游")
        // Reads the private adapter field so the test can watch its comment list and its
        // notifications.
        val adapter: com.dalsalor.yiyuan.main.home.adapter.TopicFullAdapter = StoreBackend.field(page, "adapter")
        StoreBackend.waitFor("the first comment page") { adapter.commentList?.size == 2 }
        val inserted = mutableListOf<Pair<Int, Int>>()
        // The observer is registered after the first page, so it records only the second page's
        // insert.
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })

        // Answering the call again makes the next comment request return comments 703 and 704.
        StoreBackend.answer("comment/getsubjectcomment", """{"code":0,"message":"","commentCount":4,"dataPage":{"totalPages":2,"result":[
            {"commentId":703,"nickname":"玩家丙","comment":"第三条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]},
            {"commentId":704,"nickname":"玩家丁","comment":"第四条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]}]}}""")
        val list = StoreBackend.field<com.dalsalor.yiyuan.databinding.FragmentTopicFullBinding>(page, "mBinding").rvGameList
        // Scrolls to the last row and waits until the list cannot scroll further down, so paging
        // starts from the list's end.
        list.scrollToPosition(adapter.itemCount - 1)
        StoreBackend.waitFor("the list's end") { !list.canScrollVertically(1) }
        // Calls the private loadNextPage by reflection with 1, fetching the second page without
        // relying on a scroll listener.
        TopicFullFragment::class.java.getDeclaredMethod("loadNextPage", Int::class.java).apply { isAccessible = true }.invoke(page, 1)
        StoreBackend.waitFor("the second comment page") { adapter.commentList.size == 4 }
        // the two new rows follow the image header, the game, the comment header and the two comments shown
        assertEquals(listOf(5 to 2), inserted)
    }

    @Test
    fun aNewTopicReturnedToReloadsItsCommentsFromTheFirstPage() {
        // Type 6 with openComment 1: one game and a comment section with two pages.
        StoreBackend.answer("subjectfront/newgetappsubjectrelbyid", """{"code":0,"message":"","data":{"id":"68","title":"新游留言","type":6,"openComment":1,"contentList":[
            {"type":"game","data":{"gameId":5121,"gameName":"星河","gameNamePrefix":"星河","status":1}}]}}""")
        StoreBackend.answer("comment/getsubjectcomment", """{"code":0,"message":"","commentCount":4,"dataPage":{"totalPages":2,"result":[
            {"commentId":701,"nickname":"玩家甲","comment":"第一条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]},
            {"commentId":702,"nickname":"玩家乙","comment":"第二条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]}]}}""")
        val page = NewTopicFullFragment.newInstance("68", "新游", "9")
        show(page, "the topic's game", "星河")
        // The list reference is read once, so the checks below only see new comments if the
        // fragment changes this list in place.
        val comments: List<*> = StoreBackend.field(page, "commentList")
        val settled = System.currentTimeMillis() + 3000
        // Waits at least three seconds and until the first page's two comments are in.
        StoreBackend.waitFor("the opened topic") { System.currentTimeMillis() > settled && comments.size == 2 }

        StoreBackend.answer("comment/getsubjectcomment", """{"code":0,"message":"","commentCount":4,"dataPage":{"totalPages":2,"result":[
            {"commentId":703,"nickname":"玩家丙","comment":"第三条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]},
            {"commentId":704,"nickname":"玩家丁","comment":"第四条留言","likeNum":"0","replyNum":0,"picList":"","replyList":[]}]}}""")
        val scroll = StoreBackend.field<com.dalsalor.yiyuan.databinding.FragmentNewTopicFullBinding>(page, "binding").scrollView
        // Scrolls far past the content; NestedScrollView clamps scrollY to its largest value.
        scroll.scrollTo(0, 100_000)
        // Calls the private onScrollChanged by reflection with the clamped scrollY, so the
        // fragment sees the bottom and loads the second page.
        NewTopicFullFragment::class.java.getDeclaredMethod("onScrollChanged", androidx.core.widget.NestedScrollView::class.java,
            Int::class.java, Int::class.java, Int::class.java, Int::class.java).apply { isAccessible = true }.invoke(page, scroll, 0, scroll.scrollY, 0, 0)
        StoreBackend.waitFor("the second comment page") { comments.size == 4 }
        val before = StoreBackend.received("comment/getsubjectcomment").size

        // Pausing and resuming the host runs the fragment's resume again, which must reload the
        // comments.
        host.pause().resume()
        // Waits for a new request and for the list to stop holding four entries.
        StoreBackend.waitFor("the reloaded comments") { StoreBackend.received("comment/getsubjectcomment").size > before && comments.size != 4 }
        // the topic's comments start again from the first page instead of adding the second page twice
        assertEquals("1", StoreBackend.query(StoreBackend.received("comment/getsubjectcomment").last())["pageNo"])
        // Only the first page's two comments remain after the reload, not 2 + 2 + 2.
        assertEquals(2, comments.size)
    }

    @Test
    fun aTopicsAdapterReportsTheRowsADeletedCommentOrANewTopicChanges() {
        // Built directly, with no RecyclerView, so its notifications can be watched on their own.
        val adapter = com.dalsalor.yiyuan.main.home.adapter.TopicFullAdapter(host.get(), host.get(), false, null)
        val gson = com.google.gson.Gson()
        // Builds a topic with the given number of text items and the given openComment flag,
        // parsed with Gson.
        fun topic(items: Int, open: Int) = gson.fromJson("""{"openComment":$open,"contentList":[${List(items) { """{"type":"text","data":{}}""" }.joinToString(",")}]}""",
            com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX::class.java)
        adapter.setTopicBean(topic(1, 1))
        // Comments 701 to 703 are added, with true as the second argument.
        adapter.addComments(ArrayList((701..703).map { gson.fromJson("""{"commentId":$it}""", com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result::class.java) }), true)
        var rows = adapter.itemCount
        val changed = mutableListOf<Pair<Int, Int>>()
        // rows follows the notifications: a full change resets it to itemCount, inserts and
        // removes adjust it, and ranged changes are recorded in changed.
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = adapter.itemCount }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed += positionStart to itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })

        // rows: 0 image, 1 content, 2 comment header, 3-5 comments, 6 footer; the middle comment goes
        adapter.commentList.removeAt(1)
        // After the removal the rows are image, content, header, 701, 703 and footer. The header
        // (2, 1) and the rows from the removed slot to the end (4, 2) must be reported as changed,
        // and one removal leaves 7 - 1 = 6 rows.
        adapter.notifyCommentsRemoved(1, false)
        assertEquals(listOf(2 to 1, 4 to 2), changed)
        assertEquals(6, rows)
        // the last comments go, and the footer with them
        repeat(2) { adapter.commentList.removeAt(0); adapter.notifyCommentsRemoved(0, false) }
        // Two removals take the last two comments plus the footer, 6 - 3 = 3 rows: image, content
        // and comment header.
        assertEquals(3, rows)
        // a topic with more content and its comments closed
        adapter.setTopicBean(topic(3, 0))
        // However setTopicBean reports the change, the tracked rows must match the adapter's new
        // count.
        assertEquals(adapter.itemCount, rows)
    }
}
