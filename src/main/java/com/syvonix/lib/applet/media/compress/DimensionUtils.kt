package com.syvonix.lib.applet.media.compress

import android.content.Context
import com.syvonix.lib.applet.modules.log.FLog

/**
 * Builds a video transcode of one file to another size, bitrate and frame rate. Video decoding
 * and encoding is not available on this host: start() writes no output, so the compress result
 * reports no success.
 */
object DimensionUtils {

    @JvmStatic
    fun newBuilder(context: Context): Builder = Builder()

    class Builder internal constructor() {
        private var inputPath: String? = null
        private var outputPath: String? = null
        private var width = 0
        private var height = 0
        private var bitrate = 0
        private var frameRate = 0
        private var useHardware = false
        private var progressListener: ((Float) -> Unit)? = null

        fun setInputPath(path: String) = apply { inputPath = path }
        fun setOutputPath(path: String) = apply { outputPath = path }
        fun setWidth(width: Int) = apply { this.width = width }
        fun setHeight(height: Int) = apply { this.height = height }
        fun setBitrate(bitrate: Int) = apply { this.bitrate = bitrate }
        fun setFrameRate(frameRate: Int) = apply { this.frameRate = frameRate }
        fun setUseHardware(useHardware: Boolean) = apply { this.useHardware = useHardware }
        fun setProgressListener(listener: ((Float) -> Unit)?) = apply { progressListener = listener }

        fun start() {
            FLog.w("DimensionUtils", "no video transcoder: $inputPath -> $outputPath (${width}x$height, $bitrate bps, $frameRate fps) not written")
        }
    }
}
