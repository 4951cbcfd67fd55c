/*
 * Forwards each camera callback to the native-view event channel as a named event, passing the
 * callback's params map through, or an empty map when the callback carries none.
 */
package app.liveplayer

import com.syvonix.lib.applet.interfaces.ICamera
import com.syvonix.lib.applet.interfaces.INativeView

class CameraEventCallback(private val channel: INativeView.EventChannel) : ICamera.Callback {
    override fun onError() {
        channel.send("camera_error", mapOf<String, Any?>())
    }

    override fun onInitDone(params: Map<String, Any?>) {
        channel.send("camera_initdone", params)
    }

    override fun onScanCode(params: Map<String, Any?>) {
        channel.send("camera_scancode", params)
    }

    override fun onStop() {
        channel.send("camera_stop", mapOf<String, Any?>())
    }
}
