package com.sq.sdk.cloudgame

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkPatchUpgradeHelperTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun traces() = ShadowLog.getLogsForTag("TraceHelper").map { it.msg }

    @Test
    fun hotFixCheckUploadsTheInitTraceThenTracesTheServiceError() {
        val log = File(app.filesDir, "sdkPatch/" + CloudSdkSuper.sHotFixTraceLog)
        log.parentFile!!.mkdirs()
        log.writeText("{\"code\":0,\"message\":\"first\",\"userId\":\"\"}\n{\"code\":3,\"message\":\"NO_UPDATE msg: no patch\",\"userId\":\"u9\"}\n\n")

        SdkPatchUpgradeHelper.checkSdkHotFixUpdate(app, "x", "u1", "tok")

        // the init trace carries the last line of the log, and the log is gone after the upload
        assertEquals(listOf("HOTFIX SdkApi 3 NO_UPDATE msg: no patch u9"), traces())
        assertFalse(log.exists())
        assertTrue(SdkPatchUpgradeHelper.lastTraceTime > 0)
        // the patch service is absent: its error is traced once the 5 s after the upload are over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals("HOTFIX PatchManager 0 server api error: cloud-phone service unavailable u1", traces().last())
    }

    @Test
    fun nothingIsUploadedWithoutATraceLog() {
        SdkPatchUpgradeHelper.lastTraceTime = 0
        SdkPatchUpgradeHelper.uploadInitTraceLog(app, android.os.Bundle())
        assertTrue(traces().isEmpty())
        assertEquals(0, SdkPatchUpgradeHelper.lastTraceTime)
    }
}
