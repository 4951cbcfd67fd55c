package com.syvonix.lib.applet.media

/** A camera preview the camera component drives: open, preview, focus, zoom, flash, pictures and frames. */
interface CameraController {

    open class CameraSize(var width: Int, var height: Int) {
        fun set(width: Int, height: Int) {
            this.width = width
            this.height = height
        }
    }

    /** The ids of the back and front cameras; -1 where there is none. */
    class CameraIds(val backId: Int, val frontId: Int)

    interface PreviewFrameCallback {
        fun onPreviewFrame(data: ByteArray, size: CameraSize)
    }

    interface PictureCallback {
        /** True restarts the preview for the next picture. */
        fun onPictureTaken(data: ByteArray, orientationDegrees: Int): Boolean
    }

    interface FocusCallback {
        fun onFocus(success: Boolean)
    }

    fun open(cameraId: Int, previewWidth: Int, flashMode: String, openCallback: (Boolean) -> Unit)

    fun close()

    fun isOpened(): Boolean

    fun isPreviewing(): Boolean

    fun setZoom(zoom: Float): Float

    fun setFlashMode(flashMode: String)

    fun autoFocus(callback: FocusCallback?)

    fun takePicture(callback: PictureCallback)

    fun addPreviewCallback(callback: PreviewFrameCallback)

    fun removePreviewCallback(callback: PreviewFrameCallback)

    fun setOneShotFrameCallback(callback: PreviewFrameCallback)

    fun getFixedSurfaceSize(): CameraSize

    fun getPreviewSize(): CameraSize

    fun getOrientationDegrees(): Int

    fun getSupportedCameraIds(): CameraIds
}
