package com.syvonix.lib.applet.page.layers.overlay

import android.content.Context
import android.widget.FrameLayout

/** A layer over the page that takes the touches while it shows (scroll lock). */
class OverlayLayout(context: Context) : FrameLayout(context) {
    init {
        isClickable = true
    }
}
