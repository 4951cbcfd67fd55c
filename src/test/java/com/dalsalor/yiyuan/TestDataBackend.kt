package com.dalsalor.yiyuan

import android.os.Looper
import com.dalsalor.yiyuan.backend.LocalBackend
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** Starts the backend stand-in on a copy of src/test/resources/testdata and points the app at it. */
object TestDataBackend {

    /** The data folder of the last start; a test may add answers to it. */
    lateinit var dir: File

    fun start(): LocalBackend {
        dir = Files.createTempDirectory("testdata").toFile()
        File(TestDataBackend::class.java.getResource("/testdata")!!.toURI()).copyRecursively(dir)
        val backend = LocalBackend(dir, 0)
        System.setProperty("yiyuan.baseUrl", backend.url())
        return backend
    }

    /** Stops the backend and lets later tests use the app's own addresses again. */
    fun stop(backend: LocalBackend) {
        backend.stop()
        System.clearProperty("yiyuan.baseUrl")
    }

    /** Runs the main looper until cond holds or timeoutMs has passed; returns cond's last value. */
    fun waitUntil(timeoutMs: Long = 5000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return cond()
    }
}
