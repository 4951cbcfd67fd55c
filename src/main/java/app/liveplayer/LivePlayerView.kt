/*
 * Hosts a live-player native view by loading a registered ILivePlayer implementation through
 * reflection and delegating the view's creation, update and destruction to it. Player callbacks
 * are forwarded to the event channel under fixed event names. Tasks invoked on the view are routed
 * by name to the event handler, which only exists after onCreateView has produced a view.
 */
package app.liveplayer

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.interfaces.ILivePlayer
import com.syvonix.lib.applet.interfaces.INativeView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.InvokeNativeViewTaskParams
import com.syvonix.lib.applet.model.LivePlayerParams
import com.syvonix.lib.applet.model.ShowNativeViewParams
import com.syvonix.lib.applet.modules.common.gSon

class LivePlayerView : INativeView {

    /**
     * Stays null when no class is registered under "live-player", which turns every later
     * delegation into a no-op.
     */
    @JvmField
    var livePlayer: ILivePlayer? = null
    /**
     * Set in onCreateView and read by onInvokeNativeViewTask, so tasks sent before the view is
     * created do nothing.
     */
    @JvmField
    var eventHandler: ILivePlayer.EventHandler? = null

    override fun onCreateView(
        context: Context,
        params: ShowNativeViewParams,
        eventChannel: INativeView.EventChannel
    ): View {
        // The live player implementation class is registered under "live-player"
        val clazz =
            (context as FinAppHomeActivity).finAppletContainer.nativeViewClassNames()?.get("live-player")
        // With no registered name the field keeps whatever value it already had. Class.forName
        // throws if the name cannot be loaded, and the cast fails if the class is not an
        // ILivePlayer.
        if (clazz != null) {
            livePlayer = Class.forName(clazz).newInstance() as ILivePlayer
        }

        // Without a player implementation a blank View is returned and the rest of the setup is
        // skipped.
        val livePlayer = livePlayer ?: return View(context).apply {
            eventHandler = livePlayer?.onCreateEventHandler(context, params.nativeViewId, this)
        }

        // Serialising the raw map to JSON and parsing it back converts it into a typed
        // LivePlayerParams; a null map becomes empty, so an object is still produced.
        val livePlayerParams =
            gSon.fromJson(gSon.toJson(params.params.orEmpty()), LivePlayerParams::class.java)
        // Events that carry no data are sent with an empty map.
        val view = livePlayer.onCreateLivePlayer(context, livePlayerParams, params, object :
            ILivePlayer.Callback {
            override fun onAudioVolumeNotify(params: Map<String, Any>) {
                eventChannel.send("live_player_audiovolumenotify", params)
            }

            override fun onEnterPictureInPicture() {
                eventChannel.send("live_player_enterpictureinpicture", mapOf())
            }

            override fun onFullScreenChange(params: Map<String, Any>) {
                eventChannel.send("live_player_fullscreenchange", params)
            }

            override fun onLeavePictureInPicture() {
                eventChannel.send("live_player_leavepictureinpicture", mapOf())
            }

            override fun onNetStatus(params: Map<String, Any>) {
                eventChannel.send("live_player_netstatus", params)
            }

            override fun onObjectFit(params: Map<String, Any>) {
                eventChannel.send("live_player_objectfit", params)
            }

            override fun onStateChange(params: Map<String, Any>) {
                eventChannel.send("live_player_statechange", params)
            }
        }) ?: View(context)
        // The handler is bound to the view that is actually returned, including the blank
        // fallback.
        eventHandler =
            livePlayer.onCreateEventHandler(context, params.nativeViewId, view)

        return view
    }

    /**
     * Null or empty params are passed on as null rather than as an empty LivePlayerParams.
     */
    override fun onUpdateView(context: Context, params: ShowNativeViewParams, view: View) {
        livePlayer?.onUpdateLivePlayer(
            context, if (params.params.isNullOrEmpty()) null else
                gSon.fromJson(gSon.toJson(params.params), LivePlayerParams::class.java),
            params, view
        )
    }

    override fun onDestroyView(context: Context, nativeViewId: String, view: View) {
        livePlayer?.onDestroyLivePlayer(context, nativeViewId, view)
    }

    override fun onInvokeNativeViewTask(
        context: Context,
        invokeNativeViewTaskParams: InvokeNativeViewTaskParams,
        nativeView: View,
        callback: INativeView.ICallback
    ) {
        // Names must match exactly, mixed casing included, for example "liveplayerPause" but
        // "livePlayerPlay". An unknown name is ignored and the callback is never invoked.
        when (invokeNativeViewTaskParams.eventName) {
            "livePlayerExitPictureInPicture" -> eventHandler?.livePlayerExitPictureInPicture(
                invokeNativeViewTaskParams.data, callback
            )
            "liveplayerPause" -> eventHandler?.liveplayerPause(
                invokeNativeViewTaskParams.data, callback
            )
            "liveplayerSnapshot" -> eventHandler?.liveplayerSnapshot(
                invokeNativeViewTaskParams.data, callback
            )
            "liveplayerStop" -> eventHandler?.liveplayerStop(
                invokeNativeViewTaskParams.data, callback
            )
            "livePlayerExitFullScreen" -> eventHandler?.livePlayerExitFullScreen(
                invokeNativeViewTaskParams.data, callback
            )
            "liveplayerResume" -> eventHandler?.liveplayerResume(
                invokeNativeViewTaskParams.data, callback
            )
            "livePlayerMute" -> eventHandler?.livePlayerMute(
                invokeNativeViewTaskParams.data, callback
            )
            "livePlayerPlay" -> eventHandler?.livePlayerPlay(
                invokeNativeViewTaskParams.data, callback
            )
            "liveplayerRequestFullScreen" -> eventHandler?.liveplayerRequestFullScreen(
                invokeNativeViewTaskParams.data, callback
            )
        }
    }
}
