/*
 * Checks the real-name screen, whose behaviour is chosen by the int extra "type" that open() puts
 * on a hand-built intent. Type 1 submits a name and ID number to /user/realnameauth and closes.
 * Type 2 shows the identity stored in the user data and, on commit, starts the screen again with
 * type 3 and closes. Type 0 closes the screen during setup.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.content.Intent
import android.view.View
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.AccountBackend.request
import com.dalsalor.yiyuan.main.user.AccountBackend.waitFor
import com.dalsalor.yiyuan.utils.UserUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerifyIDActivityTest {

    companion object {
        /**
         * This is shared by all tests and set in startBackend().
         */
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @After fun logOut() = AccountBackend.logOut()

    /**
     * The intent is built directly with the type extra, without going through any launcher.
     */
    private fun open(type: Int) = Robolectric.buildActivity(VerifyIDActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VerifyIDActivity::class.java).putExtra("type", type)).setup().get()

    @Test
    fun submittingNameAndIdVerifiesAndCloses() {
        AccountBackend.logIn()
        val before = backend.requests().size
        // With type 1, secondEditText takes the real name and firstEditText the card number.
        val activity = open(1)
        activity.binding.secondEditText.setText("张三")
        activity.binding.firstEditText.setText("110101199001011234")
        activity.binding.commitView.performClick()

        val body = request(backend, "/user/realnameauth", before).body
        // Both entries are sent under realName and cardNo in the POST body.
        assertTrue(body, body.contains("\"realName\":\"张三\"") && body.contains("\"cardNo\":\"110101199001011234\""))
        waitFor("screen closed") { activity.isFinishing }
    }

    @Test
    fun viewModeShowsTheStoredIdentityAndOpensTheChange() {
        AccountBackend.logIn(auth = true)
        // The stored identity is written into the logged-in user data before the screen reads it.
        UserUtils.getUserData()!!.apply { realName = "张三"; cardNo = "1101**********1234"; authenticationTimes = 1 }
        val activity = open(2)
        // In type 2 the stored name is shown in thirdTextView.
        assertEquals("张三", activity.binding.thirdTextView.text.toString())
        assertEquals(View.VISIBLE, activity.binding.commitView.visibility)

        activity.binding.commitView.performClick()
        // The commit view opens the change flow as type 3 and finishes this screen.
        assertEquals(3, shadowOf(activity).nextStartedActivity.getIntExtra("type", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMissingTypeClosesTheScreen() {
        // Type 0 selects no mode, so the screen is already finishing after setup().
        assertTrue(open(0).isFinishing)
    }
}
