package com.syvonix.lib.applet.utils

import android.content.Context
import android.content.res.Configuration

object ThemeUtils {

    /** "dark" when the system is in night mode, else "light". */
    @JvmStatic
    fun getThemeMode(context: Context): String =
        if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"

    @JvmStatic
    fun getMode(context: Context): String = getThemeMode(context)
}
