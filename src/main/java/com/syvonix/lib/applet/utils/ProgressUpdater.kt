package com.syvonix.lib.applet.utils

/** Reports the progress of a [ProgressTask], in percent. */
fun interface ProgressUpdater {
    fun update(progress: Int)
}
