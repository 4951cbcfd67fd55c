/*
 * Checks the full-screen chat image screen. For an image message whose attachment has an address,
 * the screen shows that address in a single image-reader fragment, and tapping the title opens the
 * session's image list for the same message. For a message without an image attachment, the screen
 * finishes at once. Each test launches through the screen's start method from a plain host
 * activity, then builds the activity under test from the intent that start left on the host.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.os.Looper
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.game.fragment.ImageReaderDetailFragment
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NimGroupBigImageActivityTest {

    /** An image that has been uploaded, so it has an address. */
    class Uploaded(private val address: String, ext: String) : ImageAttachment("/sdcard/a.$ext", ext) {
        /**
         * Overriding getUrl gives the attachment an address without any upload. This is the value
         * the screen reads to show the image.
         */
        override fun getUrl(): String = address
    }

    /**
     * Builds a team image message for session tid1 and swaps in the given attachment, so each test
     * controls what getUrl returns.
     */
    private fun imageMessage(attachment: ImageAttachment) =
        MessageBuilder.createImageMessage("tid1", SessionTypeEnum.Team, File("/sdcard/a.png"), "a.png")
            .apply { this.attachment = attachment }

    @Test
    fun aChatImageOpensFullScreenAndItsTitleOpensTheSessionImageList() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NimGroupBigImageActivity.start(host, imageMessage(Uploaded("https://img.example/a.png", "png")))
        val activity = Robolectric.buildActivity(NimGroupBigImageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Runs pending main-looper work so that fragment changes made during setup have taken
        // effect before the fragments are read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if no image-reader fragment was added, or if more than one was.
        val shown = activity.supportFragmentManager.fragments.filterIsInstance<ImageReaderDetailFragment>().single()
        assertEquals("https://img.example/a.png", shown.requireArguments().getString("image_url"))

        // find walks the decor view for the first TitleLayout. Clicking its title text is what
        // starts the image list screen.
        CommunityBackend.find<TitleLayout>(activity.window.decorView)!!.layoutTitleBinding.titleText.performClick()
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(NimGroupImageListActivity::class.java.name, list.component?.className)
        // The message travels as a serializable extra, so its session id must come back as tid1,
        // the id set in imageMessage.
        assertEquals("tid1", (list.getSerializableExtra("key_immessage") as com.netease.nimlib.sdk.msg.model.IMMessage).sessionId)
    }

    @Test
    fun aMessageWithoutAnImageClosesTheScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A text message has no image attachment, which is the case in which the screen is
        // expected to close.
        NimGroupBigImageActivity.start(host, MessageBuilder.createTextMessage("tid1", SessionTypeEnum.Team, "hi"))
        val activity = Robolectric.buildActivity(NimGroupBigImageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // This is checked right after setup, so the screen must finish while it is being created,
        // not after some later event.
        assertTrue(activity.isFinishing)
    }
}
