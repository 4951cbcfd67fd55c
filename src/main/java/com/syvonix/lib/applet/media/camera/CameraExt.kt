package com.syvonix.lib.applet.media.camera

import android.hardware.Camera

/** Changes the camera's parameters in [block] and applies them. */
@Suppress("DEPRECATION")
internal fun Camera.updateParameters(block: (Camera.Parameters) -> Unit) {
    val params = parameters
    block(params)
    parameters = params
}
