/*
 * Checks the set-new-password screen against a LocalBackend kept for the whole class. The open()
 * helper logs in, launches the screen through jump() with the noPwd flag and a verification
 * string, and builds it from the recorded intent. The tests check what the commit button sends to
 * /user/login/password/update, that two different entries are refused with no request, and how the
 * noPwd flag shows the third field and gates the button.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.AccountBackend.request
import com.dalsalor.yiyuan.main.user.AccountBackend.waitFor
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetNewPWDActivityTest {

    companion object {
        /**
         * This is set in startBackend() and read by every test to find the requests it sent.
         */
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @After fun logOut() = AccountBackend.logOut()

    /**
     * Every screen opened here is logged in first; noPwd and verification go straight into jump().
     */
    private fun open(noPwd: Boolean, verification: String): SetNewPWDActivity {
        AccountBackend.logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SetNewPWDActivity.jump(host, noPwd, verification)
        return Robolectric.buildActivity(SetNewPWDActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun aVerifiedUserSetsTheNewPassword() {
        // The request count is taken before opening the screen, so only requests made after this
        // point are searched.
        val before = backend.requests().size
        val activity = open(false, "v-1")
        activity.binding.firstEditText.setText("newPass9")
        activity.binding.secondEditText.setText("newPass9")
        activity.binding.commitButton.performClick()

        val body = request(backend, "/user/login/password/update", before).body
        // The body carries the new password and the verification string, and has no oldPassword
        // key at all.
        assertTrue(body, body.contains("\"password\":\"newPass9\"") && body.contains("\"verification\":\"v-1\"") && !body.contains("oldPassword"))
        waitFor("screen closed") { activity.isFinishing }
    }

    @Test
    fun differingNewPasswordsAreRefusedWithoutARequest() {
        val before = backend.requests().size
        val activity = open(false, "v-1")
        activity.binding.firstEditText.setText("newPass9")
        activity.binding.secondEditText.setText("newPass8")
        activity.binding.commitButton.performClick()
        // A mismatch between the two entries is reported with this toast.
        assertEquals("两次新密码不同", AccountBackend.lastToast())
        // The short sleep gives any request that was sent after all time to be recorded before the
        // next check.
        Thread.sleep(100)
        // Only requests after `before` are checked; none of them may be a password update.
        assertTrue(backend.requests().drop(before).none { it.path.endsWith("/user/login/password/update") })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theOldPasswordFieldHidesWithItsBlock() {
        AccountBackend.logIn()
        // The same entries are tried with noPwd false and then true, using a fresh screen for
        // each.
        for (noPwd in listOf(false, true)) {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            SetNewPWDActivity.jump(host, noPwd, "v-1")
            val screen = Robolectric.buildActivity(SetNewPWDActivity::class.java, shadowOf(host).nextStartedActivity).setup()
            val binding = screen.get().binding
            // The third field is shown exactly when noPwd is true.
            assertEquals(noPwd, binding.thirdEditText.isShown)
            binding.firstEditText.setText("abc123")
            binding.secondEditText.setText("abc123")
            // Both new entries are filled but the third is left empty. With noPwd false, the field
            // is hidden and the button is enabled; with noPwd true, the shown, empty field keeps
            // it disabled.
            assertEquals("the button waits for the old password only where it shows", !noPwd, binding.commitButton.isEnabled)
            // Each screen is destroyed before the next iteration opens another.
            screen.pause().stop().destroy()
        }
    }
}
