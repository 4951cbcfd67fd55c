package com.syvonix.lib.applet.media

/** One camera of the [CameraManager] stack, which can give up the device and take it back. */
interface ICameraWrapper {
    val id: Int

    fun open()

    /** Gives up the device for a camera opened above this one; [open] takes it back. */
    fun release()

    fun close()

    fun isOpen(): Boolean
}
