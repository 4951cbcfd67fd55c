package com.syvonix.lib.applet.page.layers.accessory

import android.content.Context
import android.widget.FrameLayout

/** The bar an input shows above the keyboard (keyboard-accessory), by the input's node id. */
class KeyboardAccessoryItem(context: Context, val nodeId: Long) : FrameLayout(context) {

    fun isVisible(): Boolean = visibility == VISIBLE
}
