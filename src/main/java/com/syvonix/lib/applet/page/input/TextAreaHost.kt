package com.syvonix.lib.applet.page.input

/**
 * Line metrics, refresh and max-line control that a text area view offers its editor.
 */
internal interface TextAreaHost {

    fun getLineHeight(): Int

    fun refresh()

    fun getPageCore(): InputPageCore

    fun setMaxLines(maxLines: Int)

    fun getLineCount(): Int

}
