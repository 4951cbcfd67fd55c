/*
 * Wraps an Android MediaCodec encoder for subclasses that supply the byte conversion, timestamps,
 * formats and output listener. onStart configures and starts the codec, falling back to a spare
 * format if the first configure throws, then launches a background thread. feedInput copies one
 * item into a free input buffer on the caller's thread, while the background thread drains encoded
 * buffers, rebases their timestamps and passes them to the listener. The codec, the stop flag and
 * the time offset are shared by both threads. onStop raises the flag, waits for the thread and
 * only then releases the codec.
 */
package com.syvonix.lib.applet.media.codec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.SystemClock

internal abstract class BaseCodec<D>(private val avManager: AvManager, name: String) : Processor<D>(name) {

    /**
     * Null before onStart and after onStop, and feedInput ignores input while it is null.
     */
    private var codec: MediaCodec? = null

    /**
     * Created once per run, on the first output format change, and cleared by onStop.
     */
    private var outputListener: AvManager.EncoderOutput? = null

    // Presentation time of the first output buffer; later output timestamps are made relative to it.
    private var timeOffsetUs: Long = 0

    /**
     * Written by onStop on the caller's thread and read by the output thread's loops, so it must
     * be visible across threads.
     */
    @Volatile
    private var stopped = false

    private var outputThread: Thread? = null

    override fun feedInput(o: D) {
        if (codec != null) {
            val bufferBytes = toBytes(o)
            // A zero timeout makes this non-blocking, so when no input buffer is free the item is
            // dropped, not queued.
            val index = codec!!.dequeueInputBuffer(0)
            if (index < 0) {
                return
            }
            val buffer = codec!!.getInputBuffer(index) ?: return
            buffer.clear()
            buffer.put(bufferBytes)
            val presentationTimeUs = getPresentationTimeUs(o)
            // The end-of-stream buffer is queued with size 0, so the bytes put above are not
            // consumed.
            if (isEndOfStream(o)) {
                codec!!.queueInputBuffer(
                    index,
                    0,
                    0,
                    presentationTimeUs,
                    MediaCodec.BUFFER_FLAG_END_OF_STREAM
                )
            } else {
                codec!!.queueInputBuffer(
                    index,
                    0,
                    bufferBytes.size,
                    presentationTimeUs,
                    0
                )
            }
        }
    }

    override fun onStart() {
        stopped = false
        var encoderCodec: MediaCodec
        var firstCodec: MediaCodec? = null
        val mediaFormat = createMediaFormat()
        // If createCodec itself throws, firstCodec stays null and nothing is released before the
        // retry.
        try {
            encoderCodec = createCodec()
            firstCodec = encoderCodec
            encoderCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        } catch (e: Throwable) {
            firstCodec?.release()
            encoderCodec = createCodec()
            val sparMediaFormat = createSpareMediaFormat()
            if (sparMediaFormat == null) {
                throw IllegalStateException("No media format created by onCreateMediaFormat nor onCreateSpareMediaFormat")
            }
            // A failure here is not caught and propagates out of onStart.
            encoderCodec.configure(sparMediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        }
        this.codec = encoderCodec
        encoderCodec.start()
        startOutputThread()
    }

    override fun onStop() {
        this.stopped = true
        // The output thread is awaited so it no longer reads the codec while it is released.
        val thread = outputThread
        // Skipping the join when onStop runs on the output thread, for example from a listener,
        // avoids a thread waiting on itself.
        if (thread != null && thread !== Thread.currentThread()) {
            thread.join()
        }
        codec?.apply {
            flush()
            stop()
            release()
        }
        codec = null
        outputListener = null
        timeOffsetUs = 0
    }

    open fun createSpareMediaFormat(): MediaFormat? {
        return null
    }

    private fun startOutputThread() {
        val dataWaiter = Thread(Runnable {
            val bufferInfo = MediaCodec.BufferInfo()
            while (!stopped) {
                // With a zero timeout this loop polls without blocking, and a failed dequeue is
                // logged and retried.
                var outputBufId = try {
                    codec!!.dequeueOutputBuffer(bufferInfo, 0)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    continue
                }
                if (outputBufId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    if (outputListener == null) {
                        this.outputListener = createOutputListener(avManager, codec!!.outputFormat)
                    }
                    continue
                }

                if (outputBufId == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED
                    || outputBufId == MediaCodec.INFO_TRY_AGAIN_LATER
                ) {
                    continue
                }

                // Drains consecutive ready buffers without returning to the outer poll, and waits
                // in 10 ms steps while the manager is not running.
                while (outputBufId >= 0 && !stopped) {
                    if (!avManager.isRunning()) {
                        SystemClock.sleep(10L)
                        continue
                    }
                    // Codec configuration data is passed on as an empty slice.
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                        bufferInfo.size = 0
                    }
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        break
                    }
                    val outputBuffers = codec!!.outputBuffers[outputBufId]
                    outputBuffers.position(bufferInfo.offset)
                    outputBuffers.limit(bufferInfo.offset + bufferInfo.size)
                    // Example: a first output at 5,000,000 us sets the offset, so a later buffer
                    // at 5,033,000 us is reported as 33,000 us.
                    if (timeOffsetUs == 0L) {
                        timeOffsetUs = bufferInfo.presentationTimeUs
                    }
                    bufferInfo.presentationTimeUs -= timeOffsetUs
                    try {
                        outputListener!!.onOutput(outputBuffers, bufferInfo)
                        codec!!.releaseOutputBuffer(outputBufId, false)
                        // A negative result, such as try-again-later, ends this inner loop.
                        outputBufId = codec!!.dequeueOutputBuffer(bufferInfo, 0)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        // The buffer is handed back if still held, and polling resumes in the outer loop.
                        runCatching { codec!!.releaseOutputBuffer(outputBufId, false) }
                        break
                    }
                }
            }
        })

        dataWaiter.name = "$name-data-waiter"
        outputThread = dataWaiter
        dataWaiter.start()
    }

    abstract fun getPresentationTimeUs(o: D): Long

    abstract fun toBytes(o: D): ByteArray

    abstract fun isEndOfStream(o: D): Boolean

    abstract fun createCodec(): MediaCodec

    abstract fun createMediaFormat(): MediaFormat

    /**
     * Runs on the output thread with the codec's reported output format.
     */
    abstract fun createOutputListener(avManager: AvManager, mediaFormat: MediaFormat): AvManager.EncoderOutput

    companion object
}
