/*
 * Keeps the CameraView's surface size current and runs the open the view left pending until a
 * surface exists. Losing the surface closes the camera.
 */
package com.syvonix.lib.applet.media.camera

import android.graphics.SurfaceTexture
import android.view.TextureView

/** Follows the preview surface of a [CameraView]: its size, the open waiting for it, its end. */
internal class SurfaceListener(private val view: CameraView) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        view.getSurfaceSize().set(width, height)
        view.pendingStart?.let {
            // Cleared before it runs, so the pending start runs only once even if a surface
            // becomes available again.
            view.pendingStart = null
            it.run()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        view.getSurfaceSize().set(width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        view.close()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
