package com.syvonix.lib.applet.media.video.listener

/** Told when a video player resumes, so what shows it can draw again. */
interface VideoStateListener {
    fun onResume()
}
