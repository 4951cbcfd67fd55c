/*
 * Checks that lifting a mute through CommunityMuteHelper sends the mute request straight away. The
 * JSON body must carry the comment id, a mute value of 0 and a time of 0, and is checked against
 * the shared community answers.
 */
package com.dalsalor.yiyuan.main.chat.helper

import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityMuteHelperTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @Test
    fun liftingAMuteIsSentAtOnceWithNoDuration() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Counting earlier requests first means request looks only at calls sent after this point,
        // ignoring any left behind by other tests in the class.
        val before = backend.requests().size
        // false asks for the mute to be lifted. No dialog is answered before the body is read, so
        // this call alone must send the request.
        CommunityMuteHelper.toggleMute(activity, "55", false)

        val body = request(backend, "/yunXinImApp/communityMuteUser", before).body
        // The check matches raw JSON text, so each field must appear with no spaces around its
        // colon. body is the failure message.
        assertTrue(body, body.contains("\"commentId\":\"55\"") && body.contains("\"mute\":0") && body.contains("\"time\":0"))
    }
}
