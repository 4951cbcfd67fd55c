/*
 * Shows FeedbackDialog in a FragmentActivity against the services backend, types feedback, submits
 * it, and checks the JSON that was sent and which layout the dialog then shows. With the default
 * answer the voucher layout replaces the form; a voucher of 0 shows the result layout with the
 * answer's text; code 1 keeps the form. The dialog reports to its parent through the
 * "req_key_result" fragment result, which open captures into told.
 */
package com.dalsalor.yiyuan.main.feedback.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.main.ServicesBackend
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** C16: the "guess you like" feedback dialog posts the text and shows the voucher it earned. */
@RunWith(RobolectricTestRunner::class)
class FeedbackDialogTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    /**
     * Each test starts with no recorded requests and the backend online; answer in a test
     * overrides the reply for that one path.
     */
    @Before fun setUp() { ServicesBackend.clear(); ServicesBackend.online() }

    /** What the dialog told its parent (the home list marks the card when true). */
    private var told = false

    private fun open(): Pair<FragmentActivity, View> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The listener is registered before the dialog is shown, so a result sent at any point is
        // caught.
        activity.supportFragmentManager.setFragmentResultListener("req_key_result", activity) { _, b -> told = b.getBoolean("key_result") }
        val dialog = FeedbackDialog()
        dialog.show(activity.supportFragmentManager, null)
        // Running the pending show transaction creates the dialog's view, which requireView needs.
        activity.supportFragmentManager.executePendingTransactions()
        return activity to dialog.requireView()
    }

    @Test
    fun submittedFeedbackShowsTheVoucherItEarned() {
        val (_, root) = open()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.feedbackLayout).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.voucherLayout).visibility)

        root.findViewById<EditText>(R.id.contentEdit).setText("more puzzle games")
        root.findViewById<View>(R.id.submitText).performClick()

        val sent = ServicesBackend.request("userLikeTag/userLikeTagSuggest")
        // The typed text travels as the "content" field of the JSON body.
        assertEquals("more puzzle games", JsonParser.parseString(sent.body).asJsonObject["content"].asString)
        ServicesBackend.waitFor("the voucher layout") { root.findViewById<View>(R.id.voucherLayout).visibility == View.VISIBLE }
        assertEquals(View.GONE, root.findViewById<View>(R.id.feedbackLayout).visibility)
        // "5" and "满30可用" come from the backend's default voucher answer.
        assertEquals("5", root.findViewById<TextView>(R.id.labelText5).text.toString())
        assertEquals("满30可用", root.findViewById<TextView>(R.id.labelText2).text.toString())
        assertTrue(told)
    }

    @Test
    fun emptyFeedbackIsNotSent() {
        val (_, root) = open()
        root.findViewById<View>(R.id.submitText).performClick()
        // The pause gives any request a chance to arrive before its absence is asserted.
        Thread.sleep(300)
        assertTrue(ServicesBackend.received("userLikeTag/userLikeTagSuggest").isEmpty())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.feedbackLayout).visibility)
    }

    @Test
    fun feedbackWithoutAVoucherShowsThePlainThanks() {
        // A voucher of 0 shows the result layout instead, with suggestDesc as its text.
        ServicesBackend.answer("appapi/userLikeTag/userLikeTagSuggest",
            """{"code":0,"message":"","data":{"suggestDesc":"感谢反馈","voucher":0}}""")
        val (activity, root) = open()
        root.findViewById<EditText>(R.id.contentEdit).setText("ok")
        root.findViewById<View>(R.id.submitText).performClick()
        ServicesBackend.waitFor("the result layout") { root.findViewById<View>(R.id.resultLayout).visibility == View.VISIBLE }
        assertEquals(View.GONE, root.findViewById<View>(R.id.voucherLayout).visibility)
        assertEquals("感谢反馈", root.findViewById<TextView>(R.id.labelText1).text.toString())

        // Confirm dismisses the dialog, and once the transaction runs it is no longer among the
        // fragments.
        root.findViewById<View>(R.id.confirmText).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.none { it is FeedbackDialog })
    }

    @Test
    fun aRefusedFeedbackKeepsTheForm() {
        // Code 1 is a refusal even though the data carries a voucher, so the form must stay.
        ServicesBackend.answer("appapi/userLikeTag/userLikeTagSuggest", """{"code":1,"message":"太频繁","data":{"voucher":1}}""")
        val (_, root) = open()
        root.findViewById<EditText>(R.id.contentEdit).setText("ok")
        root.findViewById<View>(R.id.submitText).performClick()
        // Waits until the request has been received; the sleep and the looper idle then let the
        // answer be handled before the layouts are read.
        ServicesBackend.request("userLikeTag/userLikeTagSuggest")
        Thread.sleep(300)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.feedbackLayout).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.voucherLayout).visibility)
    }
}
