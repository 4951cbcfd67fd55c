/*
 * A light bar holding one green Done label, aligned right and filling the bar's height. The bar
 * attaches no click handling of its own, so its owner sets a listener on doneButton, as
 * TextAreaConfirmBarManager does.
 */
package com.syvonix.lib.applet.page.component.input

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** The "Done" bar over the keyboard of a textarea; the tap confirms and closes the keyboard. */
class TextAreaConfirmBar(context: Context) : FrameLayout(context) {

    val doneButton = TextView(context).apply {
        text = "Done"
        setTextColor(Color.parseColor("#1AAD19"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        gravity = Gravity.CENTER
        // Converts 16 dp of side padding to pixels by density, e.g. 48 px at density 3.
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
    }

    init {
        setBackgroundColor(Color.parseColor("#F7F7F7"))
        addView(doneButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }
}
