/*
 * Tests CommonDialog, built through its Builder, and CommonAlertDialog, shown as a fragment. Each
 * test reads texts and visibilities from the dialog's binding, clicks a button and checks that the
 * callbacks ran and that the dialog closed. Between them the tests fix the defaults: both buttons
 * show, a plain button still closes the dialog, and the dismiss callback runs exactly once.
 */
package com.dalsalor.yiyuan.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.main.community.CommunityBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonDialogTest {

    /**
     * lazy builds the activity on first use inside a test, so each test instance sets up its own
     * activity.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Test
    fun aConfirmOnlyDialogShowsItsTextAndClosesOnConfirm() {
        var confirmed = 0
        var dismissed = 0
        val dialog = CommonDialog.Builder(activity)
            .setTitle("提示")
            .setContent("确定退出排队吗？")
            .clearNegative()
            .setPositive("退出") { confirmed++ }
            .setOnDismiss { dismissed++ }
            .build()
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        with(dialog.binding) {
            assertEquals("提示", titleView.text.toString())
            assertEquals("确定退出排队吗？", tvContent.text.toString())
            assertTrue(tvContent.isVisible)
            assertFalse(tvSubContent.isVisible)
            assertFalse(tvNegative.isVisible)
            assertTrue(tvPositive.isVisible)
            assertEquals("退出", tvPositive.text.toString())
            // One click must run the positive listener once, close the dialog and fire the dismiss
            // callback.
            tvPositive.performClick()
        }
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
        // This only checks that the callback ran. aDefaultButtonRunsTheDismissCallbackOnce pins
        // the count to exactly 1.
        assertTrue(dismissed > 0)
    }

    @Test
    fun bothButtonsShowByDefaultAndTheNegativeOneCloses() {
        var negative = 0
        val dialog = CommonDialog.Builder(activity)
            .setContent("内容")
            .setNegative("排队") { negative++ }
            .build()
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.binding.tvNegative.isVisible)
        assertTrue(dialog.binding.tvPositive.isVisible)
        dialog.binding.tvNegative.performClick()
        // autoDismiss is on by default, so the dialog closes after the listener ran
        assertEquals(1, negative)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aDefaultButtonRunsTheDismissCallbackOnce() {
        var dismissed = 0
        val dialog = CommonDialog.Builder(activity)
            .setContent("内容")
            .setOnDismiss { dismissed++ }
            .build()
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        // No positive listener was set, yet the click must still close the dialog and run the
        // dismiss callback exactly once.
        dialog.binding.tvPositive.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, dismissed)
    }

    @Test
    fun anAlertShowsItsContentAndButtonWordsAndConfirms() {
        var confirmed = 0
        val alert = CommonAlertDialog(content = "该帖子已加精，暂不支持修改", positiveText = "知道了", negativeText = "取消", onPositive = { confirmed++ })
        // A null tag is passed. The idle lets the fragment transaction commit so the binding
        // exists before it is read.
        alert.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        // hasText searches the whole view tree under root, not one fixed view.
        assertTrue(CommunityBackend.hasText(alert.binding.root, "该帖子已加精，暂不支持修改"))
        assertEquals("知道了", alert.binding.btnPositive.text.toString())
        assertEquals("取消", alert.binding.btnNegative.text.toString())
        alert.binding.btnPositive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, confirmed)
        // isAdded false after the click and the idle means the fragment was removed, not just
        // hidden.
        assertFalse(alert.isAdded)
    }
}
