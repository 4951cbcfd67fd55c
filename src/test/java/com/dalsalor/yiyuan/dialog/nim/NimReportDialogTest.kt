/*
 * Picks a report reason in NimReportDialog's list and submits it. The listener must get the
 * reason's position plus one.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.main.community.CommunityBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NimReportDialogTest {

    @Test
    fun submitsThePickedReasonOneBased() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var sent = 0
        val dialog = NimReportDialog(activity, object : NimReportDialog.OnReportClickListener {
            override fun onReport(reportType: Int) { sent = reportType }
        })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val list = CommunityBackend.find<RecyclerView>(dialog.window!!.decorView)!!
        // Measuring and laying out at 1080 pixels wide creates the item views. Without them
        // findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The position is zero-based, so 4 is the fifth reason.
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()   // 人身攻击
        assertEquals(4, dialog.selectedPosition)
        dialog.findViewById<View>(R.id.submit_button).performClick()

        // The zero-based selection is 4, so the listener receives 4 + 1 = 5.
        assertEquals(5, sent)
        assertFalse(dialog.isShowing)
    }
}
