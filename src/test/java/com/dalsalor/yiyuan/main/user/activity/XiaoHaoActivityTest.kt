/*
 * Runs XiaoHaoActivity under Robolectric against a LocalBackend that is started once for the class
 * and stopped after it, and logs out after each test. The test launches the screen and waits for
 * the list request and a row with a clickable recycle button. It taps that button and confirms in
 * NewXiaoHaoDialog. It then expects a recycle request for gu-2, the success toast and a fresh list
 * request.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.dialog.NewXiaoHaoDialog
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.AccountBackend.request
import com.dalsalor.yiyuan.main.user.AccountBackend.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class XiaoHaoActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @After fun logOut() = AccountBackend.logOut()

    /** The rows' recycle buttons (the game header holds an idle view of the same id). */
    private fun recycleButtons(v: View): List<View> =
        (if (v.id == R.id.recycle_button && v.hasOnClickListeners()) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { recycleButtons(v.getChildAt(it)) } else emptyList())

    @Test
    fun recyclingAConfirmedSubAccountReloadsTheList() {
        AccountBackend.logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        XiaoHaoActivity.start(host)
        // Request-count snapshot, so that only requests made after this point can satisfy the list
        // lookup.
        val before = backend.requests().size
        val activity = Robolectric.buildActivity(XiaoHaoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        request(backend, "/gameuser/recyclelist", before)
        waitFor("sub-account row") { recycleButtons(activity.window.decorView).isNotEmpty() }

        // single() fails on zero or several clickable recycle buttons, so the backend's list must
        // yield exactly one row.
        recycleButtons(activity.window.decorView).single().performClick()
        val sent = backend.requests().size
        (ShadowDialog.getLatestDialog() as NewXiaoHaoDialog).binding.okRecycleText.performClick()
        assertTrue(request(backend, "/gameuser/recycle", sent).body.contains("\"gameUserId\":\"gu-2\""))
        waitFor("recycled toast") { AccountBackend.lastToast() == "回收成功" }
        request(backend, "/gameuser/recyclelist", sent)
    }
}
