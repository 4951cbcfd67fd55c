/*
 * Shows a full-width strip above the soft keyboard, sized and shown from a
 * KeyboardAccessoryParams. The host creates it with params, then calls applyBottomMargin to place
 * it and updateParams when new params arrive. Style is applied whenever the view attaches and
 * whenever the style or hide flag changes.
 */
package com.syvonix.lib.applet.page.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syvonix.lib.applet.extensions.display.DimensionUtils
import com.syvonix.lib.applet.extensions.display.dp2px
import com.syvonix.lib.applet.model.KeyboardAccessoryParams
import com.syvonix.lib.applet.model.KeyboardAccessoryStyle
import com.syvonix.lib.applet.modules.log.FLog
import com.growingio.android.sdk.autoburry.VdsAgent

internal class KeyboardAccessoryView : FrameLayout {

    companion object {
        private const val TAG = "KeyboardAccessory"
        /**
         * Upper bound in dp, applied before the dp-to-px conversion.
         */
        private const val MAX_HEIGHT = 200
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * The tag is set to params.id, and params is assigned here so that onAttachedToWindow can read
     * it.
     */
    constructor(context: Context, params: KeyboardAccessoryParams) : this(context) {
        setTag(params.id)
        this.params = params
    }

    /**
     * The first constructor leaves this unset, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: KeyboardAccessoryParams

    fun hide() {
        visibility = View.GONE
        // Reports the visibility change to VdsAgent along with setting it.
        VdsAgent.onSetViewVisibility(this, View.GONE)
    }

    /**
     * Showing the view also follows the hide flag, so a hidden accessory stays GONE even after the
     * margin is set; the cast requires FrameLayout layout params.
     */
    fun applyBottomMargin(params: Int) {
        visibility = if (this.params.hide) View.GONE else View.VISIBLE
        VdsAgent.onSetViewVisibility(this, visibility)
        (layoutParams as FrameLayout.LayoutParams).bottomMargin = params
        requestLayout()
    }

    fun updateParams(keyboardAccessoryParams: KeyboardAccessoryParams) {
        FLog.d(
            TAG,
            "update\r\nkeyboardAccessoryParams : $keyboardAccessoryParams\r\nparams: $keyboardAccessoryParams"
        )
        // Equal params (data class equality) do nothing at all.
        if (this.params == keyboardAccessoryParams) return
        val currentStyle = this.params.style
        val updatingStyle = keyboardAccessoryParams.style
        // Only a new, different style or a changed hide flag triggers an update
        if ((updatingStyle != null && updatingStyle != currentStyle)
            || this.params.hide != keyboardAccessoryParams.hide
        ) {
            // Params without a style keep the current one.
            this.params = keyboardAccessoryParams.copy(style = updatingStyle ?: currentStyle)
            // Example: current style A, new params with style null and hide flipped; the copy
            // keeps A and the height is applied again. Changes to other fields alone are not
            // stored.
            applyStyle(this.params.style)
        }
    }

    /**
     * Forces full width; a style height of 300 becomes 200 dp before conversion to pixels.
     */
    fun applyStyle(style: KeyboardAccessoryStyle?) {
        (layoutParams as FrameLayout.LayoutParams).let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height is given in dp and capped at MAX_HEIGHT
            it.height = context.dp2px(
                DimensionUtils.toNumber(style?.height).toFloat().coerceAtMost(MAX_HEIGHT.toFloat())
            )
        }
        requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies the stored style each time the view is attached, so the height matches params
        // before layout.
        applyStyle(params.style)
    }

    // Consumes all touches so they don't reach views below the accessory
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
