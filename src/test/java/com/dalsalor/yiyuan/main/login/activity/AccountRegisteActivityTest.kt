/*
 * Runs the register screen against a shared local backend in two server modes. In the default mode
 * the screen's regCheck call needs no captcha, and the test expects an empty ticket. In the other
 * mode the test writes an answer file so regCheck reports 1 for that run. The test then plays the
 * captcha page's JavaScript callback and expects its ticket and randstr in the register request.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.content.Intent
import android.webkit.WebView
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.AccountBackend.request
import com.dalsalor.yiyuan.main.user.AccountBackend.waitFor
import com.dalsalor.yiyuan.utils.UserUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountRegisteActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    /**
     * Registration logs the user in, so the state is cleared after each test.
     */
    @After fun logOut() = AccountBackend.logOut()

    @Test
    fun registersWithoutCaptchaWhenTheServerAsksNoneAndLogsIn() {
        val before = backend.requests().size
        val activity = Robolectric.buildActivity(AccountRegisteActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AccountRegisteActivity::class.java)).setup().get()
        // Waits until the regCheck call made when the screen opens has reached the backend.
        request(backend, "/user/regCheck", before)
        // The commit path depends on the regCheck answer, so the button is pressed only after the
        // field holds a value.
        waitFor("regCheck answer") { activity.regCheck != null }

        // Clicks only if the agreement is unticked, since a click on a ticked box would untick it.
        if (!activity.isAgreed()) activity.binding.protocolBinding.agreeArea.performClick()
        activity.binding.accountInput.setText("newbie1")
        activity.binding.passwordInput.setText("secret9")
        activity.binding.commitButton.performClick()

        val body = request(backend, "/user/appreg/username/new", before).body
        // An empty ticket is what marks the captcha-free path.
        assertTrue(body, body.contains("\"username\":\"newbie1\"") && body.contains("\"ticket\":\"\""))
        waitFor("screen closed") { activity.isFinishing }
        assertTrue(UserUtils.isLogin())
        assertEquals("tok-9", UserUtils.getToken())
    }

    @Test
    fun registersWithTheTicketTheCaptchaPageHandsBack() {
        // this run's server asks for the captcha
        val regCheck = File(File(AccountBackend::class.java.getResource("/account/ok")!!.toURI()), "appapi_user_regCheck.POST.json")
        // regCheck 1 is the value this run's server sends to ask for the captcha.
        regCheck.writeText("""{"code":0,"message":"","data":{"regCheck":1}}""")
        try {
            val before = backend.requests().size
            val activity = Robolectric.buildActivity(AccountRegisteActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), AccountRegisteActivity::class.java)).setup().get()
            waitFor("regCheck answer") { activity.regCheck != null }
            if (!activity.isAgreed()) activity.binding.protocolBinding.agreeArea.performClick()
            activity.binding.accountInput.setText("newbie2")
            activity.binding.passwordInput.setText("secret9")
            activity.binding.commitButton.performClick()

            // Finds the WebView inside the verify dialog's window; the !! makes the test fail at
            // once if the dialog or the view is missing.
            val web = com.dalsalor.yiyuan.main.community.CommunityBackend.find(activity.verifyDialog.window!!.decorView, WebView::class.java)!!
            // Gets the object the page registered under this JavaScript interface name, so the
            // test can call what the page's script would call.
            val page = shadowOf(web).getJavascriptInterface("1Yuan.VerifyMachine") as JsApi
            // The page sends "randstr", and the request assertion below expects it forwarded as
            // "randStr" next to the ticket.
            page.verifyMachineResult("""{"ret":0,"ticket":"tk-5","randstr":"rs-5"}""")

            val body = request(backend, "/user/appreg/username/new", before).body
            assertTrue(body, body.contains("\"username\":\"newbie2\"") && body.contains("\"ticket\":\"tk-5\"") && body.contains("\"randStr\":\"rs-5\""))
            waitFor("screen closed") { activity.isFinishing }
            // After a successful verification the dialog must be closed, not just covered by the
            // finishing screen.
            assertFalse(activity.verifyDialog.isShowing)
        } finally {
            // Deleting in finally restores the default answer even if an assertion fails, so the
            // other test, whatever order JUnit runs them in, sees no captcha request.
            regCheck.delete()
        }
    }
}
