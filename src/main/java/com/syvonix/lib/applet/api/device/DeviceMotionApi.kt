/*
 * Streams device orientation from the rotation-vector sensor to applet code through three events
 * that `invoke` dispatches. Starting and stopping register and unregister the sensor listener. A
 * separate enable flag decides whether readings are forwarded, so updates flow only when both
 * listening and enabled are set. Each reading becomes alpha, beta and gamma angles in degrees and
 * is pushed as JSON under `onDeviceMotionChange` through the hosting `FinAppHomeActivity`.
 * `onPause` and `onResume` drop and restore the registration while leaving `listening` unchanged.
 */
package com.syvonix.lib.applet.api.device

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

class DeviceMotionApi(context: Context) : BaseApi(context), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var listening: Boolean = false
    /**
     * Set independently of `listening`. While false, sensor events still arrive but are discarded
     * in `onSensorChanged`.
     */
    private var enabled: Boolean = false
    private var delay: Int = SensorManager.SENSOR_DELAY_NORMAL

    /**
     * Buffers reused on every sensor event to hold the rotation matrix and the azimuth, pitch and
     * roll in radians.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    fun enableDeviceMotion(event: String, param: JSONObject, callback: ICallback) {
        // A missing `enable` key reads as false, so the call then disables forwarding.
        enabled = param.optBoolean("enable")
        callback.onSuccess(apiOk(event))
    }

    fun startListening(event: String, param: JSONObject, callback: ICallback) {
        // A second start without a stop in between is rejected, which keeps the listener from
        // being registered twice.
        if (listening) {
            callback.onFail(apiFail(event, "has enable, should stop pre operation"))
            return
        }
        // The manager and sensor are looked up once and cached for later starts and for
        // `onResume`.
        if (sensorManager == null) {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        }
        if (sensor == null) {
            sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        }
        val interval = param.optString("interval")
        // Unrecognised or absent interval strings fall back to the normal rate. The chosen rate is
        // kept in `delay` so that `onResume` can register with it again.
        delay = when (interval) {
            "game" -> SensorManager.SENSOR_DELAY_GAME
            "ui" -> SensorManager.SENSOR_DELAY_UI
            "normal" -> SensorManager.SENSOR_DELAY_NORMAL
            else -> SensorManager.SENSOR_DELAY_NORMAL
        }

        sensorManager?.registerListener(this, sensor, delay)
        listening = true
        callback.onSuccess(apiOk(event))
    }

    fun stopListening(event: String, param: JSONObject, callback: ICallback) {
        // Stopping when not started fails rather than succeeding silently.
        if (listening.not()) {
            callback.onFail(apiFail(event, "fail to disable, not enable?"))
            return
        }

        sensorManager?.unregisterListener(this)
        listening = false
        callback.onSuccess(apiOk(event))
    }

    override fun apis(): Array<String> {
        return arrayOf(
            "enableDeviceMotion",
            "startDeviceMotionListening",
            "stopDeviceMotionListening"
        )
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            "enableDeviceMotion" -> enableDeviceMotion(event, param, callback)
            "startDeviceMotionListening" -> startListening(event, param, callback)
            "stopDeviceMotionListening" -> stopListening(event, param, callback)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onPause() {
        // Unregistering here does not clear `listening`, which is what lets `onResume` register
        // again.
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (listening) {
            // Restores the registration with the same sensor and rate that the last start used.
            sensorManager?.registerListener(this, sensor, delay)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (enabled.not()) {
            return
        }

        val vectors = event.values
        // Converts the rotation vector into a 3×3 matrix; `getOrientation` then fills azimuth,
        // pitch and roll in radians.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, vectors)
        SensorManager.getOrientation(rotationMatrix, orientation)

        var alpha = orientation[0].toDouble()                //（绕Z轴）
        var beta = orientation[1].toDouble()                 //（绕X轴）
        var gamma = orientation[2].toDouble()                //（绕Y轴）

        alpha = Math.toDegrees(alpha)
        beta = Math.toDegrees(beta)
        gamma = Math.toDegrees(gamma)

        // Normalize angle ranges

        // alpha
        if (alpha < 0) {
            // Shifts azimuth from the signed range into 0 to 360. For example, -90 becomes 270.
            alpha += 360
        }

        // beta
        if (beta >= 180) {
            // Keeps beta within [-180, 180); for example, exactly 180 becomes -180.
            beta -= 360
        } else if (beta < -180) {
            beta += 360
        }

        // gamma
        if (gamma >= 180) {
            // Applies the same [-180, 180) range to gamma before its sign is flipped.
            gamma -= 360
        } else if (gamma < -180) {
            gamma += 360
        }

        // Flip gamma direction
        gamma *= -1
        val data = JSONObject()
        data.put("alpha", alpha)
        data.put("beta", beta)
        data.put("gamma", gamma)

        // If the context is not a `FinAppHomeActivity`, the reading is dropped without any error.
        val activity = context as? FinAppHomeActivity
        activity?.subscribeHandler("onDeviceMotionChange", data.toString(), 0, null)
    }

    companion object
}
