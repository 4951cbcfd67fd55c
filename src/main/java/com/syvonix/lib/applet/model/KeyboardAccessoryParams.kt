package com.syvonix.lib.applet.model

/** A keyboard accessory of an input (insert/updateKeyboardAccessory): its id, style and hidden state. */
data class KeyboardAccessoryParams(
    val id: Long = 0,
    val style: KeyboardAccessoryStyle? = null,
    val hide: Boolean = false
)

/** The accessory's height, as the page writes it (a number, or a number with "px"). */
data class KeyboardAccessoryStyle(val height: Any? = null)
