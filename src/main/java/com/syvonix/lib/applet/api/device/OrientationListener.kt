/*
 * Turns accelerometer and magnetic-field readings into a compass heading in degrees and passes it
 * to a `Callback` together with the latest accuracy label. `register` subscribes both sensors at
 * the normal rate. Each event from either sensor updates that sensor's cached reading and
 * recomputes the heading from both. Readings are forwarded only after `setListening(true)`.
 * `pause`, `resume` and `release` manage the subscription the same way for both sensors.
 */
package com.syvonix.lib.applet.api.device

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import org.json.JSONException

class OrientationListener(private val activity: Activity) : SensorEventListener {

    /**
     * Last reading from each sensor, copied out of the event so the cache does not depend on the
     * event object.
     */
    private var accelerometerValues = FloatArray(3)
    private var magneticValues = FloatArray(3)
    private var listening = false
    private var paused = false
    /**
     * Empty until `onAccuracyChanged` first fires. Both sensors write here, so it holds whichever
     * sensor reported accuracy last.
     */
    private var accuracy: String = ""
    private var listener: Callback? = null
    private var sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    /**
     * Adds 2π once to a negative angle, which maps the signed azimuth range onto 0 to 2π. For
     * example, -π/2 becomes 3π/2, which is 270 degrees.
     */
    fun normalizeRadians(radians: Double): Double {
        var alpha = radians
        val TWO_PI = Math.PI * 2
        if (!(alpha >= 0)) {
            alpha += TWO_PI
        }
        return alpha
    }

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    fun setListening(value: Boolean) {
        listening = value
    }

    fun isSensorAvailable(): Boolean {
        val sensorManager = sensorManager ?: return false
        val acceler = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        // Both sensors are needed, because the heading is computed from the two readings together.
        return acceler != null && magnetic != null
    }

    fun pause() {
        sensorManager?.unregisterListener(this)
        paused = true
    }

    fun resume() {
        if (paused) {
            register()
        }
    }

    fun register() {
        // Drops any existing registrations for both sensors before adding them again, so repeated
        // calls do not stack.
        sensorManager?.unregisterListener(this)
        sensorManager?.apply {
            registerListener(
                this@OrientationListener,
                getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )

            registerListener(
                this@OrientationListener, getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        paused = false
    }

    fun release() {
        this.pause()
        // Clearing `paused` after `pause` stops a later `resume` from re-subscribing a released
        // listener.
        paused = false
        listener = null
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Maps the platform accuracy status to a label; any other value becomes `unknow`.
        this.accuracy = when (accuracy) {
            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> "high"

            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> "medium"

            SensorManager.SENSOR_STATUS_ACCURACY_LOW -> "low"

            SensorManager.SENSOR_STATUS_NO_CONTACT -> "no-contact"

            SensorManager.SENSOR_STATUS_UNRELIABLE -> "unreliable"

            else -> "unknow"
        }
    }

    @Throws(JSONException::class)
    override fun onSensorChanged(event: SensorEvent) {
        if (!listening) {
            return
        }

        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = event.values.clone()
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = event.values.clone()
        }

        val R = FloatArray(9)
        val values = FloatArray(3)
        // Recomputed on every event from either sensor. Both arrays start as zeros, so until each
        // sensor has reported once, no matrix can be built and the event is skipped.
        if (!SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticValues)) {
            return
        }
        // `values[0]` is the azimuth in radians.
        SensorManager.getOrientation(R, values)

        // For example, an azimuth of -0.5 rad normalizes to about 5.78 rad, which is about 331.4
        // degrees.
        val degrees = Math.toDegrees(normalizeRadians(values[0].toDouble()))
        listener?.onOrientation(degrees, accuracy)
    }

    companion object

    interface Callback {

        @Throws(JSONException::class)
        fun onOrientation(azimuth: Double, accuracy: String)
    }
}
