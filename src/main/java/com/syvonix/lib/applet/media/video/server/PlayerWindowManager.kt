package com.syvonix.lib.applet.media.video.server

/** The video player shown picture-in-picture, when one is. */
object PlayerWindowManager {

    interface PipPlayer {
        fun setPipEnabled(enabled: Boolean)
        fun updateMd5Key()
    }

    var iPlayerInPipMode: PipPlayer? = null
}
