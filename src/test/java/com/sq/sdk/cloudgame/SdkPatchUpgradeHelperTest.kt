/*
 * Robolectric tests for the SDK helper's hot-fix tracing and for the language pack download, with
 * no patch or download service present. Traces are read back from ShadowLog under the TraceHelper
 * tag. The first test writes a trace log, runs the update check and follows the main looper past
 * the upload delay; the second checks that an absent log uploads nothing; the third seeds
 * preferences, starts two downloads and waits on the task pool before reading stored times.
 */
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
import java.util.concurrent.ThreadPoolExecutor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkPatchUpgradeHelperTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Only message texts are kept, so expectations can be compared as plain strings in log order.
     */
    private fun traces() = ShadowLog.getLogsForTag("TraceHelper").map { it.msg }

    @Test
    fun hotFixCheckUploadsTheInitTraceThenTracesTheServiceError() {
        // The log must sit under sdkPatch in the app's files directory, named by
        // CloudSdkSuper.sHotFixTraceLog, for the check to find it.
        val log = File(app.filesDir, "sdkPatch/" + CloudSdkSuper.sHotFixTraceLog)
        log.parentFile!!.mkdirs()
        // Two records followed by blank lines; the expected trace is built from the second record,
        // code 3, message and userId u9, so the trailing blank lines are not taken as the last
        // line.
        log.writeText("{\"code\":0,\"message\":\"first\",\"userId\":\"\"}\n{\"code\":3,\"message\":\"NO_UPDATE msg: no patch\",\"userId\":\"u9\"}\n\n")

        // The userId u1 passed here is the one that appears in the later PatchManager trace.
        SdkPatchUpgradeHelper.checkSdkHotFixUpdate(app, "x", "u1", "tok")

        // the init trace carries the last line of the log, and the log is gone after the upload
        assertEquals(listOf("HOTFIX SdkApi 3 NO_UPDATE msg: no patch u9"), traces())
        assertFalse(log.exists())
        // A set upload time is the sign that the init trace was sent.
        assertTrue(SdkPatchUpgradeHelper.lastTraceTime > 0)
        // the patch service is absent: its error is traced once the 5 s after the upload are over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // last() is used because the earlier init trace stays in the log.
        assertEquals("HOTFIX PatchManager 0 server api error: cloud-phone service unavailable u1", traces().last())
    }

    @Test
    fun nothingIsUploadedWithoutATraceLog() {
        // lastTraceTime is state on the helper object that can carry over from a test run before,
        // so it is zeroed to let the last assertion prove this call left it untouched.
        SdkPatchUpgradeHelper.lastTraceTime = 0
        SdkPatchUpgradeHelper.uploadInitTraceLog(app, android.os.Bundle())
        assertTrue(traces().isEmpty())
        assertEquals(0, SdkPatchUpgradeHelper.lastTraceTime)
    }

    @Test
    fun aFailedLanguagePackDownloadLeavesTheOldPackDueAgain() {
        // Sets the private static context field by reflection so the preferences call below has an
        // application context; it is cleared again after the downloads.
        val holder = com.cylara.utils.ContextHolder::class.java.getDeclaredField("context").apply { isAccessible = true }
        holder.set(null, app)
        val sp = com.zallevan.client.utils.Utils.getPreferences()
        // The two default packs and game 42's pack, each given the old value and download time t1.
        val old = listOf("default_i18_cn", "default_i18_en", "42_i18_cn")
        // The stored update time t2 differs from each pack's download time t1.
        val edit = sp.edit().putString("LANGUAGE_PACKAGE_UPDATETIME", "t2")
        old.forEach { edit.putString(it, "old").putString(it + "_download_time", "t1") }
        edit.commit()
        val executor = com.cylara.utils.TaskExecutor.getInstance()
        // The task executor's private pool is read so completed tasks can be counted.
        val pool = executor.javaClass.getDeclaredField("executor").apply { isAccessible = true }.get(executor) as ThreadPoolExecutor
        // The count before the calls is the base that the two downloads are counted from.
        val done = pool.completedTaskCount

        // An empty id and the id 42 together cover all three seeded keys.
        com.zallevan.client.config.LanguageConfig.reqDownloadI18LanguageCfg("")
        com.zallevan.client.config.LanguageConfig.reqDownloadI18LanguageCfg("42")
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 10 ms until both queued tasks have completed or 5 s have passed.
        while (pool.completedTaskCount < done + 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Clearing the field keeps this context from leaking into other tests.
        holder.set(null, null)

        // the service is absent, so every download throws: the old packs keep their old time and are fetched next time
        assertEquals(old.map { "t1" }, old.map { sp.getString(it + "_download_time", "") })
    }
}
