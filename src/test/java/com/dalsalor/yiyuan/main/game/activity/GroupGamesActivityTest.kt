/*
 * Checks the group games and tag games screens. Each starts its screen from a caller's queued
 * intent, waits on StoreBackend until the list fills, then checks the request's query and what is
 * shown. The group title and games come from backend answers this file does not set.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import com.dalsalor.yiyuan.main.StoreBackend
import com.dalsalor.yiyuan.main.game.adapter.RankTagAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A8: a group's games, opened through GroupGamesActivity.start; a tag's games. */
@RunWith(RobolectricTestRunner::class)
class GroupGamesActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    /**
     * Clearing the recorded requests lets single() below count only this test's request.
     */
    @Before
    fun mark() = StoreBackend.clear()

    @Test
    fun groupGamesAreListedUnderTheGroupTitle() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GroupGamesActivity.start(caller, 5)
        val screen = Robolectric.buildActivity(GroupGamesActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // field reads the private mAdapter; the wait needs at least two games.
        StoreBackend.waitFor("the group's games") { StoreBackend.field<RankTagAdapter>(screen, "mAdapter").data.size >= 2 }

        // single() requires exactly one group request, carrying the id 5 given to start.
        assertEquals("5", StoreBackend.query(StoreBackend.received("game/getGroupGames").single())["groupId"])
        assertEquals("周末合集", screen.binding.titleLayout.titleText)
        // The games keep the backend's order, 11 then 12.
        assertEquals(listOf(11, 12), StoreBackend.field<RankTagAdapter>(screen, "mAdapter").data.map { it.gameId })
    }

    @Test
    fun withoutAGroupIdTheScreenClosesAndAsksNothing() {
        // Built with no intent, so no group id: the screen must be finishing and must have sent no
        // request.
        val screen = Robolectric.buildActivity(GroupGamesActivity::class.java).setup().get()
        assertTrue(screen.isFinishing)
        assertTrue(StoreBackend.received("game/getGroupGames").isEmpty())
    }

    @Test
    fun aTagsGamesAreListedByName() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The tag name and the id "t1"; the id is sent as tagIds.
        GameInfoTagActivity.start(caller, "卡牌", "t1")
        val controller = Robolectric.buildActivity(GameInfoTagActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        StoreBackend.waitFor("the tag's game") { StoreBackend.texts(controller.get().window.decorView).contains("卡牌之王") }
        assertEquals("t1", StoreBackend.query(StoreBackend.received("category/tag/gamepage").last())["tagIds"])
        controller.pause().stop().destroy()
    }
}
