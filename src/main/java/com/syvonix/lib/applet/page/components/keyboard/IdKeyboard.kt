/*
 * showKeyboard and hideKeyboard act only on a real change of visibility. On each change they tell
 * the observer the new height, together with the bound editor's input id, or 0 when no editor is
 * bound. Keys edit the bound editor's text directly at its selection.
 */
package com.syvonix.lib.applet.page.components.keyboard

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import com.syvonix.lib.applet.page.KeyboardHeightObserver
import com.syvonix.lib.applet.page.input.TextAreaEditText

/**
 * The page's own keypad for ID-card numbers (digits, X, delete), used by an input that holds
 * the keyboard instead of the system one. It types into the editor given by setEditText.
 */
class IdKeyboard(context: Context) : FrameLayout(context) {

    private var editText: TextAreaEditText? = null
    private var observer: KeyboardHeightObserver? = null

    /**
     * The height is four rows of 54 dp while visible: 216 dp, or 648 px at density 3. It is 0
     * while hidden. The value is computed rather than measured, so it holds even before layout.
     */
    val keyboardHeight: Int get() = if (visibility == VISIBLE) (KEY_HEIGHT_DP * 4 * resources.displayMetrics.density).toInt() else 0

    init {
        setBackgroundColor(Color.parseColor("#D1D5DB"))
        val grid = GridLayout(context).apply { columnCount = 3 }
        val keyHeight = (KEY_HEIGHT_DP * resources.displayMetrics.density).toInt()
        // Twelve keys in three columns make the four rows this height assumes; width 0 with weight
        // 1 splits each row into equal thirds.
        listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "X", "0", "⌫").forEach { key ->
            grid.addView(TextView(context).apply {
                text = key
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setOnClickListener { onKey(key) }
            }, GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f)).apply {
                width = 0
                height = keyHeight
            })
        }
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    private fun onKey(key: String) {
        val target = editText ?: return
        // A negative selection (no cursor) is clamped to 0, and end is kept at least start, so the
        // ranges below are never reversed.
        val start = target.selectionStart.coerceAtLeast(0)
        val end = target.selectionEnd.coerceAtLeast(start)
        // Delete removes the selection if there is one, otherwise the character before the cursor.
        // At position 0 with no selection it does nothing.
        if (key == "⌫") {
            if (start != end) target.text?.delete(start, end)
            else if (start > 0) target.text?.delete(start - 1, start)
        } else {
            // A digit or X replaces any selected text, or is inserted at the cursor when start
            // equals end.
            target.text?.replace(start, end, key)
        }
    }

    fun setEditText(editText: TextAreaEditText?) {
        this.editText = editText
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    fun showKeyboard() {
        if (visibility == VISIBLE) return
        visibility = VISIBLE
        observer?.onKeyboardHeightChanged(editText?.inputId?.toInt() ?: 0, keyboardHeight, true)
    }

    fun hideKeyboard() {
        if (visibility != VISIBLE) return
        visibility = GONE
        observer?.onKeyboardHeightChanged(editText?.inputId?.toInt() ?: 0, 0, false)
    }

    companion object {
        private const val KEY_HEIGHT_DP = 54
    }
}
