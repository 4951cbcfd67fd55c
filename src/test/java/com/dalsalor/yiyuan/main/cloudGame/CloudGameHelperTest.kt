package com.dalsalor.yiyuan.main.cloudGame

import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.main.ServicesBackend
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.google.gson.JsonParser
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** C15: cloud trial play from a game page: real-name gate, start request, queue dialog, queue screen. */
@RunWith(RobolectricTestRunner::class)
class CloudGameHelperTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before fun setUp() {
        ServicesBackend.clear()
        ServicesBackend.online()
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After fun tearDown() {
        controller.destroy()
        ServicesBackend.logOut()
    }

    private fun logIn(auth: Boolean) {
        ServicesBackend.logIn(auth)
        UserManager.getInstance().loginData!!.yyToken = "yy-1"
    }

    private fun game() = GameInfoResult.DataBean().apply { gameId = 31; gameName = "星海" }

    @Test
    fun aVerifiedPlayerInAFullRoomIsOfferedTheQueue() {
        logIn(auth = true)
        val activity = controller.get()
        CloudGameHelper.getHelper(activity).startTryPlay(game(), 0)

        val start = JsonParser.parseString(ServicesBackend.request("suQiTryPlay/startInfo").body).asJsonObject
        assertEquals(31, start["gameId"].asInt)
        assertEquals(2, start["userType"].asInt)
        ServicesBackend.waitFor("the queue dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = (ShadowDialog.getLatestDialog() as CommonDialog).binding
        assertTrue(dialog.tvContent.text.toString().contains("2"))

        dialog.tvNegative.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CloudQueueActivity::class.java.name, intent.component?.className)
        val queue = Robolectric.buildActivity(CloudQueueActivity::class.java, intent).setup().get()
        assertEquals("星海", queue.binding.titleText.text.toString())
        assertTrue(queue.binding.waitTimeText.text.toString().contains("3"))
    }

    @Test
    fun anUnverifiedPlayerIsSentToRealNameVerification() {
        logIn(auth = false)
        val activity = controller.get()
        CloudGameHelper.getHelper(activity).startTryPlay(game(), 0)

        ServicesBackend.request("user/getsdklogintoken")
        ServicesBackend.waitFor("the verification page") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VerifyIDActivity::class.java.name, intent.component?.className)
        assertEquals(1, intent.getIntExtra("type", 0))
        Thread.sleep(200)
        assertTrue(ServicesBackend.received("suQiTryPlay/startInfo").isEmpty())
    }
}
