package com.dalsalor.yiyuan.main.home.activity

import com.dalsalor.yiyuan.bean.init.InitModel
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.dialog.LaunchGameDialog
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.AreaABackend
import com.dalsalor.yiyuan.manager.InitDataManager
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
        fun backend() { AreaABackend.start() }
    }

    @Before
    fun setUp() {
        AreaABackend.clear()
        AreaABackend.online()
        // the splash's init answer: the install came from a spread of game 9, offered in a game dialog
        InitDataManager.setInitBean(InitModel(gameId = 9, spreadType = 1))
    }

    @After
    fun tearDown() {
        InitDataManager.setInitBean(InitModel())
        UpdateChecker.result = null
    }

    private fun dialogTexts() = AreaABackend.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun withoutANewVersionTheHomeTabOffersTheSpreadGame() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        AreaABackend.waitFor("the launch offer") { (ShadowDialog.getLatestDialog() as? LaunchGameDialog)?.isShowing == true }
        assertTrue(dialogTexts().contains("推广游戏九"))
        assertEquals("9", AreaABackend.query(AreaABackend.received("game/getSingleSpreadGame").single())["gameId"])
        assertEquals(null, main.get().updateDialog)
        main.pause().stop().destroy()
    }

    @Test
    fun aNewVersionShowsTheUpdateDialogAndTheOfferAfterIt() {
        AreaABackend.answer("version/check", """{"code":0,"message":"","data":{"version":5,"versionName":"2.0.0","content":"修复了一些问题","downloadUrl":"https://dl.example/app.apk"}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        AreaABackend.waitFor("the update dialog") { main.get().updateDialog?.isShowing == true }
        assertTrue(main.get().updateDialog is CommonDialog)
        assertTrue(dialogTexts().containsAll(listOf("发现新版本 2.0.0", "修复了一些问题")))
        assertTrue(AreaABackend.received("game/getSingleSpreadGame").isEmpty())

        (main.get().updateDialog as CommonDialog).binding.tvNegative.performClick()
        AreaABackend.waitFor("the launch offer") { (ShadowDialog.getLatestDialog() as? LaunchGameDialog)?.isShowing == true }
        main.pause().stop().destroy()
    }

    @Test
    fun aHomeGameRowIsTappedWhereItShowsAndOpensTheGame() {
        AreaABackend.answer("home/gethomecardpage", """{"code":0,"message":"","dataPage":{"pageNo":1,"totalPages":1,"result":[
          {"keyId":101,"title":"热门推荐","showTitle":1,"type":"1","linkType":"0","cardGameList":[
            {"cardId":"101","cardType":1,"cardName":"热门推荐","gameId":"1001","gameName":"星海远征","gameNamePrefix":"星海远征","score":8.6,"tagList":["策略"],"playersNum":"1200"},
            {"cardId":"101","cardType":1,"cardName":"热门推荐","gameId":"1002","gameName":"山海奇谭","gameNamePrefix":"山海奇谭","score":8.1,"tagList":["仙侠"],"playersNum":"800"}]}]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = main.get().window.decorView
        AreaABackend.waitFor("the second game row") { AreaABackend.texts(root).contains("山海奇谭") }
        fun all(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val name = all(root).first { it is android.widget.TextView && it.text.toString() == "山海奇谭" }
        var row: android.view.View = name
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        // the row's click target holds its cover and name, so a tap on the name lands on it
        assertTrue(row.width > 0 && row.height >= name.height)
        row.performClick()
        val detail = shadowOf(main.get()).nextStartedActivity
        assertEquals(GameInfoActivity::class.java.name, detail.component?.className)
        assertEquals(1002, detail.getIntExtra(GameInfoActivity.GAME_ID, -1))
        main.pause().stop().destroy()
    }

    @Test
    fun theMeTabOpensForAGuestWithItsLoginEntry() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().selectTab(MainActivity.TAB_MY)
        AreaABackend.waitFor("the login entry") { AreaABackend.texts(main.get().window.decorView).contains("登录/注册") }
        main.pause().stop().destroy()
    }
}
