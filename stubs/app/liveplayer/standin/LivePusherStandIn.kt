// Stand-in for the live pusher a host takes from a live-streaming SDK (camera capture pushed to a
// streaming server): neither a device nor a server is here, so it shows a blank view, reports an
// error event and fails every task.
package app.liveplayer.standin

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.interfaces.ILivePusher
import com.syvonix.lib.applet.interfaces.INativeView
import com.syvonix.lib.applet.model.LivePusherParams
import com.syvonix.lib.applet.model.ShowNativeViewParams

class LivePusherStandIn : ILivePusher {

    override fun onCreateLivePusher(
        context: Context, livePusherParams: LivePusherParams, params: ShowNativeViewParams, callback: ILivePusher.Callback
    ): View? {
        callback.onError(mapOf("errCode" to -1307, "errMsg" to "no streaming server"))
        return null
    }

    override fun onUpdateLivePusher(context: Context, livePusherParams: LivePusherParams?, params: ShowNativeViewParams, view: View) {}

    override fun onDestroyLivePusher(context: Context, nativeViewId: String, view: View) {}

    override fun onCreateEventHandler(context: Context, nativeViewId: String, view: View): ILivePusher.EventHandler =
        object : ILivePusher.EventHandler {
            override fun livePusherStart(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherStop(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherPause(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherResume(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherPauseBGM(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherPlayBGM(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherResumeBGM(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherSetBGMVolume(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherSnapshot(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherSwitchCamera(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherToggleTorch(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherStopBGM(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherSetMICVolume(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherStartPreview(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun livePusherStopPreview(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)

            private fun fail(callback: INativeView.ICallback) = callback.onFail(mapOf("errMsg" to "no streaming server"))
        }
}
