/*
 * Drives the game detail screen under Robolectric against StoreBackend, a fake server that is
 * started once for the class and cleared before each test. Assertions read its canned answers and
 * the requests it records. Each screen test calls GameInfoActivity.start on a plain activity,
 * builds the real screen from the intent that call queued, then polls StoreBackend.waitFor until
 * the asynchronous load reaches the views. Tests that log in save login and user data through
 * UserUtils, then clear it and idle the main looper before the activities are destroyed. The
 * coupon row and section page tests bind adapters directly to hand-built views and start no
 * screen.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.bean.details.CouponListResult
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.GameinfoCommentBinding
import com.dalsalor.yiyuan.dialog.GameInfoDrainageWebDialog
import com.dalsalor.yiyuan.main.StoreBackend
import com.dalsalor.yiyuan.main.game.fragment.CommentFragment
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.CommentAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameInfoCouponAdapter
import com.dalsalor.yiyuan.main.game.adapter.SingleWebAdapter
import com.yaoyue.release.boxlibrary.R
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

/** A4: the game detail screen with its comment page, opened through GameInfoActivity.start. */
@RunWith(RobolectricTestRunner::class)
class GameInfoActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    /**
     * clear empties the record of received requests, so received(...) in each test sees only that
     * test's own calls.
     */
    @Before
    fun mark() = StoreBackend.clear()

    @Test
    fun detailShowsTheGameAndItsComments() {
        // One page holding two comments; the test later checks that both rows fit inside the
        // list's height.
        StoreBackend.answer("comment/getgamecomment", """{"code":0,"message":"","data":{"canComment":true,"dataPage":{"totalPages":1,"result":[
            {"commentId":301,"nickname":"玩家甲","comment":"画面很好玩","likeNum":"3","replyNum":1},{"commentId":303,"nickname":"玩家丁","comment":"剧情一般","likeNum":"0","replyNum":0}]}}}""")
        // start only hands an intent to this caller; shadowOf(caller).nextStartedActivity takes it
        // back to build the real screen.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The cast selects the start overload that takes a TrackData, passing none.
        GameInfoActivity.start(caller, 7, null as TrackData?)
        val screen = Robolectric.buildActivity(GameInfoActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // The test answers no game/getGameDetail request, so this title comes from the backend's
        // own answer for that path.
        StoreBackend.waitFor("the game's name") { screen.binding.titleText.text.toString() == "测试游戏七" }

        // query parses a recorded request's URL query; the id 7 given to start must reach the
        // detail request as gameId and the comment request as objId.
        assertEquals("7", StoreBackend.query(StoreBackend.received("game/getGameDetail").last())["gameId"])
        assertEquals("7", StoreBackend.query(StoreBackend.received("comment/getgamecomment").last())["objId"])
        screen.binding.viewPager.currentItem = GameInfoActivity.TAB_COMMENT
        StoreBackend.waitFor("the comment") { StoreBackend.texts(screen.window.decorView).contains("画面很好玩") }
        // the list grows to hold both comments: the second row lies inside it
        val list = views(screen.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is CommentAdapter }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // makes the check false. A height above zero and a bottom within the list mean the list
        // measured tall enough for both rows.
        assertTrue(list.findViewHolderForAdapterPosition(1)?.itemView?.let { it.height > 0 && it.bottom <= list.height } == true)
    }

    @Test
    fun toCommentOpensTheCommentsAndARepliesThereAsAGameComment() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // toComment = true makes the screen open on the comment tab; the two nulls fill the
        // parameters that come before it.
        GameInfoActivity.start(caller, 7, null, null, toComment = true)
        // The controller is kept so the screen can be paused, stopped and destroyed at the end.
        val detail = Robolectric.buildActivity(GameInfoActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val screen = detail.get()
        StoreBackend.waitFor("the comment") { StoreBackend.texts(screen.window.decorView).contains("画面很好玩") }
        assertEquals(GameInfoActivity.TAB_COMMENT, screen.binding.viewPager.currentItem)
        assertEquals("评论", screen.binding.tabLayout.getTabAt(screen.binding.tabLayout.selectedTabPosition)?.text)

        // The login is saved only after the list has loaded, so the reply flow below runs with a
        // token.
        UserUtils.saveLoginData(null, LoginData(token = "tk-a4"))
        UserUtils.saveUserData(null, UserData())
        // the comment row's tap target
        val list = views(screen.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is CommentAdapter }
        (list.findViewHolderForAdapterPosition(0) as CommentAdapter.CommentHolder).binding.commentLayout.performClick()
        // The comment tap starts MessageReplayActivity; the intent taken from the detail screen's
        // shadow builds the thread.
        val thread = Robolectric.buildActivity(MessageReplayActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
        StoreBackend.waitFor("the thread") { StoreBackend.texts(thread.get().window.decorView).contains("回复@玩家甲") }
        clickText(thread.get().window.decorView, "回复@玩家甲")
        // The reply box is the latest dialog; its first EditText takes the text and its first
        // Button sends it.
        val dialog = ShadowDialog.getLatestDialog()
        (views(dialog.window!!.decorView).first { it is EditText } as EditText).setText("我也觉得")
        views(dialog.window!!.decorView).first { it is Button }.performClick()
        StoreBackend.waitFor("the reply sent") { StoreBackend.received("comment/addorupdatecomment").isNotEmpty() }
        // single() also requires that exactly one add request was sent.
        val sent = StoreBackend.body(StoreBackend.received("comment/addorupdatecomment").single())
        // The sent values are game 7 from start and comment 301, the first row of the comment list
        // that was tapped.
        assertEquals(2, sent["objType"].asInt)
        assertEquals("7", sent["objId"].asString)
        assertEquals(301, sent["relaCommentid"].asInt)
        assertEquals("我也觉得", sent["comment"].asString)
        // The login is cleared and queued main-thread work is run before teardown, so no login
        // state reaches later tests.
        UserUtils.clearLoginState(null)
        shadowOf(Looper.getMainLooper()).idle()
        thread.pause().stop().destroy()
        detail.pause().stop().destroy()
    }

    @Test
    fun theDrainageDialogSendsNoTokenToAnotherHost() {
        UserUtils.saveLoginData(null, LoginData(token = "tk-a4"))
        UserUtils.saveUserData(null, UserData())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The dialog is built directly on an AppCompatActivity host with the drain page URL, game
        // id 7, 0 and the game name, with no detail screen involved.
        val dialog = GameInfoDrainageWebDialog(host.get(), "https://h5.example/drain", 7, 0, "测试游戏七").apply { show() }
        // The override is called by hand with a URL on another host; the drain page must still be
        // the web view's last loaded URL, so nothing was loaded for that host.
        dialog.webViewClient.shouldOverrideUrlLoading(dialog.binding.webView, "https://other.example/chat?dalsalor_kefu_action=1")
        assertEquals("https://h5.example/drain", shadowOf(dialog.binding.webView).lastLoadedUrl)
        UserUtils.clearLoginState(null)
        shadowOf(Looper.getMainLooper()).idle()
        // dismissAll closes the dialog before its host is destroyed.
        dialog.dismissAll()
        host.pause().stop().destroy()
    }

    /**
     * Flattens a view tree depth first, each parent before its children, so first { ... } finds
     * the earliest match in layout order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown text as a user would: the click goes to the nearest clickable view holding it. */
    private fun clickText(root: View, text: String) =
        generateSequence(views(root).first { it.isShown && it is TextView && it.text.toString() == text }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()

    @Test
    fun theCommentPagesSortAndRulesOptionsAnswerATap() {
        StoreBackend.online()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameInfoActivity.start(caller, 7, null as TrackData?)
        val controller = Robolectric.buildActivity(GameInfoActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val screen = controller.get()
        screen.binding.viewPager.currentItem = GameInfoActivity.TAB_COMMENT
        StoreBackend.waitFor("the comment") { StoreBackend.texts(screen.window.decorView).contains("画面很好玩") }
        // field fetches the fragment member named binding, and single() requires exactly one
        // CommentFragment on the screen.
        val page: GameinfoCommentBinding = StoreBackend.field(screen.supportFragmentManager.fragments.filterIsInstance<CommentFragment>().single(), "binding")

        page.orderTextView.performClick()
        StoreBackend.waitFor("the sort choices") { page.hotTextView.visibility == View.VISIBLE }
        // Clearing here leaves the request made after the hot option is tapped as the only one
        // recorded.
        StoreBackend.clear()
        page.hotTextView.performClick()
        StoreBackend.waitFor("the hottest first") { StoreBackend.received("comment/getgamecomment").isNotEmpty() }
        // Tapping the hot option reloads the comments with orderType 1, relabels the order text
        // and then hides the choices.
        assertEquals("1", StoreBackend.query(StoreBackend.received("comment/getgamecomment").last())["orderType"])
        assertEquals("最热评价", page.orderTextView.text.toString())
        StoreBackend.waitFor("the choices closed") { page.hotTextView.visibility == View.GONE }

        // The title tap must start WebActivity, checked by the class name in the next started
        // intent.
        page.titleView.performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        controller.pause().stop().destroy()
    }

    @Test
    fun aCouponRowShowsItsTypeLabelOnlyForATypedCoupon() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The row is built by hand, with a RelativeLayout, an ImageView and TextViews under the
        // ids that the coupon adapter's convert is given.
        val row = FrameLayout(host).apply {
            addView(RelativeLayout(host).apply { id = R.id.rlRoot }); addView(ImageView(host).apply { id = R.id.ivAppLogo })
            listOf(R.id.btnGetCouponV2, R.id.tvFirstDiscount, R.id.tv_useapp, R.id.tv_time, R.id.tv_content, R.id.tv_coupon_type)
                .forEach { addView(TextView(host).apply { id = it }) }
        }
        val holder = BaseViewHolder(row)
        // The adapter's activity is set to the host before convert runs.
        val adapter = object : GameInfoCouponAdapter() {}.apply { activity = host }
        // couponType 1 with a rechargeExplain shows the type label with that text. The same holder
        // is then bound with couponType 0 and must hide it, so a reused row keeps no old label.
        adapter.convert(holder, CouponListResult.DataListBean(couponType = 1, rechargeExplain = "充值专用"))
        assertEquals(View.VISIBLE, row.findViewById<TextView>(R.id.tv_coupon_type).visibility)
        assertEquals("充值专用", row.findViewById<TextView>(R.id.tv_coupon_type).text.toString())
        adapter.convert(holder, CouponListResult.DataListBean(couponType = 0))
        assertEquals(View.GONE, row.findViewById<TextView>(R.id.tv_coupon_type).visibility)
    }

    @Test
    fun aSectionPageSetsItsRowToTheHeightItReports() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A WebView from the tencent smtt SDK, given the webView id that the adapter's holder
        // looks up.
        val web = com.tencent.smtt.sdk.WebView(host).apply { id = R.id.webView }
        val row = FrameLayout(host).apply { addView(web, FrameLayout.LayoutParams(-1, -2)) }.also { host.setContentView(it) }
        // convert loads the HTML; the test then finds the JavaScript interface named App on the
        // underlying system WebView.
        object : SingleWebAdapter() {}.convert(BaseViewHolder(row), "<p>介绍</p>")
        val app = shadowOf(web.view as android.webkit.WebView).getJavascriptInterface("App")
        // resize is invoked by reflection with 120, as page script would call it. The row height
        // must become 120 times the display density, cut to an Int; at density 2 that is 240.
        app.javaClass.getMethod("resize", Float::class.javaPrimitiveType).apply { isAccessible = true }.invoke(app, 120f)
        // Idling runs any work that resize left on the main thread before the height is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals((120 * host.resources.displayMetrics.density).toInt(), web.layoutParams.height)
    }
}
