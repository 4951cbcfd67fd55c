/*
 * Covers the full-screen image ad. The home screen must start it when the popup answer asks for
 * one, tapping the image must open the game named by a numeric jumpurl, and the screen must finish
 * itself once IMG_SHOW_TIME has passed. Every ad is built from a PopBean under the POP_BEAN extra,
 * taken either from the intent MainActivity started or from one built by open. The binding is
 * reached through the activity's lazy delegate field, which StoreBackend.field reads by
 * reflection.
 */
package com.dalsalor.yiyuan.main.home.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.dalsalor.yiyuan.bean.main.PopBean
import com.dalsalor.yiyuan.databinding.ActFullAdvertisingBinding
import com.dalsalor.yiyuan.main.StoreBackend
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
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
import java.time.Duration

/** A12: the home full-screen ad, opened by the home screen on its popup answer (and with its POP_BEAN extra). */
@RunWith(RobolectricTestRunner::class)
class HomeFullAdvertisingActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    @Test
    fun thePopupAnswerOpensTheAdFromTheHomeScreen() {
        StoreBackend.clear()
        StoreBackend.online()
        // A banner answer for the home page is set along with the popup, so the home screen has
        // content while the popup call is made.
        StoreBackend.answer("home/gethomepagedata", """{"code":0,"message":"","bannerList":[{"id":1,"gameId":7,"title":"测试游戏七","images":""}]}""")
        StoreBackend.answer("popup/getAppPopupV2", """{"code":0,"message":"","data":{"popType":4,"popUrl":"https://img.example/ad.png","jumpType":2,"jumpurl":"7"}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        var started: Intent? = null
        StoreBackend.waitFor("the full-screen ad") {
            // Drains the started intents on each check and keeps the first one for the ad, since
            // MainActivity may start other activities first; once found, started is kept on later
            // checks.
            started = started ?: generateSequence { shadowOf(main.get()).nextStartedActivity }
                .firstOrNull { it.component?.className == HomeFullAdvertisingActivity::class.java.name }
            started != null
        }
        val ad = Robolectric.buildActivity(HomeFullAdvertisingActivity::class.java, started).setup()
        // binding is a lazy property, so its backing field binding$delegate holds a Lazy whose
        // value is the inflated binding.
        val binding = StoreBackend.field<Lazy<*>>(ad.get(), "binding\$delegate").value as ActFullAdvertisingBinding
        assertEquals(View.VISIBLE, binding.ivFull.visibility)
        assertTrue(binding.ivFull.isShown)
        ad.pause().stop().destroy()
        main.pause().stop().destroy()
    }
    /**
     * Opens the ad from a PopBean matching the popup answer above (popType 4, jumpType 2), with
     * only jumpurl varying between tests.
     */
    private fun open(jumpurl: String) = Robolectric.buildActivity(HomeFullAdvertisingActivity::class.java,
        Intent().putExtra(HomeFullAdvertisingActivity.POP_BEAN,
            PopBean(data = PopBean.DataListBean(popType = 4, popUrl = "https://img.example/ad.png", jumpType = 2, jumpurl = jumpurl)))
    ).setup().get()

    @Test
    fun anImageAdOpensItsGameAndClosesAfterFiveSeconds() {
        val ad = open("7")
        val binding: ActFullAdvertisingBinding = StoreBackend.field<Lazy<*>>(ad, "binding\$delegate").value as ActFullAdvertisingBinding
        assertEquals(View.VISIBLE, binding.ivFull.visibility)
        binding.ivFull.performClick()
        val game = shadowOf(ad).nextStartedActivity
        assertEquals(GameInfoActivity::class.java.name, game.component?.className)
        // jumpurl "7" is a plain number, so it must arrive as the GAME_ID extra 7.
        assertEquals(7, game.getIntExtra(GameInfoActivity.GAME_ID, -1))

        assertFalse(ad.isFinishing)
        // Advances the main looper 100 ms past IMG_SHOW_TIME; the ad was still open just before,
        // so finishing is caused by the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeFullAdvertisingActivity.IMG_SHOW_TIME + 100))
        assertTrue(ad.isFinishing)
    }

    @Test
    fun anAdWithoutAGameIdOpensNothing() {
        // A link instead of a numeric id gives no game to open, so the tap must start nothing.
        val ad = open("https://act.example/page")
        (StoreBackend.field<Lazy<*>>(ad, "binding\$delegate").value as ActFullAdvertisingBinding).ivFull.performClick()
        assertNull(shadowOf(ad).nextStartedActivity)
    }
}
