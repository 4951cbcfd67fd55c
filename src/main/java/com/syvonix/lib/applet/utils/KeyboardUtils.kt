package com.syvonix.lib.applet.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /** Hides the soft keyboard of view, or of the activity's focused view when view is null. */
    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View?) {
        val target = view ?: activity.currentFocus ?: activity.window.decorView
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(target.windowToken, 0)
    }
}
