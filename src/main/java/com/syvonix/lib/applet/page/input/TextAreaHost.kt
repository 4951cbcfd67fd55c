/*
 * Declares what a text-area host exposes: line height and count, a max-lines setter, a refresh
 * hook and its page core.
 */
package com.syvonix.lib.applet.page.input

import com.syvonix.lib.applet.page.PageCore

internal interface TextAreaHost {

    fun getLineHeight(): Int

    fun refresh()

    fun getPageCore(): PageCore

    fun setMaxLines(maxLines: Int)

    fun getLineCount(): Int

}
