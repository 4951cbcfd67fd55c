package com.syvonix.lib.applet.page.embedded

import com.syvonix.lib.applet.media.video.VideoPlayer

/** Gives the video player an embedded video widget draws. */
interface VideoPlayerProvider {
    fun getVideoPlayer(): VideoPlayer?
}
