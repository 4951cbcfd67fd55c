/*
 * Builds the data directory a LocalBackend serves for applet tests and opens a mini game against
 * it. start copies top-level resource files as they are and packs every resource folder into one
 * zip, then publishes the server's URL as the yiyuan.baseUrl property. open launches the game the
 * same way the app does and hands back the controller of the applet activity once its first page
 * exists.
 */
package com.syvonix.lib.applet

import android.app.Activity
import android.content.Intent
import app.config.OpenGameHelper
import com.dalsalor.yiyuan.TestDataBackend
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.base.H5GameInfo
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The backend stand-in on src/test/resources/applet, each folder there served zipped as the
 * applet package appapi/applets/<folder>.zip, and the app pointed at it.
 */
object AppletBackend {

    /**
     * Each call makes a new temporary directory, so backends from different tests share no files.
     */
    fun start(): LocalBackend {
        val dir = Files.createTempDirectory("applet").toFile()
        // Resources are listed from the test classpath; a missing /applet folder fails here with a
        // null-pointer error.
        File(AppletBackend::class.java.getResource("/applet")!!.toURI()).listFiles()!!.forEach { src ->
            if (src.isFile) {
                src.copyTo(File(dir, src.name))
                return@forEach
            }
            // A folder named game1 becomes appapi_applets_game1.zip.json, which the tests see
            // requested as /appapi/applets/game1.zip.
            ZipOutputStream(File(dir, "appapi_applets_${src.name}.zip.json").outputStream()).use { zip ->
                src.walkTopDown().filter { it.isFile }.forEach {
                    // Entry names are relative to the folder, so game1/pages/a.html is stored as
                    // pages/a.html.
                    zip.putNextEntry(ZipEntry(it.relativeTo(src).path))
                    zip.write(it.readBytes())
                }
            }
        }
        return LocalBackend(dir, 0).also { System.setProperty("yiyuan.baseUrl", it.url()) }
    }

    fun stop(backend: LocalBackend) = TestDataBackend.stop(backend)

    /** Opens the mini game appId as the Me tab's row does and waits for its entry page. */
    fun open(appId: String): ActivityController<FinAppHomeActivity> {
        // A plain launcher activity is needed because openMiniGame starts the applet from an
        // activity, and its shadow records the intent.
        val launcher = Robolectric.buildActivity(Activity::class.java).setup()
        OpenGameHelper.getInstance().openMiniGame(launcher.get(), 7, H5GameInfo(7, "Mini game"), appId)
        val intent: Intent = shadowOf(launcher.get()).nextStartedActivity
        // Only the intent is kept; the launcher is destroyed before the applet activity is built
        // from it.
        launcher.destroy()
        val controller = Robolectric.buildActivity(FinAppHomeActivity::class.java, intent).setup()
        // The package download and page creation finish off the test thread, so this waits up to
        // 10 s for a current page view.
        assertTrue(TestDataBackend.waitUntil(10_000) { controller.get().finAppletContainer.currentPageView != null })
        return controller
    }
}
