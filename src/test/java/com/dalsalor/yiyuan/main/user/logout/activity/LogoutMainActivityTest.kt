/*
 * Drives LogoutMainActivity, whose confirm page is found by the fragment tag
 * LogoutConfirmFragment. It uses a LocalBackend shared by the class and logs out after each test.
 * The happy path types a code, taps commit, confirms in LogoutConfirmDialog, and expects an
 * accountlogoff request carrying the code and type 2. It then expects the LogoutResultFragment and
 * a logged-out state. A second test shows that an empty code opens no confirm dialog.
 */
package com.dalsalor.yiyuan.main.user.logout.activity

import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.dialog.logout.LogoutConfirmDialog
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.AccountBackend.request
import com.dalsalor.yiyuan.main.user.AccountBackend.waitFor
import com.dalsalor.yiyuan.main.user.logout.fragment.LogoutConfirmFragment
import com.dalsalor.yiyuan.main.user.logout.fragment.LogoutResultFragment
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LogoutMainActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @After fun logOut() = AccountBackend.logOut()

    @Test
    fun confirmedDeletionWithTheSmsCodeLogsOutAndShowsTheResult() {
        AccountBackend.logIn(mobile = "13812345678")
        val activity = Robolectric.buildActivity(LogoutMainActivity::class.java).setup().get()
        val confirm = activity.supportFragmentManager.findFragmentByTag("LogoutConfirmFragment") as LogoutConfirmFragment
        // Snapshot, so that only the accountlogoff request produced by this test is matched.
        val before = backend.requests().size

        confirm.binding!!.inputText.setText("123456")
        confirm.binding!!.commitButton.performClick()
        // The cast fails the test if the latest dialog is anything other than the confirm dialog.
        val dialog = ShadowDialog.getLatestDialog() as LogoutConfirmDialog
        assertEquals("确认注销", dialog.binding.tvConfirm.text.toString())
        dialog.binding.tvConfirm.performClick()

        val body = request(backend, "/user/accountlogoff", before).body
        // The body is passed as the assertion message, so a failure prints what was actually sent.
        assertTrue(body, body.contains("\"code\":\"123456\"") && body.contains("\"type\":2"))
        // The result fragment appears after the server reply, so the test polls for it by tag
        // instead of checking at once.
        waitFor("result page") { activity.supportFragmentManager.findFragmentByTag("LogoutResultFragment") is LogoutResultFragment }
        // Deletion must also clear the local login state.
        assertFalse(UserUtils.isLogin())
    }

    @Test
    fun anEmptyCodeOpensNoConfirmation() {
        AccountBackend.logIn(mobile = "13812345678")
        val activity = Robolectric.buildActivity(LogoutMainActivity::class.java).setup().get()
        val confirm = activity.supportFragmentManager.findFragmentByTag("LogoutConfirmFragment") as LogoutConfirmFragment
        // Forgets dialogs recorded earlier, so getLatestDialog reflects only the click below.
        ShadowDialog.reset()
        confirm.binding!!.commitButton.performClick()
        // The is-check passes both when no dialog was shown (null) and when a dialog of another
        // type was shown.
        assertFalse(ShadowDialog.getLatestDialog() is LogoutConfirmDialog)
    }
}
