/*
 * Runs RemoteDebugManager against loopback web-socket servers and judges which link holds the
 * debug session by the frames each server records. A test opens a controller on the backend set up
 * in start(), passes one or more server URLs to RemoteDebugManager.start and polls the servers'
 * frame lists: -1 for a finished handshake, 1 for a text frame, 8 for a close.
 */
package com.syvonix.lib.applet.remotedebug

import com.dalsalor.yiyuan.TestDataBackend
import com.dalsalor.yiyuan.backend.LocalBackend
import com.syvonix.lib.applet.AppletBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteDebugManagerTest {

    private lateinit var backend: LocalBackend

    @Before
    fun start() {
        backend = AppletBackend.start()
    }

    @After
    fun stop() {
        // the manager outlives the test: a dialog left showing would keep the next one from showing
        ShadowDialog.getLatestDialog()?.dismiss()
        RemoteDebugManager.stop()
        AppletBackend.stop(backend)
    }

    /** A debug server on loopback: opens each web socket, keeps the opcodes of the frames it gets, answers a close. */
    private class DebugServer {
        val frames: MutableList<Int> = Collections.synchronizedList(ArrayList())
        private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val url = "ws://127.0.0.1:${server.localPort}/"

        init {
            thread(isDaemon = true) {
                // Each connection gets its own daemon thread, and runCatching ends serve quietly
                // once the client drops the socket.
                while (true) server.accept().let { thread(isDaemon = true) { runCatching { serve(it) } } }
            }
        }

        @Suppress("DEPRECATION")
        private fun serve(socket: Socket) {
            val input = DataInputStream(socket.getInputStream())
            val key = generateSequence { input.readLine() }.takeWhile { it.isNotEmpty() }.toList()
                .first { it.startsWith("Sec-WebSocket-Key:", true) }.substringAfter(':').trim()
            // The accept value is Base64 of SHA-1 over the key plus the fixed web-socket GUID,
            // which the client checks before it accepts the upgrade.
            val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest("${key}258EAFA5-E914-47DA-95CA-C5AB0DC85B11".toByteArray()))
            socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\n" +
                "Connection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
            frames.add(-1)
            while (true) {
                val opcode = input.readUnsignedByte() and 0x0F
                // A length of 126 means a 16-bit length follows, e.g. 126 then 0x012C for 300
                // bytes; the 4 mask bytes of a client frame are skipped together with the payload.
                val length = (input.readUnsignedByte() and 0x7F).let { if (it == 126) input.readUnsignedShort() else it }
                input.readFully(ByteArray(4 + length))
                frames.add(opcode)
                // Answers a close with a close frame of status 1000 (0x03E8) to complete the close
                // handshake.
                if (opcode == 8) socket.getOutputStream().write(byteArrayOf(0x88.toByte(), 2, 0x03, 0xE8.toByte()))
            }
        }
    }

    @Test
    fun whenTwoServerUrlsOpenTogetherTheFirstOneKeepsTheSession() {
        val controller = AppletBackend.open("game1")
        val servers = listOf(DebugServer(), DebugServer())
        RemoteDebugManager.start(controller.get(), "c1", servers.map { it.url })
        // both opens are posted before the main thread runs either
        repeat(250) { if (servers.any { -1 !in it.frames }) Thread.sleep(20) }
        // Once both handshakes are seen, this pause lets either link send before the text frames
        // are counted.
        Thread.sleep(500)

        // Exactly one text frame over both servers means that only one link carried the session.
        assertFalse(TestDataBackend.waitUntil(1500) { ShadowDialog.getLatestDialog() != null })
        assertEquals(1, servers.sumOf { s -> s.frames.count { it == 1 } })
        controller.destroy()
    }

    @Test
    fun aSecondStartKeepsItsServerLinkWhenThePreviousLinkCloses() {
        val controller = AppletBackend.open("game1")
        val first = DebugServer()
        val second = DebugServer()
        RemoteDebugManager.start(controller.get(), "c1", listOf(first.url))
        assertTrue(TestDataBackend.waitUntil { 1 in first.frames })
        // The restart must close the first link (opcode 8) while the second link sends its text
        // frame, with no dialog shown.
        RemoteDebugManager.start(controller.get(), "c1", listOf(second.url))

        assertTrue(TestDataBackend.waitUntil { 8 in first.frames && 1 in second.frames })
        assertFalse(TestDataBackend.waitUntil(1500) { ShadowDialog.getLatestDialog() != null })
        controller.destroy()
    }
}
