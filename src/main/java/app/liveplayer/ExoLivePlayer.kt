/*
 * Native live-player view for applet pages. onCreateLivePlayer takes an ExoPlayer from
 * PlayerController, attaches a listener that reports playback state to the page callback, and
 * returns a PlayerView bound to that player. onUpdateLivePlayer applies mute, source and autoplay
 * from the page parameters. onCreateEventHandler maps page commands onto the controller, and
 * onDestroyLivePlayer releases the controller. The controller, player and src belong to one
 * instance.
 */
package app.liveplayer

import android.content.Context
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.player.PlayerController
import com.syvonix.lib.applet.interfaces.ILivePlayer
import com.syvonix.lib.applet.interfaces.INativeView
import com.syvonix.lib.applet.model.LivePlayerParams
import com.syvonix.lib.applet.model.ShowNativeViewParams

/**
 * The app's live player for applet pages (registered under "live-player"): plays the page's src
 * through ExoPlayer, held by PlayerController, in a PlayerView without controls, and reports the
 * player's state to the page (code 2007 loading, 2004 playing, 2006 ended, -2301 failed).
 * Snapshots, full screen and picture-in-picture are not offered: those tasks fail.
 */
class ExoLivePlayer : ILivePlayer {

    private val controller = PlayerController()

    /** Held here, as the controller keeps the player only weakly. */
    private var player: ExoPlayer? = null

    /**
     * Last source handed to the controller; each update compares against it, so an unchanged src
     * does not reload.
     */
    private var src: String? = null

    override fun onCreateLivePlayer(
        context: Context, livePlayerParams: LivePlayerParams, params: ShowNativeViewParams, callback: ILivePlayer.Callback
    ): View {
        val player = controller.resolveUrl(context)
        this.player = player
        controller.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Other states, such as idle, send no event.
                when (playbackState) {
                    Player.STATE_BUFFERING -> state(2007, "loading")
                    // A ready player that is paused reports nothing, so the page hears playing
                    // only while playWhenReady is set.
                    Player.STATE_READY -> if (player.playWhenReady) state(2004, "playing")
                    Player.STATE_ENDED -> state(2006, "ended")
                }
            }

            // A null error message is sent as an empty string.
            override fun onPlayerError(error: PlaybackException) = state(-2301, error.message.orEmpty())

            private fun state(code: Int, message: String) = callback.onStateChange(mapOf("code" to code, "message" to message))
        })
        return PlayerView(context).apply {
            useController = false
            // Inside apply, this.player is the PlayerView's player, not the field set above.
            this.player = player
            // The initial parameters go through the same update path, with the new PlayerView as
            // view, so creation and later updates apply mute, src and autoplay alike.
            onUpdateLivePlayer(context, livePlayerParams, params, this)
        }
    }

    override fun onUpdateLivePlayer(context: Context, livePlayerParams: LivePlayerParams?, params: ShowNativeViewParams, view: View) {
        // Null parameters leave the player unchanged.
        livePlayerParams ?: return
        // Mute is reapplied on every update, so muted false here undoes a livePlayerMute command.
        controller.setMuted(livePlayerParams.muted)
        if (livePlayerParams.src != null && livePlayerParams.src != src) {
            src = livePlayerParams.src
            controller.loadSource(livePlayerParams.src)
        }
        // autoplay calls startPlayback on every update, not only when the source changes.
        if (livePlayerParams.autoplay) controller.startPlayback()
    }

    override fun onDestroyLivePlayer(context: Context, nativeViewId: String, view: View) {
        controller.releaseController()
        player = null
    }

    override fun onCreateEventHandler(context: Context, nativeViewId: String, view: View): ILivePlayer.EventHandler =
        object : ILivePlayer.EventHandler {
            // Play maps to controller.retry() and resume to play(); each command replies through
            // ok.
            override fun livePlayerPlay(data: Map<String, Any>?, callback: INativeView.ICallback) = ok(callback) { controller.retry() }
            override fun liveplayerPause(data: Map<String, Any>?, callback: INativeView.ICallback) = ok(callback) { controller.pause() }
            override fun liveplayerResume(data: Map<String, Any>?, callback: INativeView.ICallback) = ok(callback) { controller.play() }
            override fun liveplayerStop(data: Map<String, Any>?, callback: INativeView.ICallback) = ok(callback) { controller.stop() }
            override fun livePlayerMute(data: Map<String, Any>?, callback: INativeView.ICallback) = ok(callback) { controller.setMuted(true) }
            override fun liveplayerSnapshot(data: Map<String, Any>?, callback: INativeView.ICallback) = callback.onFail(mapOf())
            override fun liveplayerRequestFullScreen(data: Map<String, Any>?, callback: INativeView.ICallback) = callback.onFail(mapOf())
            override fun livePlayerExitFullScreen(data: Map<String, Any>?, callback: INativeView.ICallback) = callback.onFail(mapOf())
            override fun livePlayerExitPictureInPicture(data: Map<String, Any>?, callback: INativeView.ICallback) = callback.onFail(mapOf())

            // The task runs first, and success is reported only if it returns normally; an
            // exception leaves the page without a reply.
            private fun ok(callback: INativeView.ICallback, task: () -> Unit) {
                task()
                callback.onSuccess(mapOf())
            }
        }
}
