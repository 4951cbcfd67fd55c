package com.syvonix.lib.applet.main.tracking

/** Records the launch steps of one applet. */
class LaunchRecorder(private val appId: String?) {

    fun record(step: String, extra: String) {
        LaunchTracker.track(appId, if (extra.isEmpty()) step else "$step $extra")
    }
}
