/*
 * Shows a live Camera1 preview on a TextureView and drives the camera behind the CameraController
 * calls. Opening and closing are posted to CameraManager.cameraHandler, where OpenCameraTask opens
 * the device and picks preview, thumbnail and picture sizes with chooseBestSize. It then sets
 * focus and flash, attaches the surface texture, starts the preview and reports success through
 * the main handler. If no surface texture exists yet, the open is kept in pendingStart as a retry.
 * The camera reference and the previewing and capturing flags guard the zoom, focus, flash and
 * capture calls, and the frame callback list decides whether the shared preview adapter is
 * attached.
 */
package com.syvonix.lib.applet.media.camera

import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.RectF
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.view.Surface
import android.view.TextureView
import com.syvonix.lib.applet.media.CameraController
import com.syvonix.lib.applet.media.CameraController.CameraIds
import com.syvonix.lib.applet.media.CameraController.CameraSize
import com.syvonix.lib.applet.media.CameraManager
import com.syvonix.lib.applet.utils.ThreadHelper
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

@SuppressWarnings("deprecation")
class CameraView(context: Context) : TextureView(context), CameraController {

    init {
        // Installs the internal SurfaceListener through super because this class overrides
        // setSurfaceTextureListener to throw, so outside code cannot replace it.
        super.setSurfaceTextureListener(SurfaceListener(this))
    }

    /**
     * Rotation passed to setDisplayOrientation, computed once per open; the same value shapes the
     * preview matrix and is handed out with each taken picture.
     */
    private var orientationDegrees: Int = 0
    private var camera: Camera? = null
    /**
     * Holds -1 until an open succeeds and is set only after the preview starts; OpenCameraTask
     * compares against it to decide whether a reopen is needed.
     */
    private var cameraId: Int = -1
    /**
     * Holds a deferred open, stored when OpenCameraTask runs before the surface texture exists.
     */
    internal var pendingStart: Runnable? = null
    /**
     * Set while a picture is in flight so a second takePicture is dropped; cleared by close or by
     * a true result from the picture callback.
     */
    private var capturing: Boolean = false
    /**
     * Tracks whether startPreview last succeeded, so the start and stop helpers never call the
     * camera twice in a row.
     */
    private var previewing: Boolean = false
    /**
     * Frame consumers; the camera carries previewCallback only while this list is non-empty.
     */
    internal val previewCallbacks: LinkedList<CameraController.PreviewFrameCallback> = LinkedList()
    /**
     * View size used for size choice and the preview matrix; OpenCameraTask only reads it.
     */
    private val surfaceSize = CameraSize(0, 0)
    /**
     * Preview width scaled by the surface aspect ratio, set again on each open.
     */
    private val fixedSurfaceSize = CameraSize(0, 0)
    /**
     * One reused holder, so getPreviewSize overwrites what earlier callers got back.
     */
    private val previewSize = CameraSize(0, 0)
    private var supportedCameraIds: CameraIds? = null
    private val previewCallback: Camera.PreviewCallback = PreviewCallbackAdapter(this)
    private val errorCallback: Camera.ErrorCallback = CameraErrorHelper.errorCallback

    /**
     * Requires an Activity context; any other context makes the cast throw. Returns a
     * Surface.ROTATION_* constant.
     */
    private fun getActivityOrientation(): Int {
        val windowManager = (context as Activity).windowManager
        val display = windowManager.defaultDisplay
        return display.rotation
    }

    /**
     * Walks SUPPORTED_FOCUS_MODES in order and takes the first mode the camera lists, otherwise
     * the camera's first supported mode. It reads parameters from the open camera, so a camera
     * must be open.
     */
    private fun getBestFocusMode(): String {
        val supportedList = camera!!.parameters.supportedFocusModes
        var focusMode = supportedList[0]
        for (walkMode in SUPPORTED_FOCUS_MODES) {
            if (supportedList.contains(walkMode.first)) {
                focusMode = walkMode.first
                break
            }
        }
        return focusMode
    }

    /**
     * Clamps the factor between 1 and getMaxZoom, so 0.5 becomes 1. It returns the clamped factor,
     * or 1 when no camera is open.
     */
    override fun setZoom(zoom: Float): Float {
        if (!isOpened()) {
            return 1.0f;
        }
        val maxZoom = getMaxZoom()
        val zoomLimited = min(max(zoom, 1.0f), maxZoom.toFloat())
        // The zoom factor is mapped onto the camera's zoom index. For example, getMaxZoom() 4,
        // params.maxZoom 60 and zoom 3 give 2/3, which is index 40.
        val val2Set = (zoomLimited - 1.0f) / (maxZoom - 1.0f)
        camera?.updateParameters { params ->
            if (params.isZoomSupported) {
                params.zoom = (params.maxZoom * val2Set).toInt()
            }
        }
        return zoomLimited
    }

