package com.syvonix.lib.applet.page.input

import android.content.Context
import android.graphics.Canvas
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The native edit text laid over a page's input or textarea (inputId), or drawn into the page by
 * the same-layer renderer when embedded.
 */
class TextAreaEditText(context: Context, val inputId: Long, val type: EditorType) : BaseEditText(context) {

    enum class EditorType { INPUT, TEXTAREA }

    /** Told of a back press while the keyboard is up; true when it handled it. */
    interface BackPressHandler {
        fun onBackPressed(): Boolean
    }

    var callback: BackPressHandler? = null

    /** Most characters the text may hold; 0 or less for no limit. */
    var maxLength = 0

    /** The keyboard confirm key: send, search, next, go, done or return. */
    var confirmType: String? = null

    private var confirmHold = false

    private var holdKeyboard = false

    private var keyboardShown = false

    private var embedded = false

    /** The keyboard stays up when the confirm key is pressed. */
    fun getConfirmHold(): Boolean = confirmHold

    fun setConfirmHold(hold: Boolean) {
        confirmHold = hold
    }

    /** The keyboard stays up when the input loses focus. */
    fun isHoldKeyboard(): Boolean = holdKeyboard

    fun setHoldKeyboard(hold: Boolean) {
        holdKeyboard = hold
    }

    /** Keyboard held and this input focused. */
    fun isHoldKeyboardState(): Boolean = holdKeyboard && hasFocus()

    fun isKeyboardShown(): Boolean = keyboardShown

    fun isInputShown(): Boolean = visibility == View.VISIBLE

    /** Embedded: drawn by the page's same-layer renderer, so the view itself stays transparent. */
    fun setEmbedded(embedded: Boolean) {
        this.embedded = embedded
        alpha = if (embedded) 0f else 1f
    }

    fun focusEditor() {
        requestFocus()
        setSelection(text?.length ?: 0)
    }

    fun showKeyboard() {
        focusEditor()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        keyboardShown = true
    }

    fun hideSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
        keyboardShown = false
    }

    /** The page changed the input's params: lay it out and draw it again. */
    fun onParamsUpdated() {
        requestLayout()
        invalidate()
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (callback?.onBackPressed() == true) return true
            keyboardShown = false
        }
        return super.onKeyPreIme(keyCode, event)
    }

    /** Public, so that the same-layer renderer can draw the input into the page. */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
