/*
 * Bridges accelerometer requests from the applet host onto an AccelerometerListener. invoke routes
 * the three event names, and start checks that the sensor is available before attaching a callback
 * that forwards each x, y, z reading to the host activity as an onAccelerometerChange message. The
 * listener is created lazily on first use and shared by every call. The pause, resume and destroy
 * hooks forward to it only after it exists, so lifecycle events alone never create it.
 */
package com.syvonix.lib.applet.api.device

import android.app.Activity

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog

import org.json.JSONObject

class AccelerometerApi(private val activity: Activity) : BaseApi(activity) {

    companion object {
        internal const val API_START_ACCELEROMETER = "startAccelerometer"
        internal const val API_STOP_ACCELEROMETER = "stopAccelerometer"
        internal const val API_ENABLE_ACCELEROMETER = "enableAccelerometer"
    }

    /**
     * Held as a Lazy object, not only through delegation, so the lifecycle hooks can ask
     * isInitialized without triggering creation.
     */
    private val handlerLazy = lazy { AccelerometerListener(activity) }

    override fun apis(): Array<String> {
        return arrayOf(API_START_ACCELEROMETER,
                API_STOP_ACCELEROMETER,
                API_ENABLE_ACCELEROMETER)
    }

    override fun onPause() {
        super.onPause()
        if (handlerLazy.isInitialized()) {
            accelerometerHandler.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (handlerLazy.isInitialized()) {
            accelerometerHandler.resume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (handlerLazy.isInitialized()) {
            accelerometerHandler.release()
        }
    }

    /**
     * Unknown event names fall through the when without invoking the callback. Enable and stop
     * reach the listener through the delegate, so either one creates it if start was never called.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d("InnerApi", "event: $event")
        when (event) {
            API_START_ACCELEROMETER -> {
                startAccelerometer(param, callback)
            }
            API_ENABLE_ACCELEROMETER -> {
                accelerometerHandler.setListening(param.optBoolean("enable"))
                callback.onSuccess(null)
            }
            API_STOP_ACCELEROMETER -> {
                accelerometerHandler.release()
                callback.onSuccess(null)
            }
        }
    }

    private val accelerometerHandler by handlerLazy


    /**
     * When the sensor is unavailable the callback fails and no listener is attached. Otherwise
     * start runs before the forwarding callback is set, and success is reported last.
     */
    private fun startAccelerometer(param: JSONObject, callback: ICallback) {
        if (accelerometerHandler.isSensorAvailable()) {
            val interval = param.optString("interval") ?: "normal"
            accelerometerHandler.start(interval)
            startListening()
            callback.onSuccess(null)
        } else {
            callback.onFail()
        }
    }

    private fun startListening() {
        accelerometerHandler.setListener(object : AccelerometerListener.Callback {
            override fun onAcceleration(x: Float, y: Float, z: Float) {
                // Each reading becomes JSON with keys x, y and z, for example x 0.1, y 9.8, z 0.0.
                // The cast below requires the context to be a FinAppHomeActivity.
                val json = JSONObject()
                json.put("x", x)
                json.put("y", y)
                json.put("z", z)
                (context as FinAppHomeActivity).subscribeHandler("onAccelerometerChange", json.toString(), 0, null)
            }
        })
    }

}
