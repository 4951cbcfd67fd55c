/*
 * Checks PlayerManager's lifecycle. setSource records a url and whether to autoplay, initialize or
 * prepare builds the player for it, and release drops the player. The tests read state through the
 * manager's LiveData fields player, muted, url and playbackState. The url points at a file that
 * does not exist, so a real prepare ends in CustomPlaybackState.ERROR, which reachesError waits
 * for.
 */
package com.dalsalor.yiyuan.custom.mediaplayer

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerManagerTest {

    /**
     * The application comes from Robolectric, and the player needs it as a context to be built.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun videoSourcePlaysMutesAndReleasesThroughTheController() {
        val manager = PlayerManager()
        manager.setSource("file:///nowhere/clip.mp4", true)
        // setSource comes before initialize, and the player is created with that media item and
        // the autoplay flag.
        manager.initialize(app)

        val player = manager.player.value!!
        assertEquals("file:///nowhere/clip.mp4", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        manager.setMute(true)
        // Muting sets the player's volume to 0 and publishes true on muted.
        assertEquals(0f, player.volume)
        assertEquals(true, manager.muted.value)
        manager.pause()
        assertFalse(player.playWhenReady)

        manager.release()
        assertNull(manager.player.value)
        // After release the player is gone and url reads back as empty.
        assertEquals("", manager.url.value)
    }

    @Test
    fun missingFileReportsTheErrorState() {
        val manager = PlayerManager()
        val states = ArrayList<CustomPlaybackState>()
        // observeForever records every state, so an ERROR is kept even if a later state replaces
        // it.
        manager.playbackState.observeForever { states.add(it) }
        manager.setSource("file:///nowhere/clip.mp4", true)
        manager.initialize(app)
        assertTrue(reachesError(states))
        manager.release()
    }

    @Test
    fun aSourceSetAfterReleaseStillReportsItsState() {
        val manager = PlayerManager()
        manager.setSource("file:///nowhere/clip.mp4", true)
        manager.initialize(app)
        manager.release()

        val states = ArrayList<CustomPlaybackState>()
        manager.playbackState.observeForever { states.add(it) }
        manager.setSource("file:///nowhere/other.mp4", true)
        // After release, prepare with a new source must build a player again and report its state.
        manager.prepare(app)
        assertTrue(reachesError(states))
        manager.release()
    }

    @Test
    fun noSourceMakesNoPlayer() {
        val manager = PlayerManager()
        manager.initialize(app)
        // Without a source, initialize creates nothing and isPlayerPlaying returns false.
        assertNull(manager.player.value)
        assertFalse(manager.isPlayerPlaying())
    }

    /**
     * Polls for up to ten seconds for ERROR among the recorded states and returns whether it
     * arrived.
     */
    private fun reachesError(states: List<CustomPlaybackState>): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (CustomPlaybackState.ERROR !in states && System.currentTimeMillis() < deadline) {
            // the player's own thread runs on the test clock: let it advance
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        return CustomPlaybackState.ERROR in states
    }
}
