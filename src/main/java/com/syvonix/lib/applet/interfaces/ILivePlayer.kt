/*
 * Host live player contract, shaped like the camera one: create a view with its parameters and a
 * Callback, update it with possibly null player parameters, destroy it by native view id, and
 * route player tasks to a per-view EventHandler.
 */
package com.syvonix.lib.applet.interfaces

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.model.LivePlayerParams
import com.syvonix.lib.applet.model.ShowNativeViewParams

/**
 * Live player implementation the host registers under "live-player".
 */
interface ILivePlayer {

    /**
     * May return null instead of a view; callback carries the player's events.
     */
    fun onCreateLivePlayer(context: Context, livePlayerParams: LivePlayerParams, params: ShowNativeViewParams, callback: Callback): View?

    fun onUpdateLivePlayer(context: Context, livePlayerParams: LivePlayerParams?, params: ShowNativeViewParams, view: View)

    fun onDestroyLivePlayer(context: Context, nativeViewId: String, view: View)

    fun onCreateEventHandler(context: Context, nativeViewId: String, view: View): EventHandler?

    interface Callback {
        // Player events; most carry a map of details, and the two picture-in-picture ones carry
        // none.
        fun onAudioVolumeNotify(params: Map<String, Any>)
        fun onEnterPictureInPicture()
        fun onFullScreenChange(params: Map<String, Any>)
        fun onLeavePictureInPicture()
        fun onNetStatus(params: Map<String, Any>)
        fun onObjectFit(params: Map<String, Any>)
        fun onStateChange(params: Map<String, Any>)
    }

    /**
     * Nine player tasks: play, pause, resume, stop, mute, snapshot, entering or leaving full
     * screen, and leaving picture-in-picture.
     */
    interface EventHandler {
        /**
         * Each task gets possibly null data and answers through its INativeView.ICallback.
         */
        fun livePlayerExitPictureInPicture(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun liveplayerPause(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun liveplayerSnapshot(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun liveplayerStop(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePlayerExitFullScreen(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun liveplayerResume(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePlayerMute(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePlayerPlay(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun liveplayerRequestFullScreen(data: Map<String, Any>?, callback: INativeView.ICallback)
    }
}
