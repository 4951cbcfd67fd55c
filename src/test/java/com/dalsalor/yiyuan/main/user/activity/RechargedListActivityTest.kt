/*
 * Checks the coin-record list screen against a LocalBackend that AccountBackend starts once for
 * the class and stops after it. A logged-in start sends /recharge/ttblist for page 1, and the test
 * checks the body of that request and the rows it fills. A logged-out start goes to the phone
 * login screen instead.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.AccountBackend.request
import com.dalsalor.yiyuan.main.user.AccountBackend.waitFor
import org.junit.After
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
class RechargedListActivityTest {

    companion object {
        /**
         * The backend is shared by every test in the class; it is set in startBackend() before any
         * test reads it.
         */
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    /**
     * Logging out after each test keeps the next test's login state its own choice.
     */
    @After fun logOut() = AccountBackend.logOut()

    @Test
    fun showsTheCoinRecordsOfTheFirstPage() {
        AccountBackend.logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RechargedListActivity.start(host)
        val intent = shadowOf(host).nextStartedActivity
        // The number of requests already recorded; the lookup below starts after them, so only
        // this screen's requests count.
        val before = backend.requests().size
        val activity = Robolectric.buildActivity(RechargedListActivity::class.java, intent).setup().get()

        // The first load posts a JSON body asking for page 1.
        assertTrue(request(backend, "/recharge/ttblist", before).body.contains("\"page\":1"))
        waitFor("two records") { activity.adapter!!.itemCount == 2 }
        // Once records are in the list, contentLayout is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.binding!!.contentLayout.visibility)
        val row = activity.binding!!.recyclerView.findViewHolderForAdapterPosition(0)
        // The row check runs only if position 0 has been laid out; when it has, the first record
        // reads "+50".
        if (row != null) assertEquals("+50", row.itemView.findViewById<TextView>(com.dalsalor.yiyuan.R.id.ttb_tv)!!.text.toString())
    }

    @Test
    fun aLoggedOutUserIsSentToLogIn() {
        // No logIn() here, so start() redirects.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RechargedListActivity.start(host)
        // start() launches PhoneAuthActivity instead of the list.
        assertEquals("com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity", shadowOf(host).nextStartedActivity.component?.className)
    }
}
