/*
 * Opens WelfareDetailActivity through its jump helper against ServicesBackend. The screen requests
 * checkWelfareMsg for welfare 88 and shows its sections in a RecyclerView. The bottom action then
 * leads to WelfareApplyActivity or AssistanceWelfareApplyActivity, depending on the reply. An
 * expired reply hides the action and shows a notice in loadingView. A last test delays the reply
 * while the screen is stopped and checks that the detail appears on return.
 */
package com.dalsalor.yiyuan.main.welfare2.detail

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dalsalor.yiyuan.main.ServicesBackend
import com.dalsalor.yiyuan.main.welfare2.apply.AssistanceWelfareApplyActivity
import com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity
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
import java.io.File

/** C13: a welfare's detail page, loaded from checkWelfareMsg, leads to the apply form. */
@RunWith(RobolectricTestRunner::class)
class WelfareDetailActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    @Before fun setUp() { ServicesBackend.clear(); ServicesBackend.online() }
    @After fun logOut() = ServicesBackend.logOut()

    @Test
    fun anOpenWelfareShowsItsSectionsAndOpensTheApplyForm() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WelfareDetailActivity.jump(caller, 88, "星海", 31)
        val screen = Robolectric.buildActivity(WelfareDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        // The first jump argument is sent to the server as welfareId.
        assertEquals("88", ServicesBackend.query(ServicesBackend.request("api/activity/checkWelfareMsg"))["welfareId"])
        // game header, time, content, rules, send type and time, footer
        ServicesBackend.waitFor("the welfare sections") { screen.binding.recyclerView.adapter?.itemCount == 12 }
        // drawn as the user sees it (the section divider asks for the row before the first)
        val root = screen.window.decorView
        // The bitmap is thrown away; only the draw pass over the decor view matters.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        // texts collects the shown strings under the list, and the game name passed to jump must
        // be among them.
        assertTrue(ServicesBackend.texts(screen.binding.recyclerView).contains("星海"))
        assertEquals(View.VISIBLE, screen.binding.layoutAction.visibility)
        assertEquals("申请", screen.binding.textView.text.toString())

        // Tapping the action starts the apply form with the same welfare id under key_welfare_id;
        // the default of 0 would reveal a missing extra.
        screen.binding.textView.performClick()
        val apply = shadowOf(screen).nextStartedActivity
        assertEquals(WelfareApplyActivity::class.java.name, apply.component?.className)
        assertEquals(88, apply.getIntExtra("key_welfare_id", 0))
    }

    /**
     * Logs in and launches the screen. Tests call ServicesBackend.answer before open so that the
     * replaced reply is in place when the screen first asks.
     */
    private fun open(): WelfareDetailActivity {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WelfareDetailActivity.jump(caller, 88, "星海", 31)
        return Robolectric.buildActivity(WelfareDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun aWelfareRunByServiceOffersAssistedApplication() {
        // With this reply the action button must read the service label, and the tap must open the
        // assisted form.
        ServicesBackend.answer("api.activity.example/api/activity/checkWelfareMsg",
            """{"code":0,"message":"","data":{"canJoin":2,"title":"开服冲级","activityType":2,"sendType":2,"overDate":0}}""")
        val screen = open()
        ServicesBackend.waitFor("the service button") { screen.binding.textView.text.toString() == "联系客服" }
        screen.binding.textView.performClick()
        val apply = shadowOf(screen).nextStartedActivity
        assertEquals(AssistanceWelfareApplyActivity::class.java.name, apply.component?.className)
        assertEquals(88, apply.getIntExtra("key_welfare_id", 0))
    }

    @Test
    fun anExpiredWelfareSaysSoAndOffersNoAction() {
        // This reply must put the expired notice into loadingView and hide the action layout.
        ServicesBackend.answer("api.activity.example/api/activity/checkWelfareMsg",
            """{"code":0,"message":"","data":{"canJoin":1,"overDate":1}}""")
        val screen = open()
        ServicesBackend.waitFor("the expired notice") { "活动已过期" in ServicesBackend.texts(screen.binding.loadingView) }
        assertEquals(View.GONE, screen.binding.layoutAction.visibility)
    }

    @Test
    fun aDetailArrivingWhileTheScreenIsAwayIsShownOnReturn() {
        ServicesBackend.logIn()
        // Builds the override file for checkWelfareMsg in the services resource folder; its name
        // is the host and path with underscores.
        val slow = File(File(ServicesBackend::class.java.getResource("/services")!!.toURI()), "api.activity.example_api_activity_checkWelfareMsg.http")
        // The written contents change the reply timing; the finally block deletes the file, so
        // later tests get the usual reply.
        slow.writeText("200 800")
        try {
            val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
            WelfareDetailActivity.jump(caller, 88, "星海", 31)
            val controller = Robolectric.buildActivity(WelfareDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
            // The screen is paused and stopped before the reply arrives, so the detail lands while
            // the screen is away.
            controller.pause().stop()
            // Reads the lazy delegate that Kotlin stores as viewModel$delegate and forces its
            // value; renaming the property breaks this lookup.
            val viewModel = ServicesBackend.field<Lazy<WelfareDetailViewModel>>(controller.get(), "viewModel\$delegate").value
            // The view model is watched instead of the views, because the stopped screen may not
            // update its UI.
            ServicesBackend.waitFor("the detail") { viewModel.detail.value.title == "单日充值返利" }

            // After restarting, a hidden loading view shows that the detail which arrived earlier
            // was applied.
            controller.start().resume()
            ServicesBackend.waitFor("the loading view to go") { controller.get().binding.loadingView.visibility == View.GONE }
        } finally {
            slow.delete()
        }
    }
}
