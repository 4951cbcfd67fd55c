/*
 * Tests ShowAppDialog, which lists launcher apps and shows a toast with the channel text it reads
 * from the tapped app's APK. installLauncherApp writes a small zip into a temp folder, with an
 * archive comment if one is given. It installs that zip as a package in the shadow package manager
 * and registers it for the launcher intent. The tests build rows through the adapter, tap the row
 * with the app's label and read the toast: the comment as written, or "未读到渠道信息" when there is
 * none. A third test checks FoobarDialog's entry texts and that its fourth button opens this list.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ShowAppDialogTest {

    /**
     * The rule gives each test a fresh folder and deletes it afterwards.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun listsLauncherAppsAndShowsTheChannelOfTheTappedOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        installLauncherApp(activity, "com.example.game", "游戏A", "{\"spreadChannel\":\"YY-test\"}")

        val dialog = ShowAppDialog(activity)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.binding.listView
        // getView builds each row directly, without attaching or laying it out.
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        // first throws if no row shows the label. The row id comes from the com.lqsy.liuqi00 R
        // class.
        val row = rows.first { it.findViewById<TextView>(com.lqsy.liuqi00.R.id.item_dlname_tv)!!.text.toString() == "游戏A" }
        row.performClick()

        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(androidx.media.R.id.text)!!
        // The toast shows the whole archive comment, not only the spreadChannel value inside it.
        assertEquals("{\"spreadChannel\":\"YY-test\"}", toast.text.toString())
    }

    @Test
    fun anAppWithoutAChannelSaysSo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        installLauncherApp(activity, "com.example.plain", "应用B", null)

        val dialog = ShowAppDialog(activity)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.binding.listView
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        rows.first { it.findViewById<TextView>(com.lqsy.liuqi00.R.id.item_dlname_tv)!!.text.toString() == "应用B" }.performClick()

        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(androidx.media.R.id.text)!!
        // The message argument puts the actual toast text in the failure report.
        assertTrue(toast.text.toString(), toast.text.toString() == "未读到渠道信息")
    }

    /** D4: the debug dialog opens with its entries worded, and its app entry opens this list. */
    @Test
    fun theDebugDialogOpensWithItsEntriesAndItsAppEntryOpensTheList() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val dialog = FoobarDialog(controller.get())
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("打开网页", dialog.findViewById<TextView>(com.dalsalor.yiyuan.R.id.jump)!!.text.toString())
        assertEquals("云游戏测试", dialog.findViewById<TextView>(com.dalsalor.yiyuan.R.id.goToCloudTest)!!.text.toString())

        // The ShowAppDialog opened by this click becomes the latest dialog.
        dialog.binding.fourthButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is ShowAppDialog)
        ShadowDialog.getLatestDialog().dismiss()
        dialog.dismiss()
        // Both dialogs are dismissed before the activity is taken through pause, stop and destroy.
        controller.pause().stop().destroy()
    }

    private fun installLauncherApp(activity: AppCompatActivity, pkg: String, label: String, comment: String?) {
        val apk = tmp.newFile("$pkg.apk")
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("classes.dex"))
            zip.write(byteArrayOf(1, 2, 3))
            zip.closeEntry()
            // The channel text is the archive comment, and it is written only when comment is not
            // null. It must be set before use closes the stream, because the comment is written
            // when the zip is finished.
            if (comment != null) zip.setComment(comment)
        }
        val app = ApplicationInfo().apply {
            packageName = pkg
            sourceDir = apk.path
            publicSourceDir = apk.path
            // The row shows this label, and the tests match rows by it.
            nonLocalizedLabel = label
        }
        val pm = shadowOf(activity.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
        // Registering this ResolveInfo for MAIN with the LAUNCHER category makes the app show up
        // in a launcher-intent query.
        pm.addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = app }
            })
    }
}
