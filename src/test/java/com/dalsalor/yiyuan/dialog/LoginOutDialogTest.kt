/*
 * Tests LoginOutDialog through its binding: its title, content and cancel texts. Confirm must call
 * onConfirm, and cancel must call only onCancel; either way the dialog closes.
 */
package com.dalsalor.yiyuan.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginOutDialogTest {

    /**
     * lazy builds the activity on first use inside each test instance.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Test
    fun loginOutDialogAsksBeforeLoggingOut() {
        var confirmed = false
        val dialog = LoginOutDialog(activity, object : OKDialog.Callback {
            override fun onCancel() {}
            override fun onConfirm() { confirmed = true }
        })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("退出登录", dialog.binding.titleText.text.toString())
        assertEquals("确定退出当前账号？", dialog.binding.contentText.text.toString())
        // The callback runs inside the click itself, so no looper idle is needed before the
        // checks.
        dialog.binding.confirmText.performClick()
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelClosesWithoutConfirming() {
        var cancelled = false
        var confirmed = false
        val dialog = LoginOutDialog(activity, object : OKDialog.Callback {
            override fun onCancel() { cancelled = true }
            override fun onConfirm() { confirmed = true }
        })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("取消", dialog.binding.cancelText.text.toString())
        dialog.binding.cancelText.performClick()
        assertTrue(cancelled)
        // Cancel must not reach onConfirm.
        assertFalse(confirmed)
        assertFalse(dialog.isShowing)
    }
}
