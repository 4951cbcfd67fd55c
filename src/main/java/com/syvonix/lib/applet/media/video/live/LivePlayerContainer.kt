package com.syvonix.lib.applet.media.video.live

import android.content.Context
import android.view.View

/** A page's live players (showLivePlayer, updateLivePlayer, removeLivePlayer). */
class LivePlayerContainer(context: Context) : LiveViewContainer(context, "live-player") {

    val livePlayerViews: Map<String, View> get() = views

    override val resumeTask = "liveplayerResume"

    override val pauseTask = "liveplayerPause"
}
