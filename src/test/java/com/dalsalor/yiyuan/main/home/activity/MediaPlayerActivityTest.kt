/*
 * Starts MediaPlayerActivity with no extras and lets the main looper run for half a second. It
 * then searches the window for the PlayerView and checks that its player holds an .mp4 item and is
 * set to play when ready. It also checks that the window has the fullscreen system UI flag.
 */
package com.dalsalor.yiyuan.main.home.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A12: the full-screen video screen (no caller in the app; started directly). */
@RunWith(RobolectricTestRunner::class)
class MediaPlayerActivityTest {
    /**
     * Depth-first search for the first PlayerView at or under view; it returns null when there is
     * none.
     */
    private fun playerViewIn(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theVideoIsLoadedIntoThePlayerAndStarts() {
        val screen = Robolectric.buildActivity(MediaPlayerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // Either null here fails the test with a null error, before any assert is reached.
        val player = playerViewIn(screen.window.decorView)!!.player!!
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith(".mp4"))
        assertTrue(player.playWhenReady)
        // Masks out the fullscreen bit alone, so other UI flags set on the decor view do not
        // affect the check.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, screen.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
}
