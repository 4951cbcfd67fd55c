package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.TestDataBackend
import com.dalsalor.yiyuan.backend.LocalBackend
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NimManagerTest {

    companion object {
        lateinit var backend: LocalBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = TestDataBackend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = TestDataBackend.stop(backend)
    }

    @Test
    fun openingARedPacketInTheCurrentGroupAsksTheServerForIt() {
        NimManager.getInstance().setTid("team9")

        val result = runBlocking { NimManager.getInstance().openRedPacket(31, "poll-1") }

        assertEquals("满10减5", result?.data?.voucherName)
        val sent = backend.requests().last { it.path == "/appapi/yunXinImApp/receiveImHb" }
        val body = JSONObject(sent.body)
        assertEquals(31, body.getInt("hbId"))
        assertEquals("poll-1", body.getString("pollingId"))
        assertEquals("team9", body.getString("tid"))
    }

    @Test
    fun withoutAGroupNoRedPacketIsOpened() {
        NimManager.getInstance().setTid(null)
        val before = backend.requests().size

        assertNull(runBlocking { NimManager.getInstance().openRedPacket(31, "poll-1") })
        assertEquals(before, backend.requests().size)
    }
}
