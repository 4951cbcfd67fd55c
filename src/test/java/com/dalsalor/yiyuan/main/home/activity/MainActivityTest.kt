/*
 * Drives MainActivity through its start-up with answers set on StoreBackend and logins made
 * through AccountBackend. The version check decides whether an update dialog shows first. The
 * LaunchGameDialog offer of the spread game from the init data either follows that dialog or shows
 * on its own. Further tests go into the home and me tabs, deep links and template lists, tapping
 * rows through their click targets and checking the intents started. setUp seeds InitDataManager
 * with a spread of game 9, and tearDown resets it and UpdateChecker.result because both are held
 * outside the activity.
 */
package com.dalsalor.yiyuan.main.home.activity

import com.dalsalor.yiyuan.bean.init.InitModel
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.dialog.LaunchGameDialog
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment
import com.dalsalor.yiyuan.main.StoreBackend
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.activity.MyGamesActivity
import com.dalsalor.yiyuan.main.user.activity.SettingActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.utils.UserUtils
import org.junit.After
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
import update.UpdateChecker

/** A1: the main screen checks the version; the update dialog or the home tab's launch offer follows. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    @Before
    fun setUp() {
        StoreBackend.clear()
        StoreBackend.online()
        // the splash's init answer: the install came from a spread of game 9, offered in a game dialog
        InitDataManager.setInitBean(InitModel(gameId = 9, spreadType = 1))
    }

    @After
    fun tearDown() {
        InitDataManager.setInitBean(InitModel())
        // Clears the version result this test left, so the next test's check starts without it.
        UpdateChecker.result = null
    }

    /**
     * Reads the texts of whichever dialog Robolectric saw shown last; it fails with a null error
     * if no dialog was shown.
     */
    private fun dialogTexts() = StoreBackend.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun withoutANewVersionTheHomeTabOffersTheSpreadGame() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The offer counts only when the latest dialog is a LaunchGameDialog and is still showing.
        StoreBackend.waitFor("the launch offer") { (ShadowDialog.getLatestDialog() as? LaunchGameDialog)?.isShowing == true }
        assertTrue(dialogTexts().contains("推广游戏九"))
        // Exactly one spread game request goes out, and it names game 9 from the init bean.
        assertEquals("9", StoreBackend.query(StoreBackend.received("game/getSingleSpreadGame").single())["gameId"])
        // With no newer version in the answer, the activity keeps no update dialog.
        assertEquals(null, main.get().updateDialog)
        main.pause().stop().destroy()
    }

    @Test
    fun aNewVersionShowsTheUpdateDialogAndTheOfferAfterIt() {
        // A version answer with version 5 and name 2.0.0 makes the check find an update, whose
        // name and content appear in the dialog text.
        StoreBackend.answer("version/check", """{"code":0,"message":"","data":{"version":5,"versionName":"2.0.0","content":"修复了一些问题","downloadUrl":"https://dl.example/app.apk"}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        StoreBackend.waitFor("the update dialog") { main.get().updateDialog?.isShowing == true }
        assertTrue(main.get().updateDialog is CommonDialog)
        assertTrue(dialogTexts().containsAll(listOf("发现新版本 2.0.0", "修复了一些问题")))
        // While the update dialog is up, the spread game has not been requested, so the offer has
        // to wait for the dialog.
        assertTrue(StoreBackend.received("game/getSingleSpreadGame").isEmpty())

        (main.get().updateDialog as CommonDialog).binding.tvNegative.performClick()
        // Only after the negative button dismisses the update dialog must the launch offer appear.
        StoreBackend.waitFor("the launch offer") { (ShadowDialog.getLatestDialog() as? LaunchGameDialog)?.isShowing == true }
        main.pause().stop().destroy()
    }

    @Test
    fun aHomeGameRowIsTappedWhereItShowsAndOpensTheGame() {
        // One card of type 1 with showTitle 1, holding the two games that the loop below finds and
        // taps by name.
        StoreBackend.answer("home/gethomecardpage", """{"code":0,"message":"","dataPage":{"pageNo":1,"totalPages":1,"result":[
          {"keyId":101,"title":"热门推荐","showTitle":1,"type":"1","linkType":"0","cardGameList":[
            {"cardId":"101","cardType":1,"cardName":"热门推荐","gameId":"1001","gameName":"星海远征","gameNamePrefix":"星海远征","score":8.6,"tagList":["策略"],"playersNum":"1200"},
            {"cardId":"101","cardType":1,"cardName":"热门推荐","gameId":"1002","gameName":"山海奇谭","gameNamePrefix":"山海奇谭","score":8.1,"tagList":["仙侠"],"playersNum":"800"}]}]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = main.get().window.decorView
        StoreBackend.waitFor("the second game row") { StoreBackend.texts(root).contains("山海奇谭") }
        // the card's first game sits in its title row, the second in a row of its own
        for ((game, id) in listOf("星海远征" to 1001, "山海奇谭" to 1002)) {
            // clickTarget climbs from the name to the nearest view, the name itself included, that
            // has a click listener.
            val name = all(root).first { it is android.widget.TextView && it.text.toString() == game }
            val row = clickTarget(name)
            // the row's click target holds its cover and name, so a tap on the name lands on it
            assertTrue(row.width > 0 && row.height >= name.height)
            val cover = all(row).first { it is com.dalsalor.common.view.RoundImageView }
            // The name's screen x must lie at or right of the cover's right edge, using the first
            // RoundImageView found in the row.
            assertTrue("$game: the name stands beside its cover", x(name) >= x(cover) + cover.width)
            row.performClick()
            // Each tap must start GameInfoActivity with that game's id as GAME_ID: 1001, then
            // 1002.
            val detail = shadowOf(main.get()).nextStartedActivity
            assertEquals(GameInfoActivity::class.java.name, detail.component?.className)
            assertEquals(id, detail.getIntExtra(GameInfoActivity.GAME_ID, -1))
        }
        main.pause().stop().destroy()
    }

    /**
     * Depth-first list of a view and all its descendants, each parent before its children.
     */
    private fun all(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    /**
     * First view in that order that is a shown TextView with exactly this text; it throws if there
     * is none.
     */
    private fun text(root: android.view.View, s: String) = all(root).first { it is android.widget.TextView && it.isShown && it.text.toString() == s }
    /**
     * Walks up the parents until a view with a click listener is found; it fails once it runs out
     * of View parents.
     */
    private fun clickTarget(v: android.view.View): android.view.View = if (v.hasOnClickListeners()) v else clickTarget(v.parent as android.view.View)
    /**
     * Left edge of the view in screen coordinates.
     */
    private fun x(v: android.view.View) = IntArray(2).also { v.getLocationOnScreen(it) }[0]

    @Test
    fun theMeTabOpensForAGuestWithItsLoginEntryAndMiniGames() {
        StoreBackend.answer("gamesort/playingh5gameslist", """{"code":0,"message":"","dataPage":{"pageNo":1,"totalPages":1,"result":[
          {"gameId":31,"gameName":"跳一跳","miniGame":1,"miniGameAppid":"app31"},{"gameId":32,"gameName":"消消乐","miniGame":1,"miniGameAppid":"app32"}]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // selectTab switches straight to the me tab; no login is made here, so the tab is shown
        // for a guest.
        main.get().selectTab(MainActivity.TAB_MY)
        val root = main.get().window.decorView
        StoreBackend.waitFor("the login entry and mini games") { StoreBackend.texts(root).containsAll(listOf("登录/注册", "跳一跳", "消消乐")) }
        // the mini games sit side by side, and a tap on one opens its applet
        val (first, second) = listOf("跳一跳", "消消乐").map { clickTarget(text(root, it)) }
        // The second game's click target must start right of the first target's right edge, so the
        // two do not overlap.
        assertTrue("the names stand apart", x(second) > x(first) + first.width)
        clickTarget(text(root, "跳一跳")).performClick()
        val applet = shadowOf(main.get()).nextStartedActivity
        // The applet screen is named by its class name string, and the appId extra must be the
        // miniGameAppid of the tapped game, app31.
        assertEquals("com.syvonix.lib.applet.main.FinAppHomeActivity", applet.component?.className)
        assertEquals("app31", applet.getStringExtra("appId"))
        main.pause().stop().destroy()
    }

    @Test
    fun theMeTabAfterALoginShowsTheMedalsAndItsMenuOpensEachPage() {
        StoreBackend.answer("user/memberInfo/new", """{"code":0,"message":"","data":{"id":7,"nickname":"Player","medalJumpUrl":"https://m.example/medals",
          "userMedalDetailList":[{"name":"先锋","zipImg":"https://img.example/a.png"},{"name":"达人","zipImg":"https://img.example/b.png"}]}}""")
        // The login happens before the activity is built, so the me tab loads the member info
        // answered above; the finally block logs out even when an assert fails.
        AccountBackend.logIn()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = main.get().window.decorView
            // Here the tab is opened by tapping its label rather than through selectTab.
            clickTarget(text(root, "我的")).performClick()
            val my = main.get().supportFragmentManager.fragments.filterIsInstance<com.dalsalor.yiyuan.main.home.fragment.MyFragment>().single()
            val medals = my.binding!!.medalBinding.recommendGameLevelContainer
            // Both medals from the answer must be shown as exactly two children of the container.
            StoreBackend.waitFor("the user's medals") { medals.isShown && medals.childCount == 2 }
            for ((word, page) in listOf("我的游戏" to MyGamesActivity::class, "我的圈子" to WebActivity::class,
                    "我的客服" to WebActivity::class, "设置" to SettingActivity::class)) {
                clickTarget(text(root, word)).performClick()
                // The menu word is the assertion message, so a failure names the entry that opened
                // the wrong page.
                assertEquals(word, page.java.name, shadowOf(main.get()).nextStartedActivity?.component?.className)
            }
            main.pause().stop().destroy()
        } finally {
            AccountBackend.logOut()
        }
    }

    @Test
    fun aFailedVersionCheckStillOffersTheSpreadGame() {
        // a gateway's error page instead of the version answer
        StoreBackend.answer("version/check", "<html>502 Bad Gateway</html>")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        StoreBackend.waitFor("the launch offer") { (ShadowDialog.getLatestDialog() as? LaunchGameDialog)?.isShowing == true }
        assertTrue(dialogTexts().contains("推广游戏九"))
        // An answer that is not JSON must count as no update: no dialog is kept, and the spread
        // offer still shows.
        assertEquals(null, main.get().updateDialog)
        main.pause().stop().destroy()
    }

    @Test
    fun aTemplateListOfOnlyTheChatRoomOpensTheHomeTabWithoutTabs() {
        // The only template is linkType 9 with homePage 0.
        StoreBackend.answer("home/getTemplates", """{"code":0,"message":"","templateList":[{"id":"2","name":"聊天室","linkType":"9","homePage":0,"img":"","jumpurl":"","roomCode":"r1"}]}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main.get().supportFragmentManager.fragments.filterIsInstance<RecommendMainFragment>().single()
        // templateList on the fragment, read by reflection, becomes non-null once the templates
        // answer has been handled.
        StoreBackend.waitFor("the home templates") { StoreBackend.field<List<*>?>(home, "templateList") != null }
        // With only that template, the home tab's tab layout holds no tabs at all.
        assertEquals(0, StoreBackend.field<com.dalsalor.yiyuan.databinding.FragmentRecommendMainBinding>(home, "mBinding").tabLayout.tabCount)
        main.pause().stop().destroy()
    }

    @Test
    fun aRejectedSdkLoginKeepsTheUserSignedInAndOpensTheLink() {
        // Code 1 rejects the SDK login that the link below asks for.
        StoreBackend.answer("user/getuserinfobyst", """{"code":1,"message":"登录已失效"}""")
        AccountBackend.logIn()
        try {
            val link = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .setData(android.net.Uri.parse("https://m.example/event?sdkgameid=9&sdkuserid=99&sdktoken=t9&loginFlag=1"))
            val main = Robolectric.buildActivity(MainActivity::class.java, link).setup()
            StoreBackend.waitFor("the linked page") {
                // Each check drains the started intents and looks for a WebActivity among them.
                generateSequence { shadowOf(main.get()).nextStartedActivity }.any { it.component?.className == WebActivity::class.java.name }
            }
            // The rejection must not sign out the user logged in by AccountBackend, whose id still
            // reads 7.
            assertTrue(UserUtils.isLoggedIn())
            assertEquals("7", UserUtils.getUserId())
            main.pause().stop().destroy()
        } finally {
            AccountBackend.logOut()
        }
    }
}
