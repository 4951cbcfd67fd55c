/*
 * Draws and routes input for a video controller embedded in a page, taking the player from the
 * shared VideoClientChain instead of owning one. Drawing clears the canvas and lets the player
 * paint it, and touches go to the player's controller. A resume that comes shortly after a new
 * surface skips reactivation.
 */
package com.syvonix.lib.applet.page.embedded

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.MotionEvent
import android.view.Surface
import com.syvonix.lib.applet.media.video.VideoPlayer
import com.syvonix.lib.applet.media.video.listener.VideoStateListener
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.embedded.client.EmbeddedClientBase
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

class VideoControllerEmbeddedClient(
    pageCore: PageCore,
    params: Map<String, String>,
    widget: IEmbeddedWidget,
    private val videoEmbeddedClients: VideoClientChain
) :
    EmbeddedClientBase(pageCore, params, widget), VideoStateListener {

    override fun onDraw(canvas: Canvas) {
        val videoPlayer = getVideoPlayer() ?: return
        // Clears to fully transparent first, so pixels from earlier frames do not remain where the
        // player draws nothing.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        try {
            videoPlayer.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        FLog.d(TAG, "onTouchEvent event: $event")
        val videoPlayer = getVideoPlayer()
        FLog.d(TAG, "onTouchEvent videoPlayer: $videoPlayer")
        // With no player attached, the event is reported as not consumed.
        if (videoPlayer == null) {
            return false
        }
        return videoPlayer.getController().dispatchTouchEvent(event)
    }

    private fun getVideoPlayer(): VideoPlayer? = videoEmbeddedClients.player?.getVideoPlayer()

    override fun onResume() {
        // Skips active() within 500 ms of the last onSurfaceCreated. For example, a surface at
        // t=1000 and a resume at t=1300 give 300, so there is no call. While lastSurfaceTime is
        // still 0, the difference is the whole clock value, so a resume before any surface calls
        // it.
        if (System.currentTimeMillis() - lastSurfaceTime > 500) {
            active()
        }
    }

    /**
     * Wall-clock time of the latest surface creation, read by onResume.
     */
    private var lastSurfaceTime = 0L

    override fun onSurfaceCreated(surface: Surface?) {
        super.onSurfaceCreated(surface)
        lastSurfaceTime = System.currentTimeMillis()
    }

    companion object {
        private const val TAG = "VideoControllerEmbeddedClient"
    }

}
