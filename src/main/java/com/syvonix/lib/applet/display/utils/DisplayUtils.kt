package com.syvonix.lib.applet.display.utils

import java.io.File

object DisplayUtils {

    /** Makes [dir] and its parents if they are missing. */
    @JvmStatic
    fun ensureDir(dir: File?) {
        if (dir != null && !dir.exists()) {
            dir.mkdirs()
        }
    }
}
