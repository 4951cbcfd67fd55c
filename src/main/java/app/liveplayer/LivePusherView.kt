/*
 * Hosts a live-push native view whose implementation is looked up by class name from the applet
 * container and created by reflection. onCreateView must run first: it sets livePusher and
 * eventHandler, which the update, task and destroy calls then use. The host's view parameters are
 * turned into LivePusherParams, and the implementation's callbacks are forwarded to the event
 * channel as named events. Task requests are routed by event name to the matching eventHandler
 * method.
 */
package app.liveplayer

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.interfaces.ILivePusher
import com.syvonix.lib.applet.interfaces.INativeView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.InvokeNativeViewTaskParams
import com.syvonix.lib.applet.model.LivePusherParams
import com.syvonix.lib.applet.model.ShowNativeViewParams
import com.syvonix.lib.applet.modules.common.gSon

/**
 * 直播推流组件
 */
class LivePusherView : INativeView {

    /**
     * Created in onCreateView and shared by every later call; stays null if no class is registered
     * under "live-pusher", which turns every delegated call into a no-op.
     */
    private var livePusher: ILivePusher? = null
    /**
     * Set only in onCreateView and read only by onInvokeNativeViewTask; while null, no task runs
     * and its callback is never called.
     */
    private var eventHandler: ILivePusher.EventHandler? = null

    override fun onCreateView(
        context: Context,
        params: ShowNativeViewParams,
        eventChannel: INativeView.EventChannel
    ): View {
        // Instantiate the implementation registered under "live-pusher"; keep the previous one if none is registered
        (context as FinAppHomeActivity).finAppletContainer.nativeViewClassNames()?.get("live-pusher")?.let {
            // Needs a public no-argument constructor; a missing class or a type that is not
            // ILivePusher throws here and stops view creation.
            livePusher = Class.forName(it).newInstance() as ILivePusher
        }
        // The params map goes out to JSON and back into LivePusherParams; a null map becomes
        // empty, so the implementation always gets an object, with fields left at their defaults
        // when nothing was sent.
        return livePusher?.onCreateLivePusher(
            context,
            gSon.fromJson(gSon.toJson(params.params.orEmpty()), LivePusherParams::class.java),
            params,
            object : ILivePusher.Callback {
                override fun onAudioVolumeNotify(params: Map<String, Any>) {
                    // Each callback is forwarded under a fixed "live_pusher_" event name; the
                    // callbacks that take no arguments send an empty map.
                    eventChannel.send("live_pusher_audiovolumenotify", params)
                }

                override fun onBgmComplete() {
                    eventChannel.send("live_pusher_bgmcomplete", mapOf())
                }

                override fun onBgmProgress(params: Map<String, Any>) {
                    eventChannel.send("live_pusher_bgmprogress", params)
                }

                override fun onBgmStart() {
                    eventChannel.send("live_pusher_bgmstart", mapOf())
                }

                override fun onError(params: Map<String, Any>) {
                    eventChannel.send("live_pusher_error", params)
                }

                override fun onNetStatus(params: Map<String, Any>) {
                    eventChannel.send("live_pusher_netstatus", params)
                }

                override fun onStateChange(params: Map<String, Any>) {
                    eventChannel.send("live_pusher_statechange", params)
                }
            }
        ).also {
            // When the implementation returns a view, the event handler is bound to that view.
            if (it != null) {
                eventHandler = livePusher?.onCreateEventHandler(
                    context,
                    params.nativeViewId,
                    it
                )
            } else {
                // Cleared here because the elvis branch below runs next and creates the handler
                // again for the placeholder view.
                eventHandler = null
            }
        } ?: View(context).also {
            eventHandler = livePusher?.onCreateEventHandler(
                context,
                params.nativeViewId,
                it
            )
        }
    }

    override fun onDestroyView(context: Context, nativeViewId: String, view: View) {
        // Only the implementation is told; eventHandler and livePusher keep their values after
        // this call.
        livePusher?.onDestroyLivePusher(context, nativeViewId, view)
    }

    override fun onInvokeNativeViewTask(
        context: Context,
        invokeNativeViewTaskParams: InvokeNativeViewTaskParams,
        nativeView: View,
        callback: INativeView.ICallback
    ) {
        // Any event name not listed below matches no branch, so the call returns without using the
        // callback.
        when (invokeNativeViewTaskParams.eventName) {
            "livePusherStart" -> {
                eventHandler?.livePusherStart(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherStop" -> {
                eventHandler?.livePusherStop(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherPause" -> {
                eventHandler?.livePusherPause(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherResume" -> {
                eventHandler?.livePusherResume(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherPauseBGM" -> {
                eventHandler?.livePusherPauseBGM(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherPlayBGM" -> {
                eventHandler?.livePusherPlayBGM(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherResumeBGM" -> {
                eventHandler?.livePusherResumeBGM(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherSetBGMVolume" -> {
                eventHandler?.livePusherSetBGMVolume(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherSnapshot" -> {
                eventHandler?.livePusherSnapshot(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherSwitchCamera" -> {
                eventHandler?.livePusherSwitchCamera(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherToggleTorch" -> {
                eventHandler?.livePusherToggleTorch(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherStopBGM" -> {
                eventHandler?.livePusherStopBGM(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherSetMICVolume" -> {
                eventHandler?.livePusherSetMICVolume(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherStartPreview" -> {
                eventHandler?.livePusherStartPreview(invokeNativeViewTaskParams.data, callback)
            }
            "livePusherStopPreview" -> {
                eventHandler?.livePusherStopPreview(invokeNativeViewTaskParams.data, callback)
            }
        }
    }

    override fun onUpdateView(context: Context, params: ShowNativeViewParams, view: View) {
        // Unlike onCreateView, a null or empty params map passes null, so the implementation can
        // leave its current settings as they are.
        livePusher?.onUpdateLivePusher(
            context,
            if (params.params.isNullOrEmpty()) null else gSon.fromJson(
                gSon.toJson(params.params),
                LivePusherParams::class.java
            ),
            params,
            view
        )
    }
}
