/*
 * Checks cloud trial play started from a game page through CloudGameHelper, in five cases. A
 * verified player in a full room gets a start request, a queue dialog and then the queue screen.
 * Backing out of the queue asks before ending it. A free seat with credentials leads to the SDK
 * login and the loading animation. A free seat without credentials shows only the server's
 * message. An unverified player is sent to real-name verification. ServicesBackend is started once
 * for the class, and each test gets a fresh host and a cleared, online backend, which are torn
 * down and logged out afterwards.
 */
package com.dalsalor.yiyuan.main.cloudGame

import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.model.LottieCompositionCache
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** C15: cloud trial play from a game page: real-name gate, start request, queue dialog, queue screen, trial start. */
@RunWith(RobolectricTestRunner::class)
class CloudGameHelperTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    /**
     * This is the host for every helper call and queue launch. It is created in setUp and
     * destroyed in tearDown.
     */
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before fun setUp() {
        ServicesBackend.clear()
        ServicesBackend.online()
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After fun tearDown() {
        // The host is destroyed before logging out and clearing the answers, so nothing from one
        // test carries into the next.
        controller.destroy()
        ServicesBackend.logOut()
        ServicesBackend.clear()
    }

    private fun logIn(auth: Boolean) {
        ServicesBackend.logIn(auth)
        // Sets a fixed yy token on the saved login data; !! fails the test if logIn saved no login
        // data.
        UserManager.getInstance().loginData!!.yyToken = "yy-1"
    }

    /**
     * A minimal game: id 31 must appear in the start request, and the name must appear in the
     * queue screen's title.
     */
    private fun game() = GameInfoResult.DataBean().apply { gameId = 31; gameName = "星海" }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aVerifiedPlayerInAFullRoomIsOfferedTheQueue() {
        logIn(auth = true)
        val activity = controller.get()
        CloudGameHelper.getHelper(activity).startTryPlay(game(), 0)

        // request waits for the start-info call and its JSON body is parsed. userType 2 is what
        // this verified login must send.
        val start = JsonParser.parseString(ServicesBackend.request("suQiTryPlay/startInfo").body).asJsonObject
        assertEquals(31, start["gameId"].asInt)
        assertEquals(2, start["userType"].asInt)
        // The dialog appears only after the start answer comes back on another thread, so the test
        // waits for it to be showing.
        ServicesBackend.waitFor("the queue dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = (ShadowDialog.getLatestDialog() as CommonDialog).binding
        assertEquals("当前试玩人数较多，预计需要排队2分钟，您可以直接下载游戏或排队等待", dialog.tvContent.text.toString())
        assertEquals("直接下载", dialog.tvPositive.text.toString())
        assertEquals("排队等待", dialog.tvNegative.text.toString())

        // The negative button is the queue choice, and it must start CloudQueueActivity on the
        // host.
        dialog.tvNegative.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CloudQueueActivity::class.java.name, intent.component?.className)
        val queueScreen = Robolectric.buildActivity(CloudQueueActivity::class.java, intent).setup()
        val queue = queueScreen.get()
        assertEquals("星海", queue.binding.titleText.text.toString())
        assertEquals("前方排队 3 人", queue.binding.waitTimeText.text.toString())
        assertEquals("预计等待2分钟", queue.binding.hintText.text.toString())
        // the download word fits in its button (as measured with real fonts)
        val download = queue.binding.downloadButton
        // The text layout's height plus the top and bottom padding must not exceed the view's
        // height, otherwise the word would be clipped.
        assertTrue(download.getTV().run { layout.height + totalPaddingTop + totalPaddingBottom <= height })
        queueScreen.destroy()
    }

    @Test
    fun keepingTheQueueAfterBackStaysQueued() {
        logIn(auth = true)
        // Launches the queue screen directly, with null as the second argument, so no start
        // request is involved.
        CloudQueueActivity.launch(controller.get(), null, game())
        val queue = Robolectric.buildActivity(CloudQueueActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
        // The first back press asks whether to leave the queue, and the negative choice keeps the
        // player queued.
        queue.get().onBackPressed()
        (ShadowDialog.getLatestDialog() as CommonDialog).binding.tvNegative.performClick()
        // The pause gives an end-of-queue request, had one been sent, time to arrive before the
        // empty check.
        Thread.sleep(500)
        assertTrue(ServicesBackend.received("suQiTryPlay/suQiTryPlayEndLineUp").isEmpty())
        queue.get().onBackPressed()
        (ShadowDialog.getLatestDialog() as CommonDialog).binding.tvPositive.performClick()
        // The positive choice ends the queue. request waits for the end-of-queue call, and the
        // screen must then be finishing.
        ServicesBackend.request("suQiTryPlay/suQiTryPlayEndLineUp")
        assertTrue(queue.get().isFinishing)
        queue.destroy()
    }

    @Test
    fun aFreeSeatStartsTheTrialPastItsLoadingAnimation() {
        logIn(auth = true)
        // lineUpStatus 0 with a user token and key is the free-seat case that goes on to start the
        // trial.
        ServicesBackend.answer("appapi/suQiTryPlay/startInfo",
            """{"code":0,"message":"","data":{"lineUpStatus":0,"uToken":"u-1","uKey":"k-1","pkgName":"com.star.sea"}}""")
        // Emptying Lottie's cache means the lookup below passes only if the loading view parsed
        // the file during this test.
        LottieCompositionCache.getInstance().clear()
        CloudGameHelper.getHelper(controller.get()).startTryPlay(game(), 0)

        // Two token requests are expected: one from the real-name check and one from the SDK login
        // of the start. The next test expects only the first.
        ServicesBackend.waitFor("the SDK login of the start") { ServicesBackend.received("user/getsdklogintoken").size == 2 }
        // The loading view's animation is parsed from the app's assets; a missing or broken file throws on the main looper.
        ServicesBackend.waitFor("the loading animation") {
            LottieCompositionCache.getInstance().get("asset_cloud_splash_try_play_data.json") != null
        }
        // No dialog, such as the queue dialog, may be left showing once the trial starts.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun aFreeSeatWithoutCredentialsStartsNoTrial() {
        logIn(auth = true)
        ServicesBackend.answer("appapi/suQiTryPlay/startInfo",
            """{"code":0,"message":"试玩暂不可用","data":{"lineUpStatus":0,"uToken":"","uKey":"","pkgName":"com.star.sea"}}""")
        CloudGameHelper.getHelper(controller.get()).startTryPlay(game(), 0)

        ServicesBackend.waitFor("the server's message") { ServicesBackend.lastToast() == "试玩暂不可用" }
        // The sleep plus one more main-looper run, since a condition of true returns after a
        // single idle, lets any late SDK login be counted before the check.
        Thread.sleep(500)
        ServicesBackend.waitFor("the main looper") { true }
        // only the real-name check asked for a login token; no SDK login of a start followed
        assertEquals(1, ServicesBackend.received("user/getsdklogintoken").size)
    }

    @Test
    fun anUnverifiedPlayerIsSentToRealNameVerification() {
        // auth false makes the saved login unverified, which is the case that must be redirected.
        logIn(auth = false)
        val activity = controller.get()
        CloudGameHelper.getHelper(activity).startTryPlay(game(), 0)

        // Waits for the token request of the real-name check, which comes before the redirect.
        ServicesBackend.request("user/getsdklogintoken")
        ServicesBackend.waitFor("the verification page") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VerifyIDActivity::class.java.name, intent.component?.className)
        // The verification page must be started with type 1; the default of 0 would expose a
        // missing extra.
        assertEquals(1, intent.getIntExtra("type", 0))
        // After a short pause, no start-info request may have been sent: verification has to come
        // before any start.
        Thread.sleep(200)
        assertTrue(ServicesBackend.received("suQiTryPlay/startInfo").isEmpty())
    }
}
