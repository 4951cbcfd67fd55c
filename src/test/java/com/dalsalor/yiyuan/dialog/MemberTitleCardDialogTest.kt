/*
 * Opens the member card through MemberTitleCardDialog.show, against a local backend that
 * CommunityBackend starts once for the class. The test first checks that the detail request
 * carries the member id. It then waits for the dialog to appear and for the member name from the
 * backend's reply. Last, it checks that the card's background is fully opaque.
 */
package com.dalsalor.yiyuan.dialog

import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.dialog.label.MemberTitleCardDialog
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.hasText
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MemberTitleCardDialogTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @Test
    fun theCardShowsTheMemberOnAnOpaqueBackground() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MemberTitleCardDialog.show(activity, userId = "43")
        // The recorded request's query must carry the userId given to show() as memberId=43.
        assertTrue(request(backend, "/memberTitleLevel/getMemberTitleDetail").query.contains("memberId=43"))
        // The dialog may appear only after the reply arrives, so its presence is polled instead of
        // read at once.
        waitFor("the card") { ShadowDialog.getLatestDialog() is MemberTitleCardDialog }
        val card = (ShadowDialog.getLatestDialog() as MemberTitleCardDialog).binding.root
        // "Bob" comes from the backend's reply for member 43.
        waitFor("the member's name") { hasText(card, "Bob") }
        // Alpha 255 is full opacity. The cast fails if the background is not a plain
        // ColorDrawable.
        assertEquals(255, (card.background as ColorDrawable).alpha)
    }
}
