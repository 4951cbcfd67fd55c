/*
 * Shows GiftCopyDialog with a code and finds its text views by walking the decor view. It taps the
 * copy button, then checks the clipboard, that the dialog closed, that the callback ran, and the
 * toast text.
 */
package com.dalsalor.yiyuan.dialog

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GiftCopyDialogTest {

    @Test
    fun tappingTheCodeCopiesItAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var copied = false
        // The trailing lambda is the callback the dialog runs after copying.
        val dialog = GiftCopyDialog(activity, "GIFT-648") { copied = true }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val texts = textViews(dialog.window!!.decorView)
        // The label holds exactly two spaces between its prefix and the code, and is matched
        // exactly.
        assertTrue(texts.any { it.text.toString() == "礼包码  GIFT-648" })
        // the other text of the dialog is the copy button
        val copy = texts.first { it.text.toString() != "礼包码  GIFT-648" && it.hasOnClickListeners() }
        assertEquals("复制礼包码", copy.text.toString())
        copy.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("GIFT-648", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(dialog.isShowing)
        assertTrue(copied)
        // The toast text is read from the TextView with the id text inside the toast's view, so
        // the toast must have a view.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(androidx.media.R.id.text)!!
        assertEquals("已复制到粘贴板", toast.text.toString())
    }

    /**
     * Depth-first list of every TextView, subclasses included, under view.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
