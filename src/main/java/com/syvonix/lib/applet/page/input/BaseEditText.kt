package com.syvonix.lib.applet.page.input

import android.content.Context
import android.text.Editable
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text of the page's native inputs, telling a listener of each text change.
 */
open class BaseEditText(context: Context) : AppCompatEditText(context) {

    interface Listeners {
        fun interface OnTextChangedListener {
            /** The text after the change, and how many characters the change replaced. */
            fun onTextChanged(text: CharSequence?, lengthBefore: Int)
        }
    }

    /** Never null: an edit text always holds a (maybe empty) text. */
    override fun getText(): Editable = super.getText() ?: Editable.Factory.getInstance().newEditable("")

    private var onTextChangedListener: Listeners.OnTextChangedListener? = null

    fun setOnTextChangedListener(listener: Listeners.OnTextChangedListener?) {
        onTextChangedListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also called from the TextView constructor, before the listener field exists.
        onTextChangedListener?.onTextChanged(text, lengthBefore)
    }
}
