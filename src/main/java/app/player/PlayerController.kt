/*
 * Wraps one lazily built ExoPlayer and forwards play, pause, mute, repeat, source and listener
 * calls to it. resolveUrl is the only method that creates a player; every other method reaches it
 * through currentPlayer() and does nothing, or returns false, when no player is held. The usual
 * order is resolveUrl, then loadSource, then play or startPlayback; after stop, prepare or retry
 * is needed before playback resumes.
 */
package app.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.lang.ref.WeakReference

class PlayerController {
    /**
     * Weak, so this controller never keeps the player alive by itself; once nothing else holds it,
     * currentPlayer() returns null.
     */
    @JvmField
    var playerRef: WeakReference<ExoPlayer>? = null

    fun addListener(listener: Player.Listener?) {
        if (listener != null) {
            currentPlayer()?.addListener(listener)
        }
    }

    fun startPlayback() {
        currentPlayer()?.playWhenReady = true
    }

    /**
     * Builds a player only when none is held or the old one was collected, otherwise returns the
     * existing one; the context is used only for that build.
     */
    fun resolveUrl(context: Context): ExoPlayer {
        if (playerRef?.get() == null) {
            val player = ExoPlayer.Builder(context).build()
            playerRef = WeakReference(player)
        }
        return currentPlayer()!!
    }

    fun currentPlayer(): ExoPlayer? {
        return playerRef?.get()
    }

    fun isMuted(): Boolean {
        // True only for a volume of exactly 0f; with no player the comparison is null == 0f and
        // gives false.
        return currentPlayer()?.volume == 0f
    }

    fun isReadyToPlay(): Boolean {
        return currentPlayer()?.playWhenReady ?: false
    }

    fun isPlaying(): Boolean {
        return currentPlayer()?.isPlaying ?: false
    }

    fun isPlayerPlaying(): Boolean = isPlaying()

    fun prepare() {
        currentPlayer()?.prepare()
    }

    /** Repeats the current item when isRepeating, else plays it once. */
    fun setRepeating(isRepeating: Boolean) {
        currentPlayer()?.repeatMode = if (isRepeating) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    fun pause() {
        currentPlayer()?.playWhenReady = false
    }

    fun play() {
        try {
            // Exceptions thrown here are printed and swallowed, so callers see no failure.
            currentPlayer()?.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces whatever the player held with this one item and prepares it; playback starts only
     * if playWhenReady is already true.
     */
    fun loadSource(uri: String) {
        currentPlayer()?.apply {
            val mediaItem = MediaItem.fromUri(uri)
            setMediaItem(mediaItem)
            prepare()
        }
    }

    fun retry() {
        currentPlayer()?.apply {
            prepare()
            play()
        }
    }

    fun releaseController() {
        currentPlayer()?.apply {
            clearMediaItems()
            release()
            // Clearing the reference makes the next resolveUrl build a new player instead
            // of returning this released one.
            playerRef = null
        }
    }

    fun removeListener(listener: Player.Listener?) {
        if (listener != null) {
            currentPlayer()?.removeListener(listener)
        }
    }

    fun replay() {
        currentPlayer()?.seekToDefaultPosition()
    }

    fun setMuted(muted: Boolean) {
        currentPlayer()?.volume = if (muted) 0f else 1f
    }

    fun stop() {
        currentPlayer()?.stop()
    }

    fun toggleMute() {
        currentPlayer()?.apply {
            // isMuted() here is the controller's own check, so a volume of 0.5 counts as unmuted
            // and is set to 0f.
            volume = if (isMuted()) 1f else 0f
        }
    }

    fun refresh() {
        currentPlayer()?.apply {
            // Flips playWhenReady, so true becomes false and pauses, and false becomes true and
            // resumes.
            playWhenReady = !isReadyToPlay()
        }
    }

}
