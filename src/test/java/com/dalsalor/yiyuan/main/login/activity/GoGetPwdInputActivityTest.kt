/*
 * Runs the first password-recovery step. The test starts it through its public jump() from a plain
 * host activity. It enters a user name and a picture captcha and clicks. It then checks that the
 * verify request carries them together with the screen's phone field, and that the screen finishes
 * into the SMS step with the bound phone and user name.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.app.Activity
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.AccountBackend.request
import com.dalsalor.yiyuan.main.user.AccountBackend.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoGetPwdInputActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @Test
    fun aVerifiedCaptchaMovesOnToTheSmsStepWithTheBoundPhone() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // jump() only records the intent on the host, and the next line builds the screen from
        // that intent.
        GoGetPwdInputActivity.jump(host)
        // The index is taken after the host exists but before the screen is built, so any request
        // the screen makes on creation is counted.
        val before = backend.requests().size
        val activity = Robolectric.buildActivity(GoGetPwdInputActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        activity.binding.accountEditText.setText("player1")
        activity.binding.secondEditText.setText("x7k2")
        // The first text view acts as the submit button.
        activity.binding.firstTextView.performClick()

        val body = request(backend, "/captcha/verify", before).body
        // The commitKey sent must equal the value of the activity's phone property.
        assertTrue(body, body.contains("\"username\":\"player1\"") && body.contains("\"verifyCode\":\"x7k2\"") &&
            body.contains("\"commitKey\":\"${activity.phone}\""))
        waitFor("next step") { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GoGetPwdAuthActivity::class.java.name, next.component?.className)
        // This phone number is not entered anywhere in the test, so it comes from the backend's
        // answer.
        assertEquals("13812345678", next.getStringExtra("phone"))
        assertEquals("player1", next.getStringExtra("username"))
    }
}
