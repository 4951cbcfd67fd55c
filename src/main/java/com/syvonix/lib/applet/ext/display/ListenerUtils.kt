package com.syvonix.lib.applet.ext.display

object ListenerUtils {

    /** Calls action on each listener of a copy of the list, so a listener may remove itself. */
    @JvmStatic
    fun <T> forEachListener(listeners: Collection<T>, action: (T) -> Unit) {
        listeners.toList().forEach(action)
    }
}
