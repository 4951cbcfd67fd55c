package com.syvonix.lib.applet.page.layers.cover

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A layer of cover views; it shows itself while it holds one. */
class CoversLayout(context: Context) : FrameLayout(context) {

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        visibility = VISIBLE
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (childCount == 0) visibility = GONE
    }
}
