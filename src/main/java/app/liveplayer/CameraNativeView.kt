/*
 * Hosts a camera as a native view: onCreateView picks the ICamera class registered under "camera"
 * in the container, lets it build the view, and keeps an event handler for that view. The camera
 * and eventHandler fields are shared between calls, so onCreateView must run first; until then
 * destroy, update and task calls do nothing. Incoming tasks are routed by event name to the
 * handler, and camera events flow back through a CameraEventCallback on the given channel.
 */
package app.liveplayer

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.interfaces.ICamera
import com.syvonix.lib.applet.interfaces.INativeView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.CameraParams
import com.syvonix.lib.applet.model.InvokeNativeViewTaskParams
import com.syvonix.lib.applet.model.ShowNativeViewParams
import com.syvonix.lib.applet.modules.common.gSon

class CameraNativeView : INativeView {

    var camera: ICamera? = null

    var eventHandler: ICamera.EventHandler? = null

    override fun onCreateView(
        context: Context,
        params: ShowNativeViewParams,
        eventChannel: INativeView.EventChannel
    ): View {

        // The camera implementation is only replaced when one is configured
        (context as FinAppHomeActivity).finAppletContainer.nativeViewClassNames()?.get("camera")?.let {
            // Built by reflection through its no-argument constructor, so a missing class or a
            // type that isn't an ICamera throws here.
            camera = Class.forName(
                it
            ).newInstance() as ICamera
        }

        return camera?.let {
            val nativeView = it.onCreateCamera(
                context,
                gSon.fromJson(
                    gSon.toJson(params.params.orEmpty()),
                    CameraParams::class.java
                ),
                params,
                CameraEventCallback(eventChannel)
            )

            if (nativeView != null) {
                eventHandler = camera?.onCreateEventHandler(context, params.nativeViewId, nativeView)
                return nativeView
            }

            // When the camera builds no view, a blank View stands in, so a handler is still
            // created and a view is always returned.
            View(context).apply {
                eventHandler = camera?.onCreateEventHandler(context, params.nativeViewId, this)
            }
        } ?: View(context).apply {
            // With no camera configured, the safe call yields null, so eventHandler stays null and
            // later tasks are ignored.
            eventHandler = camera?.onCreateEventHandler(context, params.nativeViewId, this)
        }
    }

    override fun onDestroyView(context: Context, nativeViewId: String, view: View) {
        camera?.onDestroyCamera(context, nativeViewId, view)
    }

    override fun onInvokeNativeViewTask(
        context: Context,
        invokeNativeViewTaskParams: InvokeNativeViewTaskParams,
        nativeView: View,
        callback: INativeView.ICallback
    ) {
        // Unknown event names match no branch, and the callback is never invoked.
        when (invokeNativeViewTaskParams.eventName) {
            "setCameraZoom" -> {
                eventHandler?.setCameraZoom(invokeNativeViewTaskParams.data, callback)
            }
            "cameraFrameListenerStart" -> {
                eventHandler?.cameraFrameListenerStart(invokeNativeViewTaskParams.data, callback)
            }
            "takeCameraPhoto" -> {
                eventHandler?.takeCameraPhoto(invokeNativeViewTaskParams.data, callback)
            }
            "startCameraRecord" -> {
                eventHandler?.startCameraRecord(invokeNativeViewTaskParams.data, callback)
            }
            "cameraFrameListenerStop" -> {
                eventHandler?.cameraFrameListenerStop(invokeNativeViewTaskParams.data, callback)
            }
            "stopCameraRecord" -> {
                eventHandler?.stopCameraRecord(invokeNativeViewTaskParams.data, callback)
            }
        }
    }

    override fun onUpdateView(context: Context, params: ShowNativeViewParams, view: View) {
        // Unlike onCreateView, an empty or missing params map passes null instead of an empty
        // CameraParams.
        camera?.onUpdateCamera(
            context,
            if (params.params.isNullOrEmpty()) null else gSon.fromJson(
                gSon.toJson(params.params),
                CameraParams::class.java
            ), params, view
        )
    }
}
