package com.dalsalor.yiyuan.main.single.activity

import android.app.Activity
import android.view.View
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.main.AreaABackend
import com.dalsalor.yiyuan.manager.SpreadGameManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A14: the single-game H5 activity page, opened through LaunchGameActActivity.jump. */
@RunWith(RobolectricTestRunner::class)
class LaunchGameActActivityTest {
    private fun open(): LaunchGameActActivity {
        AreaABackend.online()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        LaunchGameActActivity.jump(caller, "https://act.example/summer")
        return Robolectric.buildActivity(LaunchGameActActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun thePageShowsTheSpreadGameWithADownloadButton() {
        SpreadGameManager.updateSpread(SingleSpreadGameBean(gameId = 9, gameName = "推广游戏九", downloadUrl = "https://dl.example/g9.apk"), 0, 2)
        val page = open()
        val title = page.mBinding.titleLayout
        assertEquals("推广游戏九", title.textView.text.toString())
        assertEquals(View.VISIBLE, title.downloadButton.visibility)
        assertEquals(View.GONE, title.lightGameView.visibility)
        assertEquals("https://act.example/summer", shadowOf(page.mBinding.webView).lastLoadedUrl)
    }

    @Test
    fun withoutASpreadGameThePageCloses() {
        SpreadGameManager.closeSpread(SingleSpreadGameBean(gameId = 9))
        val page = open()
        assertTrue(page.isFinishing)
        assertEquals("游戏信息异常", AreaABackend.lastToast())
    }
}
