package com.syvonix.lib.applet.media.video.live

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.interfaces.ICallback

/** A page's live pushers (showLivePusher, updateLivePusher, removeLivePusher). */
class LivePusherContainer(context: Context) : LiveViewContainer(context, "live-pusher") {

    val livePusherViews: Map<String, View> get() = views

    override val resumeTask = "livePusherResume"

    override val pauseTask = "livePusherPause"

    /** A pusher task {nativeViewId, eventName, data}, answered through callback. */
    fun handleCallback(params: String, callback: ICallback) = invokeTask(params, callback)
}
