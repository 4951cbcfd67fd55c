/*
 * Tests NimManager against a TestDataBackend that is started once for the class. openRedPacket
 * must send the hbId, pollingId and current tid to receiveImHb and return the voucher from the
 * reply. Without a tid it must return null and send nothing. A third test swaps NIMClient's
 * AuthService so that the first login fails, then expects a later login with the same account to
 * succeed.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.TestDataBackend
import com.dalsalor.yiyuan.backend.LocalBackend
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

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
        // The tid is kept on the singleton and sent with the request as tid.
        NimManager.getInstance().setTid("team9")

        val result = runBlocking { NimManager.getInstance().openRedPacket(31, "poll-1") }

        assertEquals("满10减5", result?.data?.voucherName)
        // last() picks the newest matching request, so calls made earlier in the run cannot
        // satisfy the checks.
        val sent = backend.requests().last { it.path == "/appapi/yunXinImApp/receiveImHb" }
        val body = JSONObject(sent.body)
        assertEquals(31, body.getInt("hbId"))
        assertEquals("poll-1", body.getString("pollingId"))
        assertEquals("team9", body.getString("tid"))
    }

    @Test
    fun withoutAGroupNoRedPacketIsOpened() {
        NimManager.getInstance().setTid(null)
        // The count is compared after the call to prove that no request at all was sent.
        val before = backend.requests().size

        assertNull(runBlocking { NimManager.getInstance().openRedPacket(31, "poll-1") })
        assertEquals(before, backend.requests().size)
    }

    @Test
    fun aFirstLoginThatTimesOutIsRetriedWithItsAccount() {
        // Reads NIMClient's static SERVICES map by reflection, so that the test can replace the
        // entry for AuthService.
        val services = ReflectionHelpers.getStaticField<MutableMap<Class<*>, Any>>(NIMClient::class.java, "SERVICES")
        val auth = services[AuthService::class.java] as AuthService
        // the first login times out (408); the retry reaches the IM stand-in itself
        services[AuthService::class.java] = object : AuthService by auth {
            // Only login is overridden; `by auth` forwards every other AuthService method to the
            // original service.
            override fun login(info: LoginInfo): AbortableFuture<LoginInfo> {
                // The original service is put back before this failing login returns, so only the
                // first attempt fails and any retry goes through the original.
                services[AuthService::class.java] = auth
                return object : AbortableFuture<LoginInfo> {
                    /**
                     * The callback is failed as soon as it is set, without starting any real
                     * login.
                     */
                    override fun setCallback(callback: RequestCallback<LoginInfo>) = callback.onFailed(408)
                    override fun abort() = false
                }
            }
        }
        try {
            NimManager.getInstance().login("acc1", "tok1")
            // Success under the same account shows that NimManager retried with the credentials it
            // was first given.
            assertTrue(TestDataBackend.waitUntil { NIMClient.getCurrentAccount() == "acc1" })
        } finally {
            // Restores the original service even if the wait fails, and logs out so that later
            // tests start without an IM session.
            services[AuthService::class.java] = auth
            NimManager.getInstance().logout()
        }
    }
}
