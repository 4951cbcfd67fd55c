/*
 * Wraps the device accelerometer for one caller: `start` or `register` subscribes at the chosen
 * rate, and each reading is scaled by one tenth and handed to the `Callback`. Registration and
 * forwarding are controlled separately, so readings reach the callback only after
 * `setListening(true)`, while the subscription is active. `pause` unsubscribes and marks the
 * listener paused so that `resume` can subscribe again. `release` also clears that mark and drops
 * the callback.
 */
package com.syvonix.lib.applet.api.device

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class AccelerometerListener(private val activity: Activity) : SensorEventListener {

    private var listening = false

    private var sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var delay: Int = SensorManager.SENSOR_DELAY_NORMAL
    private var listener: Callback? = null
    private var paused: Boolean = false

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    /**
     * `setDelay` runs before `register` because `register` reads `delay` when it subscribes.
     */
    fun start(interval: String) {
        setDelay(interval)
        register()
    }

    fun setListening(value: Boolean) {
        listening = value
    }

    fun isSensorAvailable(): Boolean {
        val sensorManager = sensorManager ?: return false

        return sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
    }

    fun pause() {
        sensorManager?.unregisterListener(this)
        paused = true
    }

    /**
     * Any other string, including an empty one, falls back to the normal rate. A new rate takes
     * effect only at the next `register`.
     */
    fun setDelay(interval: String) {
        delay = when (interval) {
            "game" -> SensorManager.SENSOR_DELAY_GAME
            "ui" -> SensorManager.SENSOR_DELAY_UI
            "normal" -> SensorManager.SENSOR_DELAY_NORMAL
            else -> SensorManager.SENSOR_DELAY_NORMAL
        }
    }

    /**
     * Re-subscribes only after a `pause`, so a listener that was never started or was released
     * stays unsubscribed.
     */
    fun resume() {
        if (paused) {
            register()
        }
    }

    fun release() {
        pause()
        // Clearing `paused` here stops a later `resume` from subscribing a released listener
        // again.
        paused = false
        listener = null
    }

    fun register() {
        // Drops any earlier subscription first, so calling `register` again replaces it with one
        // at the current `delay`.
        sensorManager?.unregisterListener(this)
        sensorManager?.apply {
            registerListener(
                this@AccelerometerListener,
                getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                delay
            )
        }
        paused = false
    }

    companion object

    interface Callback {

        fun onAcceleration(x: Float, y: Float, z: Float)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // The sensor can stay subscribed while this flag is false; events are then simply
        // discarded.
        if (!this.listening) {
            return
        }

        val value = event.values
        // A component missing from the event's values is reported as 0.
        val x = value?.getOrNull(0) ?: 0f
        val y = value?.getOrNull(1) ?: 0f
        val z = value?.getOrNull(2) ?: 0f
        // Each axis is divided by 10, so a resting z reading of 9.81 is passed on as about 0.981.
        listener?.onAcceleration(x / 10, y / 10, z / 10)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
