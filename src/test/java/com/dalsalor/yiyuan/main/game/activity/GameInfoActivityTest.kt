package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import com.dalsalor.yiyuan.main.AreaABackend
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A4: the game detail screen with its comment page, opened through GameInfoActivity.start. */
@RunWith(RobolectricTestRunner::class)
class GameInfoActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { AreaABackend.start() }
    }

    @Before
    fun mark() = AreaABackend.clear()

    @Test
    fun detailShowsTheGameAndItsComments() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameInfoActivity.start(caller, 7, null as TrackData?)
        val screen = Robolectric.buildActivity(GameInfoActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        AreaABackend.waitFor("the game's name") { screen.binding.titleText.text.toString() == "测试游戏七" }

        assertEquals("7", AreaABackend.query(AreaABackend.received("game/getGameDetail").last())["gameId"])
        assertEquals("7", AreaABackend.query(AreaABackend.received("comment/getgamecomment").last())["objId"])
        screen.binding.viewPager.currentItem = GameInfoActivity.TAB_COMMENT
        AreaABackend.waitFor("the comment") { AreaABackend.texts(screen.window.decorView).contains("画面很好玩") }
    }
}
