/*
 * Keeps the page's video players in a map by videoPlayerId and adds each as a child view. Every
 * call is answered through the page's callback handler with ok or fail. bindPage must run before
 * insert, update, remove or operate, because answer and apply read the lateinit page and config.
 * pageResumed, set by onShow, onHide or the setter, decides whether autoplay starts.
 */
package com.syvonix.lib.applet.media.video

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.page.PageCore
import org.json.JSONObject
import java.io.File

/**
 * The page's native video players (insert/update/remove/operateVideoPlayer), each a VideoPlayer
 * at the place the page gives ({videoPlayerId, position{left, top, width, height}, src,
 * autoplay}). Players pause while the page is hidden.
 */
class VideoPlayerContainer(context: Context) : FrameLayout(context) {

    /**
     * A call with no videoPlayerId gets the empty string from optString, so such players share one
     * slot.
     */
    private val players = HashMap<String, VideoPlayer>()
    private lateinit var pageCore: PageCore
    private lateinit var appConfig: AppConfig
    private var pageResumed = false

    fun setPageResumedBeforeLifeOnPause(resumed: Boolean) {
        pageResumed = resumed
    }

    fun bindPage(pageCore: PageCore, appConfig: AppConfig) {
        this.pageCore = pageCore
        this.appConfig = appConfig
    }

    fun insert(params: String?, callbackId: String?) {
        val json = JSONObject(params ?: "{}")
        val id = json.optString("videoPlayerId")
        // An insert for an id already present replaces that player, removing its old view first so
        // nothing is left on screen.
        players.remove(id)?.let { removeView(it) }
        val player = VideoPlayer(context)
        players[id] = player
        addView(player)
        apply(player, json)
        answer(callbackId, "insertVideoPlayer", true)
    }

    fun update(params: String?, callbackId: String?) {
        val json = JSONObject(params ?: "{}")
        val player = players[json.optString("videoPlayerId")]
        player?.let { apply(it, json) }
        // Fails when no player has the id, and no player is created.
        answer(callbackId, "updateVideoPlayer", player != null)
    }

    fun remove(params: String?, callbackId: String?) {
        val player = players.remove(JSONObject(params ?: "{}").optString("videoPlayerId"))
        player?.let {
            it.videoView.stopPlayback()
            removeView(it)
        }
        answer(callbackId, "removeVideoPlayer", player != null)
    }

    /** type: play, pause, stop, seek (data[0] in seconds). */
    fun operate(params: String?, callbackId: String?) {
        val json = JSONObject(params ?: "{}")
        val player = players[json.optString("videoPlayerId")]
        if (player != null) {
            // Unknown types change nothing but are still answered ok when the player exists. seek
            // turns seconds into milliseconds, so 2.5 becomes 2500.
            when (json.optString("type")) {
                "play" -> player.videoView.start()
                "pause" -> player.videoView.pause()
                "stop" -> {
                    // Pauses and rewinds to the start while keeping the source, so a later play
                    // starts again from the beginning.
                    player.videoView.pause()
                    player.videoView.seekTo(0)
                }
                "seek" -> player.videoView.seekTo((json.optJSONArray("data")?.optDouble(0) ?: 0.0).times(1000).toInt())
            }
        }
        answer(callbackId, "operateVideoPlayer", player != null)
    }

    fun onHide() {
        pageResumed = false
        // Only pauses players; onShow does not restart them.
        players.values.forEach { if (it.videoView.isPlaying) it.videoView.pause() }
    }

    fun onShow() {
        pageResumed = true
    }

    private fun apply(player: VideoPlayer, json: JSONObject) {
        // Page values are multiplied by the screen density and truncated to pixels: a width of 100
        // at density 2.75 gives 275.
        val density = resources.displayMetrics.density
        json.optJSONObject("position")?.let { p ->
            player.layoutParams = LayoutParams(
                (p.optDouble("width") * density).toInt(),
                (p.optDouble("height") * density).toInt()
            ).apply {
                leftMargin = (p.optDouble("left") * density).toInt()
                topMargin = (p.optDouble("top") * density).toInt()
            }
        }
        val src = json.optString("src")
        if (src.isNotEmpty()) {
            // A src with a scheme is used as a URI as it stands. Any other src is a path in the
            // applet's source directory with one leading slash removed.
            val uri = if (src.contains("://")) Uri.parse(src)
            else Uri.fromFile(File(appConfig.getMiniAppSourcePath(context), src.removePrefix("/")))
            player.videoView.setVideoURI(uri)
            // Autoplay starts only while the page is resumed; on a hidden page the video loads but
            // does not play.
            if (json.optBoolean("autoplay") && pageResumed) player.videoView.start()
        }
    }

    private fun answer(callbackId: String?, api: String, ok: Boolean) {
        pageCore.invokeCallbackHandler(callbackId, if (ok) apiOkString(api) else apiFailString(api))
    }
}
