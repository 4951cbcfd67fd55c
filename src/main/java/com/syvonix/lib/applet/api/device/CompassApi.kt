/*
 * Exposes compass events to the applet host through an OrientationListener. invoke dispatches
 * start, enable and stop. Start registers the listener and attaches a callback that turns each
 * heading and accuracy string into an onCompassChange message for the host activity. The listener
 * is created lazily and shared, and the lifecycle hooks check that it exists first, so pausing,
 * resuming or destroying never builds it.
 */
package com.syvonix.lib.applet.api.device

import android.app.Activity

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog

import org.json.JSONObject

class CompassApi(private val activity: Activity) : BaseApi(activity) {

    companion object {
        internal const val API_START_COMPASS = "startCompass"
        internal const val API_STOP_COMPASS = "stopCompass"
        internal const val API_ENABLE_COMPASS = "enableCompass"
    }

    /**
     * Kept as a Lazy so isInitialized can be checked; compassHandler below delegates to it.
     */
    private val handlerLazy = lazy { OrientationListener(activity) }


    override fun apis(): Array<String> {
        return arrayOf(API_START_COMPASS,
                API_STOP_COMPASS,
                API_ENABLE_COMPASS)
    }

    override fun onPause() {
        super.onPause()
        if (handlerLazy.isInitialized()) {
            compassHandler.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (handlerLazy.isInitialized()) {
            compassHandler.resume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (handlerLazy.isInitialized()) {
            compassHandler.release()
        }
    }

    /**
     * Events other than the three names get no callback. Enable and stop touch the delegate, so
     * they build the listener if start never ran.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d("InnerApi", "event: $event")
        when (event) {
            API_START_COMPASS -> {
                startCompass(callback)
            }
            API_ENABLE_COMPASS -> {
                compassHandler.setListening(param.optBoolean("enable"))
                callback.onSuccess(null)
            }
            API_STOP_COMPASS -> {
                compassHandler.release()
                callback.onSuccess(null)
            }
        }
    }

    private val compassHandler by handlerLazy

    /**
     * Start takes no interval from the request. Registration happens before the callback is
     * attached, and failure is reported only when isSensorAvailable is false.
     */
    private fun startCompass(callback: ICallback) {
        if (compassHandler.isSensorAvailable()) {
            compassHandler.register()
            startListening()
            callback.onSuccess(null)
        } else {
            callback.onFail()
        }
    }

    private fun startListening() {
        compassHandler.setListener(object : OrientationListener.Callback {
            override fun onOrientation(orientation: Double, accuracy: String) {
                // The payload keys are direction and accuracy, with accuracy passed on as the
                // string the listener supplies. The cast below requires the context to be a
                // FinAppHomeActivity.
                val json = JSONObject()
                json.put("direction", orientation)
                json.put("accuracy", accuracy)
                (context as FinAppHomeActivity).subscribeHandler("onCompassChange", json.toString(), 0, null)
            }
        })
    }

}
