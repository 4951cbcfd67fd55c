/*
 * The views are created in code: a vertical layout holding a title that starts hidden, the
 * message, and a right-aligned row with the negative button and then the positive one. Each setter
 * fills its view, and a button stays hidden until its setter is called. A button click dismisses
 * the dialog and passes the button's label to its listener.
 */
package com.syvonix.lib.applet.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

/** A dialog with a title, a message and up to two buttons, laid out in code. */
class ConfirmDialog(context: Context) : Dialog(context) {

    /**
     * Only bindButton calls onClick, and it always passes false for dontShowAgain.
     */
    interface OnClickListener {
        fun onClick(text: String?, dontShowAgain: Boolean)
    }

    /**
     * The views exist from construction, so the setters work before show() and before onCreate
     * adds the views to the layout.
     */
    private val titleView = TextView(context).apply { visibility = View.GONE; textSize = 17f }
    private val messageView = TextView(context).apply { textSize = 15f }
    private val negativeButton = Button(context).apply { visibility = View.GONE }
    private val positiveButton = Button(context).apply { visibility = View.GONE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 20 dp in pixels. For example, density 2.0 gives 40 px on three sides and 20 px at the
        // bottom.
        val padding = (context.resources.displayMetrics.density * 20).toInt()
        val buttons = LinearLayout(context).apply {
            // END gravity pushes the buttons to the trailing edge; the negative button is added
            // first, so it sits before the positive one.
            gravity = Gravity.END
            addView(negativeButton)
            addView(positiveButton)
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding / 2)
            addView(titleView)
            addView(messageView)
            addView(buttons)
        })
    }

    fun setMaxLines(maxLines: Int) {
        messageView.maxLines = maxLines
    }

    /**
     * Overrides the Dialog title, so the text goes to the title view inside the content rather
     * than to the window title.
     */
    override fun setTitle(@StringRes titleId: Int) {
        titleView.setText(titleId)
        titleView.visibility = View.VISIBLE
    }

    fun setMessage(message: CharSequence?) {
        messageView.text = message
    }

    fun setPositiveButton(@StringRes textId: Int, listener: OnClickListener?) {
        bindButton(positiveButton, textId, listener)
    }

    fun setNegativeButton(@StringRes textId: Int, listener: OnClickListener?) {
        bindButton(negativeButton, textId, listener)
    }

    private fun bindButton(button: Button, textId: Int, listener: OnClickListener?) {
        button.setText(textId)
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            // dismiss runs before the listener, so the dialog is already closing when the listener
            // runs.
            dismiss()
            listener?.onClick(button.text?.toString(), false)
        }
    }
}