    /**
     * Duplicates are ignored. The first callback attaches the shared adapter; if no camera is open
     * it is only listed, and OpenCameraTask attaches the adapter after opening.
     */
    override fun addPreviewCallback(callback: CameraController.PreviewFrameCallback) {
        if (previewCallbacks.contains(callback)) {
            return
        }
        if (previewCallbacks.isEmpty()) {
            camera?.setPreviewCallback(previewCallback)
        }
        previewCallbacks.add(callback)
    }

    /**
     * Ignored when closed or while a capture is pending. The JPEG data reaches the callback
     * together with orientationDegrees.
     */
    override fun takePicture(callback: CameraController.PictureCallback) {
        if (!isOpened()) {
            return
        }
        if (capturing) {
            return
        }
        capturing = true
        camera?.takePicture(null, null, object : Camera.PictureCallback {
            override fun onPictureTaken(data: ByteArray,
                                        camera: Camera) {
                // The preview is restarted and capturing cleared only when the callback returns
                // true. Otherwise the preview stays stopped and later takePicture calls are
                // ignored until the camera is closed.
                if (callback.onPictureTaken(data, orientationDegrees)) {
                    this@CameraView.camera?.startPreview()
                    previewing = true
                    capturing = false
                }
            }
        })
    }

    /**
     * Unknown callbacks are ignored; removing the last one detaches the adapter from the camera.
     */
    override fun removePreviewCallback(callback: CameraController.PreviewFrameCallback) {
        if (!previewCallbacks.contains(callback)) {
            return;
        }
        previewCallbacks.remove(callback)
        if (previewCallbacks.isEmpty()) {
            camera?.setPreviewCallback(null)
        }
    }

