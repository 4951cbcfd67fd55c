/*
 * Opens and releases one camera device, posting every device call to the handler's thread so the
 * calls run in the order they were asked. The closed flag is set at once on the caller's thread,
 * so it stops an open still waiting in the queue from taking the device.
 */
package com.syvonix.lib.applet.media

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import com.syvonix.lib.applet.modules.log.FLog

/** A camera device opened on the camera thread through the platform camera API. */
@Suppress("DEPRECATION")
internal class CameraWrapperImpl(
    override val id: Int,
    private val context: Context,
    private val handler: Handler
) : ICameraWrapper {

    @Volatile
    private var camera: Camera? = null

    @Volatile
    private var closed = false

    init {
        open()
    }

    override fun open() {
        closed = false
        handler.post {
            // Skips a second open of a device already held, and any open queued before close ran.
            if (camera != null || closed) return@post
            camera = try {
                Camera.open(id)
            } catch (t: Throwable) {
                FLog.e(TAG, "open camera $id failed: $t")
                null
            }
        }
    }

    override fun release() {
        handler.post {
            camera?.release()
            camera = null
        }
    }

    override fun close() {
        closed = true
        release()
    }

    /**
     * Reports the flag only, so it stays true when Camera.open failed.
     */
    override fun isOpen(): Boolean = !closed

    private companion object {
        const val TAG = "CameraWrapperImpl"
    }
}
