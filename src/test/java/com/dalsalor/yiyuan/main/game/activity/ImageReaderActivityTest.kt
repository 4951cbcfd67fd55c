/*
 * Tests the image viewer opened through ImageReaderActivity.launch. The open helper builds a
 * caller, launches, then builds the reader from the queued intent. The tests check the pager
 * position and counter, the one-image and empty-list cases, and the loading and saving of an image
 * served by TestDataBackend, which that test starts and stops itself.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import android.view.View
import com.dalsalor.yiyuan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import android.graphics.Bitmap
import android.widget.ImageView
import com.dalsalor.yiyuan.TestDataBackend
import org.junit.Assert.assertNotNull
import java.io.File
import android.provider.MediaStore
import android.os.Looper
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.main.StoreBackend
import com.dalsalor.yiyuan.utils.UserUtils
import org.junit.Assert.assertTrue

/** A10: the image viewer, opened through ImageReaderActivity.launch. */
@RunWith(RobolectricTestRunner::class)
class ImageReaderActivityTest {
    private val images = listOf("https://img.example/1.png", "https://img.example/2.png", "https://img.example/3.png")

    /**
     * Returns the set-up reader, which is what launch would have opened at the given position.
     */
    private fun open(position: Int, list: List<String>): ImageReaderActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImageReaderActivity.launch(caller, position, list)
        return Robolectric.buildActivity(ImageReaderActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun opensOnTheChosenImageAndCountsPages() {
        val reader = open(1, images)
        val pager = reader.findViewById<ViewPager>(R.id.viewPager_0f0a)!!
        val counter = reader.findViewById<TextView>(R.id.secondTextView_0f0b)!!
        // Position 1 opens the second page, and the counter shows position plus one over the
        // count, giving "2/3".
        assertEquals(1, pager.currentItem)
        assertEquals(3, pager.adapter!!.count)
        assertEquals("2/3", counter.text.toString())
        assertEquals(View.VISIBLE, counter.visibility)

        // Moving the pager to 2 updates the counter at once to "3/3".
        pager.currentItem = 2
        assertEquals("3/3", counter.text.toString())
    }

    @Test
    fun oneImageHidesTheCounterAndNoImageOpensNothing() {
        assertEquals(View.GONE, open(0, images.take(1)).findViewById<View>(R.id.secondTextView_0f0b)!!.visibility)

        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImageReaderActivity.launch(caller, 0, emptyList())
        // With an empty list launch starts nothing, so no intent is queued.
        assertNull(shadowOf(caller).nextStartedActivity)
    }

    @Test
    fun theImageLoadsFromTheBackend() {
        val backend = TestDataBackend.start()
        // finally stops the server even when an assertion fails.
        try {
            // An 8x8 PNG written as img_1.png.json in the backend's folder; the last request path
            // below shows that it was fetched as /img/1.png.
            File(TestDataBackend.dir, "img_1.png.json").outputStream().use {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            val reader = open(0, listOf(backend.url() + "img/1.png"))
            val image = { reader.findViewById<ImageView>(R.id.photoView_11d6)?.drawable }
            // The photo view has a drawable once the image has loaded.
            TestDataBackend.waitUntil(10_000) { image() != null }
            assertNotNull(image())
            assertEquals("/img/1.png", backend.requests().last().path)

            // a logged-in user taps the save word: the image goes into the gallery
            UserUtils.saveLoginData(null, LoginData(token = "tk-a10"))
            UserUtils.saveUserData(null, UserData())
            val save = reader.findViewById<TextView>(R.id.infoText)!!
            // The save word must be shown, laid out with a width, and read "保存" before it is
            // tapped.
            assertTrue(save.isShown && save.width > 0 && save.text.toString() == "保存")
            save.performClick()
            // A successful save shows the toast and inserts a row under MediaStore's external
            // images URI.
            TestDataBackend.waitUntil(10_000) { StoreBackend.lastToast() == "保存成功" }
            assertEquals("保存成功", StoreBackend.lastToast())
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(reader.contentResolver).insertStatements.last().uri)
            UserUtils.clearLoginState(null)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            TestDataBackend.stop(backend)
        }
    }
}
