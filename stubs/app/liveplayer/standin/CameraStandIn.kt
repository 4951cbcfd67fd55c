// Stand-in for the camera component a host hands the applet runtime (the device camera with
// preview, photo and recording): no camera is here, so it shows a blank view, reports a camera
// error and fails every task.
package app.liveplayer.standin

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.interfaces.ICamera
import com.syvonix.lib.applet.interfaces.INativeView
import com.syvonix.lib.applet.model.CameraParams
import com.syvonix.lib.applet.model.ShowNativeViewParams

class CameraStandIn : ICamera {

    override fun onCreateCamera(
        context: Context, cameraParams: CameraParams, params: ShowNativeViewParams, callback: ICamera.Callback
    ): View? {
        callback.onError()
        return null
    }

    override fun onUpdateCamera(context: Context, cameraParams: CameraParams?, params: ShowNativeViewParams, view: View) {}

    override fun onDestroyCamera(context: Context, nativeViewId: String, view: View) {}

    override fun onCreateEventHandler(context: Context, nativeViewId: String, view: View): ICamera.EventHandler =
        object : ICamera.EventHandler {
            override fun setCameraZoom(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun cameraFrameListenerStart(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun takeCameraPhoto(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun startCameraRecord(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun cameraFrameListenerStop(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)
            override fun stopCameraRecord(data: Map<String, Any>?, callback: INativeView.ICallback) = fail(callback)

            private fun fail(callback: INativeView.ICallback) = callback.onFail(mapOf("errMsg" to "no camera"))
        }
}
