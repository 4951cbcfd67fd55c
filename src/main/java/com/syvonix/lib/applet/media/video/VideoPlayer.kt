package com.syvonix.lib.applet.media.video

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView

/**
 * One native video player of a page: the video, and over it the controller that takes the
 * taps (a tap plays or pauses).
 */
class VideoPlayer(context: Context) : FrameLayout(context) {

    val videoView = VideoView(context)

    private val controller = View(context).apply {
        setOnClickListener { if (videoView.isPlaying) videoView.pause() else videoView.start() }
    }

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(controller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getController(): View = controller
}
