package com.syvonix.lib.applet.page

/** Told the height of the keyboard that serves input id. */
interface KeyboardHeightObserver {
    fun onKeyboardHeightChanged(id: Int, keyboardHeight: Int, isShowing: Boolean)
}
