package com.syvonix.lib.applet.widget

import android.content.Context
import android.widget.FrameLayout

/**
 * Holds one native view over a page, placed by the view's style.
 */
class NativeViewContainer(context: Context) : FrameLayout(context)
