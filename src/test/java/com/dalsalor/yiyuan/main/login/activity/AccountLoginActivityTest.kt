/*
 * Runs the password login screen under Robolectric against a local backend that is started once
 * for the class and stopped after it. Each test counts the backend's recorded requests first, so
 * it only inspects requests made after that point. It then fills the inputs through the view
 * binding, clicks, and checks the request bodies, the saved user and whether the screen finished.
 * The @After log-out keeps one test's login from carrying into the next.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.content.Intent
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
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class AccountLoginActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    /**
     * Clears the login that a passing login test leaves behind, so the next test starts logged
     * out.
     */
    @After fun logOut() = AccountBackend.logOut()

    /**
     * Passes sdkjump=false explicitly and runs setup(), which takes the activity through create,
     * start and resume before it is returned.
     */
    private fun open() = Robolectric.buildActivity(AccountLoginActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AccountLoginActivity::class.java).putExtra("sdkjump", false)).setup().get()

    private fun fill(activity: AccountLoginActivity, agree: Boolean) {
        // The agreement is ticked by clicking the second child of the protocol row; with
        // agree=false it stays unticked.
        if (agree) activity.binding.protocolView.getChildAt(1).performClick()
        // The spaces around the name are deliberate: the first test expects "player1" without them
        // in the request, so the screen must trim the input.
        activity.binding.accountInput.setText(" player1 ")
        activity.binding.passwordInput.setText("secret9")
    }

    @Test
    fun passwordLoginStoresTheTokenAndTheUserAndCloses() {
        // Taking the index before the screen opens lets request() skip calls recorded by earlier
        // tests.
        val before = backend.requests().size
        val activity = open()
        fill(activity, agree = true)
        activity.binding.commitButton.performClick()

        // request waits for a call to this path made after index before and returns it; the body
        // is passed as the assertion message so a failure shows what was sent.
        val body = request(backend, "/user/applogin/username/new", before).body
        assertTrue(body, body.contains("\"username\":\"player1\"") && body.contains("\"password\":\"secret9\""))
        // The member-info call must follow the login before the screen closes and the token and
        // name checked below are stored.
        request(backend, "/user/memberInfo/new", before)
        // Polls because the login answer arrives off the main thread; a fixed wait could pass or
        // fail by timing.
        waitFor("screen closed") { activity.isFinishing }
        assertTrue(UserUtils.isLogin())
        assertEquals("tok-9", UserUtils.getToken())
        assertEquals("player1", UserUtils.getUserName())
    }

    @Test
    fun withoutTheAgreementNothingIsSent() {
        val before = backend.requests().size
        val activity = open()
        fill(activity, agree = false)
        activity.binding.commitButton.performClick()
        // No request is expected here, so the test can only wait a fixed time before checking that
        // the login path never appeared.
        Thread.sleep(200)
        assertTrue(backend.requests().drop(before).none { it.path.endsWith("/user/applogin/username/new") })
        assertFalse(activity.isFinishing)
    }

    /** D1: "遇到问题" offers its two ways out by name; the first opens the forgot-password screen. */
    @Test
    fun theProblemDialogNamesItsChoicesAndOpensForgotPassword() {
        // Unlike open(), this intent carries no sdkjump extra.
        val screen = Robolectric.buildActivity(AccountLoginActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AccountLoginActivity::class.java)).setup()
        val activity = screen.get()
        activity.binding.labelText.performClick()
        // Runs the main-looper tasks still queued after the click, so the dialog is shown before
        // getLatestDialog() reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val forgot = dialog.findViewById<TextView>(com.dalsalor.yiyuan.R.id.contentText)
        assertEquals("忘记密码", forgot.text.toString())
        assertEquals("申诉找回", dialog.findViewById<TextView>(com.dalsalor.yiyuan.R.id.titleText_0815).text.toString())
        forgot.performClick()
        // nextStartedActivity reads the intent the activity asked Robolectric to start.
        assertEquals(GoGetPwdInputActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Moves the activity through pause, stop and destroy so it does not stay open after the
        // test.
        screen.pause().stop().destroy()
    }
}
