package com.syvonix.lib.applet.media.codec

import android.media.MediaCodec
import java.nio.ByteBuffer

/** Drives the recorder's encoders; encoded output is held back while it is not running. */
internal class AvManager {

    /** Takes each encoded buffer of one encoder. */
    interface EncoderOutput {
        fun onOutput(buffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo)
    }

    @Volatile
    private var running = false

    fun isRunning(): Boolean = running

    fun start() {
        running = true
    }

    fun stop() {
        running = false
    }
}
