/*
 * Runs the second password-recovery step, which receives the bound phone and user name in its
 * intent. With a phone, opening the screen sends an SMS code request and shows the masked number.
 * Entering a code and a new password then sends the password update, and a success dialog follows.
 * Without a phone the screen finishes at once and sends nothing.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.dialog.FindPwdSuccDialog
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.AccountBackend.request
import com.dalsalor.yiyuan.main.user.AccountBackend.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GoGetPwdAuthActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    /**
     * A null phone still puts the "phone" extra on the intent, as a null string value, which is
     * the case the second test covers.
     */
    private fun open(phone: String?): GoGetPwdAuthActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoGetPwdAuthActivity::class.java)
            .putExtra("phone", phone).putExtra("username", "player1")
        return Robolectric.buildActivity(GoGetPwdAuthActivity::class.java, intent).setup().get()
    }

    @Test
    fun codeGoesToTheBoundPhoneAndTheNewPasswordIsSet() {
        val before = backend.requests().size
        val activity = open("13812345678")
        // The code request is sent as soon as the screen opens, with no click needed.
        assertTrue(request(backend, "/sms/app/getcode", before).body.contains("13812345678"))
        // The shown number keeps the first three and last four digits: 13812345678 becomes
        // 138****5678.
        waitFor("sent text") { activity.binding.firstTextView.text.toString() == "验证码已发送至绑定手机号：138****5678" }

        activity.binding.editText.setText("4321")
        activity.binding.secondEditText.setText("newPass9")
        // The second text view acts as the submit button.
        activity.binding.secondTextView.performClick()

        val body = request(backend, "/user/password/update", before).body
        assertTrue(body, body.contains("\"code\":\"4321\"") && body.contains("\"password\":\"newPass9\"") && body.contains("\"username\":\"player1\""))
        // Passes once the latest shown dialog is the success dialog type.
        waitFor("success dialog") { ShadowDialog.getLatestDialog() is FindPwdSuccDialog }
    }

    @Test
    fun withoutAPhoneTheScreenClosesAndSendsNothing() {
        val before = backend.requests().size
        val activity = open(null)
        // The screen is already finishing when setup() returns, so the check happens on creation.
        assertTrue(activity.isFinishing)
        // A short sleep gives any stray background request time to reach the backend before the
        // check.
        Thread.sleep(100)
        assertTrue(backend.requests().drop(before).none { it.path.endsWith("/sms/app/getcode") })
    }
}