    override fun autoFocus(callback: CameraController.FocusCallback?) {
        if (!isOpened()) {
            return
        }
        try {
            // Only an entry marked true, which in that list is FOCUS_MODE_AUTO, starts an
            // auto-focus run; for other modes the callback is never called. Camera errors are
            // printed and swallowed.
            val focusModePair: Pair<String, Boolean>? = SUPPORTED_FOCUS_MODES.firstOrNull { walkMode->
                walkMode.first == camera!!.parameters.focusMode
            }
            val enableFocus = focusModePair?.second ?: false
            if (enableFocus) {
                camera?.autoFocus(object : Camera.AutoFocusCallback {
                    override fun onAutoFocus(success: Boolean,
                                             camera: Camera) {
                        callback?.onFocus(success)
                    }
                })
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    override fun open(
            cameraId: Int,
            previewWidth: Int,
            flashMode: String,
            openCallback: (Boolean) -> Unit
    ) {
        // Only posts the work, so nothing opens until the handler runs the task, and nothing is
        // posted while cameraHandler is null.
        CameraManager.cameraHandler?.post(OpenCameraTask(cameraId, previewWidth, flashMode, openCallback))
    }

    private inner class OpenCameraTask(
            private val cameraId: Int,
            private val previewWidth: Int,
            private val flashMode: String,
            private val openCallback: (Boolean) -> Unit
    ) : Runnable {

        override fun run() {
            // The camera can't be bound without a texture, so the retry stored here calls open
            // again, which posts a fresh task.
            if (surfaceTexture == null) {
                pendingStart = Runnable { open(cameraId, previewWidth, flashMode, openCallback) }
                return
            }

            // With the same id already open, it returns without calling openCallback. With a
            // different id, close and open both post new tasks, so this task returns and the
            // switch happens later.
            if (isOpened()) {
                if (this@CameraView.cameraId != cameraId) {
                    close()
                    open(cameraId, previewWidth, flashMode, openCallback)
                }
                return
            }
            // Computed before Camera.open because it needs only the camera info and the display
            // rotation.
            orientationDegrees = calculateDisplayOrientation(cameraId)
            try {
                camera = Camera.open(cameraId)
            } catch (t: Throwable) {
                t.printStackTrace()
                // On failure the callback gets false on this handler thread rather than the main
                // thread, and camera stays null so isOpened is false.
                openCallback.invoke(false)
                camera?.release()
                camera = null
                return
            }
            camera?.setDisplayOrientation(orientationDegrees)
            // Example: previewWidth 720 on a 1080x1920 surface gives 720 / 1080 * 1920 = 1280.
            fixedSurfaceSize.set(previewWidth, (previewWidth * 1.0f / surfaceSize.width * surfaceSize.height).toInt())
            camera?.updateParameters { params ->
                val previewSize = chooseBestSize(surfaceSize.width,
                        surfaceSize.height,
                        orientationDegrees,
                        previewWidth,
                        params.supportedPreviewSizes)
                params.setPreviewSize(previewSize.width, previewSize.height)
                val thumbnailSize = chooseBestSize(surfaceSize.width,
                        surfaceSize.height,
                        orientationDegrees,
                        previewWidth,
                        params.supportedJpegThumbnailSizes)
                params.setJpegThumbnailSize(thumbnailSize.width, thumbnailSize.height)
                // Passing the chosen preview size makes the picture take that size, or one of the
                // same ratio, before the general search.
                val pictureSize = chooseBestSize(surfaceSize.width,
                        surfaceSize.height,
                        orientationDegrees,
                        previewWidth,
                        params.supportedPictureSizes,
                        previewSize)
                params.setPictureSize(pictureSize.width, pictureSize.height)
                // NV21 is set only when listed; otherwise the camera's default format stays.
                if (params.supportedPreviewFormats.contains(ImageFormat.NV21)) {
                    params.previewFormat = ImageFormat.NV21
                }

                // pick the most preferred focus mode the camera supports
                val bestFocusMode = getBestFocusMode()
                params.focusMode = bestFocusMode
                // A flash mode the camera doesn't list is left as it was.
                if (params.supportedFlashModes != null && params.supportedFlashModes.contains(flashMode)) {
                    params.flashMode = flashMode
                }
                // View.post runs setTransform on the UI thread, using the local previewSize chosen
                // above rather than the field.
                post { setTransform(computePreviewMatrix(previewSize, orientationDegrees, surfaceSize.width, surfaceSize.height)) }
            }
            // The texture and error callback are attached before the preview starts.
            camera?.setPreviewTexture(surfaceTexture)
            camera?.setErrorCallback(errorCallback)
            startPreviewSafely()
            this@CameraView.cameraId = cameraId

            // Attaches callbacks that were added while no camera was open.
            if (previewCallbacks.isNotEmpty()) {
                camera?.setPreviewCallback(previewCallback)
            }
            // Success is reported on the main thread.
            ThreadHelper.getMainHandler().post(Runnable { openCallback.invoke(true) })
        }
    }

    /**
     * 计算预览UI是否旋转以及需要旋转多少度
     */
    private fun calculateDisplayOrientation(cameraId: Int): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val rotation = getActivityOrientation()
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        var result: Int
        // Example: a front camera with orientation 270 at rotation 90 gives (270 + 90) % 360 = 0,
        // then (360 - 0) % 360 = 0. A back camera with orientation 90 at rotation 0 gives 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            // compensate the mirror
            result = (360 - result) % 360
        } else {
            // back-facing
            result = (info.orientation - degrees + 360) % 360
        }
        return result
    }

    /**
     * 计算 TextureView 显示实时预览数据的时候应该应用的矩阵变换，使得图像不会被拉伸
     */
    private fun computePreviewMatrix(optimalSize: Camera.Size, displayOrientation: Int, width: Int, height: Int): Matrix {
        // At 90 or 270 degrees the preview is shown sideways, so its width and height are swapped
        // before fitting.
        val size: CameraSize = if (displayOrientation == 0 || displayOrientation == 180) {
            CameraSize(optimalSize.width, optimalSize.height)
        } else {
            CameraSize(optimalSize.height, optimalSize.width)
        }
        val matrix = Matrix()
        // The larger scale fills the view and crops the overflow evenly. For example, a 1920x1080
        // preview at 90 degrees becomes 1080x1920; on a 1080x1800 view the scale is max(1.0,
        // 0.9375) = 1.0, the target rect is (0, -60, 1080, 1860), and 60 px are cut above and
        // below.
        val scale = max(width * 1.0f / size.width, height * 1.0f / size.height)
        val scaleWidth = scale * size.width
        val scaleHeight = scale * size.height
        matrix.setRectToRect(RectF(0f, 0f, width * 1.0f, height * 1.0f),
                RectF(-(scaleWidth - width) / 2.0f,
                        -(scaleHeight - height) / 2.0f,
                        (scaleWidth + width) / 2.0f,
                        (scaleHeight + height) / 2.0f), Matrix.ScaleToFit.FILL)
        return matrix
    }

    /**
     * 找出支持的预览的尺寸中最适合的尺寸
     *
     * @param width      预览view的宽度
     * @param height     预览view的高度
     * @param displayOrientation 预览view屏幕的旋转角度
     * @param maxWidth   期望的预览宽度
     * @param choices    可选的预览尺寸
     * @param pictureSize 参考尺寸, 若在 choices 中或有同比例且足够大的尺寸则优先使用
     * @return 最佳尺寸, 优先取宽高都不小于期望宽高的第一个(按短边与长边的乘积排序), 否则取短边不小于期望宽度的第一个,
     * 还没有则只能取 choices 中的第一个
     */
    private fun chooseBestSize(
            width: Int,
            height: Int,
            displayOrientation: Int,
            maxWidth: Int,
            choices: List<Camera.Size>,
            pictureSize: Camera.Size? = null
    ): Camera.Size {
        // Expected height at the view's aspect ratio; maxWidth 720 on a 1080x1920 view gives 1280.
        val maxHeight = (maxWidth * 1.0f / width * height).toInt()
        if (pictureSize != null) {
            var pictureSizeCandidate: Camera.Size? = pictureSize
            if (!choices.contains(pictureSize)) {
                val equalRatios = ArrayList<Camera.Size>()
                for (option in choices) {
                    // Ratios are compared by exact float equality of the two scale factors. For a
                    // 1280x720 reference, 2560x1440 gives 2.0 and 2.0, and its short side 1440 is
                    // at least max(720, 1280), so it qualifies; the first match in choices order
                    // wins.
                    if ((option.width * 1.0f / pictureSize.width) == (option.height * 1.0f / pictureSize.height)
                            && min(option.height, option.width) >= max(maxWidth, maxHeight)) {
                        equalRatios.add(option)
                    }
                }
                pictureSizeCandidate = if (equalRatios.isEmpty()) {
                    null
                } else {
                    equalRatios[0]
                }
            }

            if (pictureSizeCandidate != null) {
                return pictureSizeCandidate
            }
        }

        val indexedList = ArrayList<IndexedSize>()
        // At 90 and 270 degrees each size is swapped so its width lines up with the view's width.
        when (displayOrientation) {
            0, 180 -> {
                choices.forEachIndexed { index, choice ->
                    indexedList.add(IndexedSize(index, choice.width, choice.height))
                }
            }
            else -> {
                choices.forEachIndexed { index, choice ->
                    indexedList.add(IndexedSize(index, choice.height, choice.width))
                }
            }
        }
        val bigEnough = indexedList.filter { size ->
            min(size.width, size.height) >= maxWidth
        }
        // The key (short side - maxWidth + 1) * long side favours the short side nearest maxWidth.
        // The +1 keeps the key above zero when they are equal, so the long side still decides.
        // With maxWidth 720, 720x1280 scores 1280 and 1080x1920 scores 361 * 1920 = 693120, so
        // 720x1280 comes first.
        val sorted = bigEnough.sortedWith(Comparator { lhs, rhs ->
            compareValues((Math.min(lhs.width, lhs.height) - maxWidth + 1) * Math.max(lhs.width, lhs.height),
                    (Math.min(rhs.width, rhs.height) - maxWidth + 1) * Math.max(rhs.width, rhs.height))
        })

        val bestEnoughs = sorted.filter { size ->
            size.width >= maxWidth && size.height >= maxHeight
        }
        val best: IndexedSize = if (bestEnoughs.isNotEmpty()) {
            bestEnoughs[0]
        } else if (sorted.isNotEmpty()) {
            sorted[0]
        } else {
            indexedList[0]
        }
        // The stored index maps back to the unswapped entry in choices, so the caller gets the
        // size in the camera's own orientation.
        return choices[best.index]
    }

    /**
     * Keeps the position in choices so a swapped size can be traced back to its original entry.
     */
    class IndexedSize(val index: Int, width: Int, height: Int)
        : CameraSize(width, height)

    /**
     * The previewing flag changes only when startPreview returns normally; failures are printed
     * and leave it false.
     */
    private fun startPreviewSafely() {
        if (camera == null) {
            return
        }
        if (previewing) {
            return
        }
        try {
            camera?.startPreview()
            previewing = true
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

    /**
     * As with starting, the flag stays true if stopPreview throws.
     */
    private fun stopPreviewSafely() {
        if (camera == null) {
            return
        }
        if (!previewing) {
            return
        }
        try {
            camera?.stopPreview()
            previewing = false
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

    override fun isOpened(): Boolean {
        return camera != null
    }

    override fun isPreviewing(): Boolean {
        return previewing
    }

    override fun close() {
        // Runs on the camera handler like opening. Callbacks are detached before the preview stops
        // and the camera is released. Clearing camera makes isOpened false, and resetting
        // capturing lets a stalled capture start again after a reopen; cameraId is left as it was.
        CameraManager.cameraHandler?.post {
            if (!isOpened()) {
                return@post
            }
            camera?.apply {
                setErrorCallback(null)
                setPreviewCallback(null)
                stopPreviewSafely()
                release()
            }
            camera = null
            capturing = false
        }
    }

    override fun getFixedSurfaceSize(): CameraSize {
        return fixedSurfaceSize
    }

    fun getSurfaceSize(): CameraSize {
        return surfaceSize
    }

    fun getFlashMode(): String {
        return camera?.parameters?.flashMode ?: ""
    }

    /**
     * Returns 0 when closed and 1 when the camera reports no zoom ratios.
     */
    fun getMaxZoom(): Int {
        if (!isOpened()) {
            return 0
        }
        return camera?.parameters?.run {
            val compensationFactor = 100
            // This uses integer division of the last zoom ratio by 100, the unit of the ratios, so
            // the result truncates. For example, 400 / 100 gives 4.
            zoomRatios?.lastOrNull()?.div(compensationFactor) ?: 1
        } ?: 1
    }

    override fun getOrientationDegrees(): Int {
        return orientationDegrees
    }

    /**
     * Falls back to 0x0 when closed or when the parameters can't be read.
     */
    override fun getPreviewSize(): CameraSize {
        if (!isOpened()) {
            previewSize.set(0, 0)
        } else {
            try {
                val size = camera!!.parameters.previewSize
                previewSize.set(size.width, size.height)
            } catch (t: Exception) {
                t.printStackTrace()
                previewSize.set(0, 0)
            }
        }
        return previewSize
    }

    override fun getSupportedCameraIds(): CameraIds {
        val cameraInfo = CameraInfo()
        var backId = -1
        var frontId = -1
        // Scans every camera on each call. A later camera with the same facing replaces an earlier
        // id, and a facing with no camera stays -1.
        val num = Camera.getNumberOfCameras()
        for (i in 0 until num) {
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                backId = i
            } else if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                frontId = i
            }
        }

        // Only the first scan's result is stored; later calls return it even though they scan
        // again.
        if (supportedCameraIds == null) {
            supportedCameraIds = CameraIds(backId, frontId)
        }

        return supportedCameraIds!!
    }

    override fun setFlashMode(flashMode: String) {
        if (!isOpened()) {
            return
        }
        // Does nothing when the mode is already set. Otherwise the preview is stopped around the
        // change and restarted even if the mode isn't supported.
        camera?.updateParameters { params ->
            if (params.flashMode == flashMode) {
                return@updateParameters
            }
            stopPreviewSafely()
            if (params.supportedFlashModes != null && params.supportedFlashModes.contains(flashMode)) {
                params.flashMode = flashMode
            }
            startPreviewSafely()
        }
    }

    override fun setOneShotFrameCallback(callback: CameraController.PreviewFrameCallback) {
        // Starts an auto-focus with an empty callback and then asks for the next frame once; if no
        // camera is open, neither happens.
        autoFocus(object : CameraController.FocusCallback {
            override fun onFocus(success: Boolean) {
            }
        })
        camera?.setOneShotPreviewCallback(object : Camera.PreviewCallback {
            override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
                if (data != null) {
                    // The frame is handed over with the preview size read from the camera at that
                    // moment.
                    callback.onPreviewFrame(data, getPreviewSize())
                }
                if (previewCallbacks.isNotEmpty()) {
                    // After the single frame, the shared adapter is reattached when frame
                    // callbacks are registered.
                    this@CameraView.camera?.setPreviewCallback(previewCallback)
                }
            }
        })
    }

    override fun setSurfaceTextureListener(listener: TextureView.SurfaceTextureListener?) {
        // Any outside call throws, so only the init block's super call installs a listener.
        throw UnsupportedOperationException("Do not call this for Camera1")
    }

    companion object {
        val TAG = CameraView::class.java.simpleName
        /**
         * List order is the preference order for getBestFocusMode; the Boolean marks the modes for
         * which autoFocus starts a focus run.
         */
        val SUPPORTED_FOCUS_MODES = listOf(Pair(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, false),
                Pair(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, false),
                Pair(Camera.Parameters.FOCUS_MODE_AUTO, true),
                Pair(Camera.Parameters.FOCUS_MODE_INFINITY, false),
                Pair(Camera.Parameters.FOCUS_MODE_FIXED, false))
    }

}
