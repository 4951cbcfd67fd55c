package com.syvonix.lib.applet.media.camera

import android.hardware.Camera

/** Hands each preview frame of the camera to every frame listener of a [CameraView]. */
@Suppress("DEPRECATION")
internal class PreviewCallbackAdapter(private val view: CameraView) : Camera.PreviewCallback {

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null) return
        val size = view.getPreviewSize()
        view.previewCallbacks.toList().forEach { it.onPreviewFrame(data, size) }
    }
}
