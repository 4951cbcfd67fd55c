package com.syvonix.lib.applet.media.compress

import android.content.Context
import com.syvonix.lib.applet.display.utils.DisplayUtils
import com.syvonix.lib.applet.utils.ProgressTask
import com.syvonix.lib.applet.utils.ProgressUpdater
import com.syvonix.lib.applet.utils.TaskUtils
import java.io.File
import kotlin.math.roundToInt

object MediaCompressor {

    /**
     * Encode the videos to match the special parameter such as width or height.
     *
     * @param context Android context.
     * @param options The parameters that determine the file will be compressed to what size.
     * @param progressListener The listener to get the encoding progress.
     *
     * @return Encoding result with the output file and some status.
     */
    fun compress(context: Context,
                 options: CompressOptions,
                 progressListener: ((Float) -> Unit)? = null): CompressResult {
        val startTime = System.currentTimeMillis()
        val output = File(options.outputPath)
        DisplayUtils.ensureDir(output.parentFile)
        // Removing any earlier file means output.exists() below reflects only what this run wrote.
        if (output.exists()) {
            output.delete()
        }
        DimensionUtils.newBuilder(context)
            .setInputPath(options.inputPath)
            .setOutputPath(options.outputPath)
            .setWidth(options.width)
            .setHeight(options.height)
            .setBitrate(options.bitrate)
            .setFrameRate(options.frameRate)
            .setUseHardware(true)
            .setProgressListener(progressListener)
            .start()
        // Elapsed time and the success flag are read as soon as start() returns.
        val timeCost = System.currentTimeMillis() - startTime
        return CompressResult(output, timeCost, output.exists())
    }

    /**
     * [compress] with the progress supported.
     */
    fun compressWithProgress(context: Context, options: CompressOptions): ProgressTask<Unit, CompressResult> {
        return TaskUtils.runWithProgress { progressUpdater: ProgressUpdater ->
            compress(context, options) { progress: Float ->
                progressUpdater.update((progress * 100).roundToInt())
            }
        }
    }

    class CompressResult(
        val output: File,
        private val timeCostMills: Long,
        val success: Boolean
    ) {

        override fun toString(): String {
            // Integer division truncates, so 1999 ms prints as 1 sec.
            return "CompressResult(output=${output.absolutePath}, timeCostMills=${timeCostMills / 1000} sec, success=$success)"
        }
    }
}
