/*
 * Reads the device gyroscope directly through SensorManager and forwards readings to the applet
 * host as onGyroscopeChange messages. Two flags split the work: listening records whether this
 * object is registered with the manager, set by start and cleared by stop, while reporting, set by
 * enable, decides whether received readings are passed on. Because reporting starts false, a start
 * call alone registers the sensor but sends nothing until an enable with true arrives. Pause
 * always unregisters, and resume re-registers only while listening is true.
 */
package com.syvonix.lib.applet.api.device

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity

import org.json.JSONObject

class GyroscopeApi(mActivity: Activity) : BaseApi(mActivity), SensorEventListener {

    companion object {
        private const val API_START_GYROSCOPE = "startGyroscope"
        private const val API_STOP_GYROSCOPE = "stopGyroscope"
        private const val API_ENABLE_GYROSCOPE = "enableGyroscope"
    }

    /**
     * Manager and sensor are looked up on the first start and reused by every later start.
     */
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var listening = false
    private var reporting = false
    /**
     * Remembered so onResume re-registers at the rate the last start chose.
     */
    private var sensorDelay = SensorManager.SENSOR_DELAY_NORMAL

    override fun apis(): Array<String> {
        return arrayOf(API_START_GYROSCOPE,
                API_STOP_GYROSCOPE,
                API_ENABLE_GYROSCOPE)
    }

    override fun onResume() {
        super.onResume()
        if (listening) {
            sensorManager?.registerListener(this, sensor, sensorDelay)
        }
    }

    override fun onPause() {
        // listening is left unchanged here, so the next onResume restores the registration.
        sensorManager?.unregisterListener(this)
        super.onPause()
    }


    /**
     * Unknown events get no callback.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            API_START_GYROSCOPE -> startGyroscope(event, param, callback)
            API_STOP_GYROSCOPE -> stopGyroscope(event, param, callback)
            API_ENABLE_GYROSCOPE -> enableGyroscope(event, param, callback)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * values holds the rotation rate around the x, y and z axes in radians per second. Readings
     * that arrive while reporting is false are dropped. If the context is not a
     * FinAppHomeActivity, the message is skipped without error.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (!reporting) {
            return
        }
        val json = JSONObject()
        json.put("x", event.values[0])
        json.put("y", event.values[1])
        json.put("z", event.values[2])
        (context as? FinAppHomeActivity)?.subscribeHandler("onGyroscopeChange", json.toString(), 0, null)
    }

    private fun enableGyroscope(event: String, param: JSONObject, callback: ICallback) {
        reporting = param.optBoolean("enable")
        callback.onSuccess(apiOk(event))
    }

    private fun startGyroscope(event: String, param: JSONObject, callback: ICallback) {
        // A second start without a stop fails rather than registering twice.
        if (listening) {
            callback.onFail(apiFail(event, "has enable, should stop pre operation"))
            return
        }

        sensorManager ?: run {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        }

        sensor ?: run {
            sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        }

        // optString yields an empty string for a missing key, so an absent or unknown value such
        // as fastest maps to SENSOR_DELAY_NORMAL, while game and ui pick faster rates.
        val interval = param.optString("interval")
        sensorDelay = when (interval) {
            "game" -> {
                SensorManager.SENSOR_DELAY_GAME
            }
            "ui" -> {
                SensorManager.SENSOR_DELAY_UI
            }
            else -> {
                SensorManager.SENSOR_DELAY_NORMAL
            }
        }

        sensorManager?.registerListener(this, sensor, sensorDelay)

        // Marks the registration so onResume and stop act on it.
        listening = true
        callback.onSuccess(apiOk(event))
    }

    private fun stopGyroscope(event: String, param: JSONObject, callback: ICallback) {
        // Stop without a prior start fails. Stop leaves reporting as it was, so a later start
        // resumes forwarding at once if the last enable was true.
        if (!listening) {
            callback.onFail(apiFail(event, "fail to disable, not enable?"))
            return
        }
        sensorManager?.unregisterListener(this)
        listening = false
        callback.onSuccess(apiOk(event))
    }
}
