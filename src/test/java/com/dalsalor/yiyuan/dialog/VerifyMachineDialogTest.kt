/*
 * Opens VerifyMachineDialog on a captcha page and idles five seconds of simulated time to show it
 * stays open. It then calls the JavaScript interface registered on the dialog's WebView with a
 * JSON result, as the page would. The ticket must reach the listener and the dialog must close.
 */
package com.dalsalor.yiyuan.dialog

import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.bean.userinfo.VerifyMachineBean
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.web.JsApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VerifyMachineDialogTest {

    @Test
    fun staysOpenWhileTheUserSolvesTheCaptchaThenHandsOnItsTicket() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var ticket: String? = null
        val dialog = VerifyMachineDialog(activity, "https://share.portal.example/verification/tencent")
        dialog.setListener(object : VerifyMachineDialog.ResultListener {
            override fun onResult(bean: VerifyMachineBean) { ticket = bean.ticket }
        })
        dialog.show()
        // Any close based on a timer that fires within five seconds would fail the assertion
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(dialog.isShowing)

        // find returns a WebView under the decor view; !! fails if there is none.
        val web = CommunityBackend.find(dialog.window!!.decorView, WebView::class.java)!!
        (shadowOf(web).getJavascriptInterface("1Yuan.VerifyMachine") as JsApi).verifyMachineResult("""{"ret":0,"ticket":"tk-5","randstr":"rs-5"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("tk-5", ticket)
        assertFalse(dialog.isShowing)
    }
}
