/*
 * Shows or hides the soft keyboard through the system input method service, and each call does
 * nothing when that service cannot be obtained.
 */
package com.syvonix.lib.applet.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object SoftInputUtils {

    @JvmStatic
    fun showSoftInput(view: View) {
        // Focus is requested first, because the input method opens for the focused view.
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity, view: View?) {
        // Falls back to the focused view and then the decor view, so a window token is found when
        // view is null.
        val target = view ?: activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(target.windowToken, 0)
    }
}
