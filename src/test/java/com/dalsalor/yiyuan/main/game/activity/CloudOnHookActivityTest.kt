/*
 * Opens CloudOnHookActivity against the store backend, finds the page that shows the device
 * "挂机设备甲", and renames it through SetNickNameDialog. The rename request must carry deviceId 81 and
 * the new name, and the page must then show the new name. named walks the view tree to find the
 * TextView with a given text.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dalsalor.yiyuan.databinding.DialogSetnickBinding
import com.dalsalor.yiyuan.databinding.ItemCloudOnHookBinding
import com.dalsalor.yiyuan.dialog.SetNickNameDialog
import com.dalsalor.yiyuan.main.StoreBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A9: the cloud on-hook devices, each page named after its device; a device renamed. */
@RunWith(RobolectricTestRunner::class)
class CloudOnHookActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    @Before
    fun mark() = StoreBackend.clear()

    @Test
    fun theDevicePageShowsItsNameAndARenameShowsTheNewName() {
        val controller = Robolectric.buildActivity(CloudOnHookActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CloudOnHookActivity::class.java)).setup()
        val screen = controller.get().window.decorView
        // Device names arrive from the backend, so the screen's texts are polled until the name
        // appears.
        StoreBackend.waitFor("the device's name") { StoreBackend.texts(screen).contains("挂机设备甲") }

        // findBinding also searches the view's parents, so the name's TextView leads to the
        // binding of the page holding it.
        val page = DataBindingUtil.findBinding<ItemCloudOnHookBinding>(named(screen, "挂机设备甲")!!)!!
        // the row's buttons ignore taps within 800 ms of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.btnRename.performClick()
        val dialog: DialogSetnickBinding = (ShadowDialog.getLatestDialog() as SetNickNameDialog).binding
        dialog.contentText.setText("客厅的设备")
        dialog.okButton.performClick()

        StoreBackend.waitFor("the rename request") { StoreBackend.received("suQiOnHook/edituserdevice").isNotEmpty() }
        val sent = StoreBackend.body(StoreBackend.received("suQiOnHook/edituserdevice").single())
        // 81 is the id the backend gave this device.
        assertEquals(81, sent["deviceId"].asInt)
        assertEquals("客厅的设备", sent["deviceName"].asString)
        StoreBackend.waitFor("the new name") { StoreBackend.texts(screen).contains("客厅的设备") }
        controller.pause().stop().destroy()
    }

    /**
     * Depth-first search returning the first TextView whose whole text equals the given text, or
     * null when none matches.
     */
    private fun named(v: View, text: String): View? = when (v) {
        is TextView -> v.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { named(v.getChildAt(it), text) }
        else -> null
    }
}
