/*
 * Logs errors from the platform camera's error callback, naming the server-died and evicted codes
 * and logging any other code as unknown.
 */
package com.syvonix.lib.applet.media.camera

import android.hardware.Camera
import com.syvonix.lib.applet.modules.log.FLog

@Suppress("DEPRECATION")
internal object CameraErrorHelper {

    val errorCallback = Camera.ErrorCallback { error, _ ->
        val reason = when (error) {
            Camera.CAMERA_ERROR_SERVER_DIED -> "server died"
            Camera.CAMERA_ERROR_EVICTED -> "evicted"
            else -> "unknown"
        }
        FLog.e("CameraErrorHelper", "camera error $error ($reason)")
    }
}
