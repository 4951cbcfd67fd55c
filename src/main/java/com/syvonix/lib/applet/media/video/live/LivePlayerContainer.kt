package com.syvonix.lib.applet.media.video.live

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.interfaces.ICallback

/** A page's live players (showLivePlayer, updateLivePlayer, removeLivePlayer). */
class LivePlayerContainer(context: Context) : LiveViewContainer(context, "live-player") {

    val livePlayerViews: Map<String, View> get() = views

    override val resumeTask = "liveplayerResume"

    override val pauseTask = "liveplayerPause"

    /** operateLivePlayer: params {nativeViewId, eventName, data} of the player's task. */
    fun onOperateLivePlayer(params: String, callback: ICallback) = invokeTask(params, callback)
}
