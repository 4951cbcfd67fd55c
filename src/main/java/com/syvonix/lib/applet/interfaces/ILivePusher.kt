/*
 * Host live pusher contract, in the same shape as the player and camera ones: create a view with
 * its parameters and a Callback, update it with possibly null pusher parameters, destroy it by
 * native view id, and route pusher tasks to a per-view EventHandler.
 */
package com.syvonix.lib.applet.interfaces

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.model.LivePusherParams
import com.syvonix.lib.applet.model.ShowNativeViewParams

/**
 * Live pusher implementation the host registers under "live-pusher".
 */
interface ILivePusher {

    /**
     * May return null instead of a view; callback carries the pusher's events.
     */
    fun onCreateLivePusher(context: Context, livePusherParams: LivePusherParams, params: ShowNativeViewParams, callback: Callback): View?

    fun onUpdateLivePusher(context: Context, livePusherParams: LivePusherParams?, params: ShowNativeViewParams, view: View)

    fun onDestroyLivePusher(context: Context, nativeViewId: String, view: View)

    fun onCreateEventHandler(context: Context, nativeViewId: String, view: View): EventHandler?

    interface Callback {
        // Pusher events; background-music start and completion carry no details, and the others
        // carry a map.
        fun onAudioVolumeNotify(params: Map<String, Any>)
        fun onBgmComplete()
        fun onBgmProgress(params: Map<String, Any>)
        fun onBgmStart()
        fun onError(params: Map<String, Any>)
        fun onNetStatus(params: Map<String, Any>)
        fun onStateChange(params: Map<String, Any>)
    }

    /**
     * Fifteen tasks: start, stop, pause and resume of the push, five for background music,
     * snapshot, camera switch, torch, microphone volume, and start and stop of the preview.
     */
    interface EventHandler {
        /**
         * Each task gets possibly null data and answers through its INativeView.ICallback.
         */
        fun livePusherStart(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherStop(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherPause(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherResume(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherPauseBGM(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherPlayBGM(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherResumeBGM(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherSetBGMVolume(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherSnapshot(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherSwitchCamera(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherToggleTorch(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherStopBGM(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherSetMICVolume(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherStartPreview(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun livePusherStopPreview(data: Map<String, Any>?, callback: INativeView.ICallback)
    }
}
