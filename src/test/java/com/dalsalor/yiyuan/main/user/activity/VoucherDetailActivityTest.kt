/*
 * Checks the voucher-detail screen, whose sections depend on the fields of the getvoucherdetail
 * reply scripted before each launch. jump() takes the voucher id 7, a flag and the game id 31.
 * With an exclude-game list, tvThird becomes a link that opens a popup naming those games. With
 * the other field values used here, the game section's rootLayout is gone and tvSixth shows the
 * game name prefix.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.view.View
import com.dalsalor.yiyuan.main.ServicesBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** C9: a voucher's detail lists the games it can be used for. */
@RunWith(RobolectricTestRunner::class)
class VoucherDetailActivityTest {
    /**
     * The backend starts once per class.
     */
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    /**
     * Each test begins with clear() and online() and ends logged out.
     */
    @Before fun setUp() { ServicesBackend.clear(); ServicesBackend.online() }
    @After fun logOut() = ServicesBackend.logOut()

    @Test
    fun theUsageRangeListsItsGames() {
        ServicesBackend.logIn()
        // This reply carries classify 2, faceVoucher 1 and currentStatus 4, with two games in
        // voucherExcludeGameList.
        ServicesBackend.answer("appapi/voucher/getvoucherdetail", """{"code":0,"message":"","data":{"id":7,"classify":2,"faceVoucher":1,
            "currentStatus":4,"voucherExcludeGameList":[{"gameName":"星海"},{"gameName":"山河"}]}}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        VoucherDetailActivity.jump(caller, 7, false, 31)
        val controller = Robolectric.buildActivity(VoucherDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val screen = controller.get()
        // tvThird shows the range-link text only after the reply has been applied.
        ServicesBackend.waitFor("the range link") { screen.binding.tvThird.text.toString() == "查看使用范围" }

        screen.binding.tvThird.performClick()
        // The popup is read from the application's latest popup window, so it must be the one the
        // click just opened.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        // The popup's games are the gameName values from voucherExcludeGameList.
        ServicesBackend.waitFor("the range's games") { ServicesBackend.texts(popup.contentView).containsAll(listOf("星海", "山河")) }
        // Back is pressed while the popup is still showing, before the lifecycle is torn down.
        screen.onBackPressed()
        controller.pause().stop().destroy()
    }

    @Test
    fun aVoucherThatCannotBeClaimedShowsNoGameSection() {
        ServicesBackend.logIn()
        // classify 1, faceVoucher 0 and currentStatus 2, with no game list but a gameNamePrefix.
        ServicesBackend.answer("appapi/voucher/getvoucherdetail", """{"code":0,"message":"","data":{"id":7,"classify":1,"faceVoucher":0,
            "currentStatus":2,"gameNamePrefix":"星海"}}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        VoucherDetailActivity.jump(caller, 7, false, 31)
        val controller = Robolectric.buildActivity(VoucherDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val screen = controller.get()
        // tvSixth shows the gameNamePrefix, which also means the reply has been applied.
        ServicesBackend.waitFor("the voucher's game") { screen.binding.tvSixth.text.toString() == "星海" }

        // For this voucher the game section's root is GONE.
        assertEquals(View.GONE, screen.binding.rootLayout.visibility)
        controller.pause().stop().destroy()
    }
}
