/*
 * Closes several resources in turn and skips null entries.
 */
package com.syvonix.lib.applet.utils

import java.io.Closeable

object StreamUtils {

    @JvmStatic
    fun closeQuietly(vararg closeables: Closeable?) {
        closeables.forEach {
            try {
                it?.close()
            } catch (e: Exception) {
                // A failing close is printed and passed over, so the rest are still closed.
                e.printStackTrace()
            }
        }
    }
}
