/*
 * Host camera contract: the runtime creates the view with its parameters and a Callback for camera
 * events, updates it with possibly null camera parameters, destroys it by native view id, and
 * sends camera tasks to an EventHandler made for that view.
 */
package com.syvonix.lib.applet.interfaces

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.model.CameraParams
import com.syvonix.lib.applet.model.ShowNativeViewParams

/**
 * Camera implementation the host registers under "camera".
 */
interface ICamera {

    /**
     * May return null instead of a view.
     */
    fun onCreateCamera(context: Context, cameraParams: CameraParams, params: ShowNativeViewParams, callback: Callback): View?

    fun onUpdateCamera(context: Context, cameraParams: CameraParams?, params: ShowNativeViewParams, view: View)

    fun onDestroyCamera(context: Context, nativeViewId: String, view: View)

    fun onCreateEventHandler(context: Context, nativeViewId: String, view: View): EventHandler?

    interface Callback {
        fun onError()
        fun onInitDone(params: Map<String, Any?>)
        fun onScanCode(params: Map<String, Any?>)
        fun onStop()
    }

    interface EventHandler {
        /**
         * Each task gets possibly null data and answers through the callback it is given.
         */
        fun setCameraZoom(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun cameraFrameListenerStart(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun takeCameraPhoto(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun startCameraRecord(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun cameraFrameListenerStop(data: Map<String, Any>?, callback: INativeView.ICallback)
        fun stopCameraRecord(data: Map<String, Any>?, callback: INativeView.ICallback)
    }
}
