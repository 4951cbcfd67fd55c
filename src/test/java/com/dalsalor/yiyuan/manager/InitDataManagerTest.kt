/*
 * Tests InitDataManager against a TestDataBackend that is started once for the class.
 * getHomeStyleConfig must request getByCode with code=switchConfig and set homeStyleLiveData to
 * true. getSwitchConfig must return a switch's value, or null when the switch is not listed or the
 * request fails. The failure case writes a reply file for the endpoint and deletes it afterwards.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.TestDataBackend
import com.dalsalor.yiyuan.backend.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InitDataManagerTest {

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
    fun theServerSwitchTurnsOnTheNewHomeStyle() {
        // Reset to false first, so the wait below passes only on a true set by this call.
        InitDataManager.homeStyleLiveData.value = false

        InitDataManager.getHomeStyleConfig()

        // waitUntil polls the condition and returns whether it became true, which assertTrue then
        // checks.
        assertTrue(TestDataBackend.waitUntil { InitDataManager.homeStyleLiveData.value == true })
        val asked = backend.requests().first { it.path == "/appapi/setting/getByCode" }
        assertTrue(asked.query, asked.query.contains("code=switchConfig"))
    }

    @Test
    fun aSwitchTheServerDoesNotListIsUnknown() {
        // getSwitchConfig suspends, so runBlocking is needed. Switch 3 is listed with value 1,
        // while switch 9 is absent and yields null.
        assertEquals(1, runBlocking { InitDataManager.getSwitchConfig(3) })
        assertNull(runBlocking { InitDataManager.getSwitchConfig(9) })
    }

    @Test
    fun aFailedRequestLeavesTheSwitchUnknown() {
        // The file replaces the getByCode reply; finally deletes it so the other tests in the
        // class see the usual data.
        File(TestDataBackend.dir, "appapi_setting_getByCode.http").writeText("500")
        try {
            assertNull(runBlocking { InitDataManager.getSwitchConfig(4) })
        } finally {
            File(TestDataBackend.dir, "appapi_setting_getByCode.http").delete()
        }
    }
}
