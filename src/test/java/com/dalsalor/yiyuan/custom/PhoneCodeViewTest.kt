/*
 * Checks PhoneCodeView's four-digit code entry: text typed into inputEdt moves into the boxes tv_1
 * to tv_4. The listener hears "-" for each incomplete state and the full code once all four boxes
 * are filled.
 */
package com.dalsalor.yiyuan.custom

import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneCodeViewTest {

    /**
     * The activity is lazy and each test gets a new test instance, so each test has its own
     * activity and view.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private val events = mutableListOf<String>()
    private val view by lazy {
        PhoneCodeView(activity).apply {
            setOnInputListener(object : PhoneCodeView.OnInputListener {
                override fun onCodeComplete(code: String) { events += code }
                override fun onCodeIncomplete() { events += "-" }
            })
        }
    }

    @Test
    fun typingFourDigitsFillsTheBoxesAndReportsTheCode() {
        view.inputEdt.setText("1")
        view.inputEdt.setText("2")
        // Each setText is moved into the boxes and the edit text is emptied. "34" fills two boxes
        // at once, so three inputs give two incomplete events and one complete event.
        view.inputEdt.setText("34")

        assertEquals(listOf("1", "2", "3", "4"), listOf(view.tv_1, view.tv_2, view.tv_3, view.tv_4).map { it.text.toString() })
        assertEquals("", view.inputEdt.text.toString())
        assertEquals(listOf("-", "-", "1234"), events)
    }

    @Test
    fun aPastedCodeKeepsOnlyFourDigits() {
        // Six digits pasted at once keep only the first four and report completion a single time.
        view.inputEdt.setText("123456")

        assertEquals("1234", view.phoneCode)
        assertEquals(listOf("1234"), events)
    }

    @Test
    fun deleteRemovesTheLastDigitAndTheCodeIsIncompleteAgain() {
        view.inputEdt.setText("1234")
        // DEL on the emptied edit text clears the fourth box and reports the code as incomplete.
        view.inputEdt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))

        assertEquals("123", view.phoneCode)
        assertEquals("", view.tv_4.text.toString())
        assertEquals(listOf("1234", "-"), events)
    }
}
