package com.syvonix.lib.applet.display.text

/** Puts the host's own word for "applet" into runtime texts. */
object DisplayTextHelper {

    private const val APPLET_TEXT = "小程序"

    @JvmStatic
    fun replaceAppletText(text: String, appletText: String?): String =
        if (appletText.isNullOrBlank()) text else text.replace(APPLET_TEXT, appletText)
}
