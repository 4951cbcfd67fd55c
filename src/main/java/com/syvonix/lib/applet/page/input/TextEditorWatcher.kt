/*
 * Forwards each finished edit in a single text area to a TextEditor: after every change it sends
 * the new value with the flag false, then calls refreshKeyboard so line-change events can fire.
 * The view is held only weakly, and watch always calls unwatch first, so at most one view is
 * watched at a time. The before and during callbacks only log.
 */
package com.syvonix.lib.applet.page.input

import android.text.Editable
import android.text.TextWatcher
import com.syvonix.lib.applet.modules.log.FLog
import java.lang.ref.WeakReference

internal class TextEditorWatcher constructor(val textEditor: TextEditor) : TextWatcher {

    private var watchingEt: WeakReference<TextAreaEditText>? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        FLog.d("TextEditorWatcher", "beforeTextChanged $s, $start, $count, $after")
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        FLog.d("TextEditorWatcher", "onTextChanged $s, $start, $before, $count")
    }

    override fun afterTextChanged(s: Editable) {
        FLog.d("TextEditorWatcher", "afterTextChanged $s")
        watchingEt?.get()?.let {
            textEditor.sendValueEvent(it, s.toString(), false)
            textEditor.refreshKeyboard()
        }
    }

    fun unwatch() {
        watchingEt?.get()?.removeTextChangedListener(this)
        watchingEt?.clear()
        watchingEt = null
    }

    /**
     * Detaching from the previous view first keeps old edit texts from feeding this editor.
     */
    fun watch(et: TextAreaEditText) {
        unwatch()
        watchingEt = WeakReference(et)
        watchingEt?.get()?.addTextChangedListener(this)
    }

    companion object
}
