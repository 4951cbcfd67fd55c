/*
 * Robolectric tests that call applet APIs straight on the applet activity and record each answer
 * from the callback as ok or fail followed by its JSON. The activity is built from an intent with
 * only an app id and a game id, with no backend. The tests cover the gyroscope's start, enable,
 * stop and event push, and the answers for the accessibility check and for an unknown API.
 */
package com.syvonix.lib.applet.api.device

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.RuntimeEnvironment
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GyroscopeApiTest {

    /**
     * A fresh list per test, since JUnit builds a new instance of the class for every test method.
     */
    private val answers = ArrayList<String>()
    /**
     * Prefixing ok or fail keeps success and failure apart in one ordered list, so a test can
     * check order and outcome together.
     */
    private val callback = object : ICallback {
        override fun onSuccess(result: JSONObject?) { answers.add("ok " + result) }
        override fun onFail(error: JSONObject?) { answers.add("fail " + error) }
    }

    /**
     * Built straight from an intent naming the activity class, not through the launch helper, so
     * no package is downloaded.
     */
    private fun applet(): FinAppHomeActivity {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), FinAppHomeActivity::class.java.name)
            .putExtra("appId", "app1").putExtra("gameId", 7)
        return Robolectric.buildActivity(FinAppHomeActivity::class.java, intent).setup().get()
    }

    @Test
    fun gyroscopeReadingsReachTheAppletServiceOnceEnabled() {
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        // The gyroscope is added to the shadow sensor manager before the activity exists, so it
        // can be found when the API starts listening.
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        shadowOf(sensorManager).addSensor(gyroscope)
        val activity = applet()

        activity.invokeApi("startGyroscope", "{\"interval\":\"game\"}", callback)
        // Both calls come before the reading below; only after start and enable is the reading
        // expected to reach the service.
        activity.invokeApi("enableGyroscope", "{\"enable\":true}", callback)
        // One reading of 1, 2, 3 with timestamp 1 goes to every registered listener.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(gyroscope).setValues(floatArrayOf(1f, 2f, 3f)).setTimestamp(1).build())

        assertEquals(listOf("ok {\"errMsg\":\"startGyroscope:ok\"}", "ok {\"errMsg\":\"enableGyroscope:ok\"}"), answers)
        // single fails if no onGyroscopeChange event or more than one was pushed for the one
        // reading.
        val pushed = activity.appService.getEvents().single { it.event == "onGyroscopeChange" }
        val xyz = JSONObject(pushed.params!!)
        // The floats 1f, 2f, 3f are read back from the event JSON as doubles.
        assertEquals(listOf(1.0, 2.0, 3.0), listOf(xyz.getDouble("x"), xyz.getDouble("y"), xyz.getDouble("z")))
    }

    @Test
    fun startTwiceOrStopUnstartedFails() {
        val activity = applet()
        // Stopping before any start must fail, then the first start succeeds and a second start
        // while running fails.
        activity.invokeApi("stopGyroscope", null, callback)
        activity.invokeApi("startGyroscope", null, callback)
        activity.invokeApi("startGyroscope", null, callback)
        assertEquals(listOf(
            "fail {\"errMsg\":\"stopGyroscope:fail fail to disable, not enable?\"}",
            "ok {\"errMsg\":\"startGyroscope:ok\"}",
            "fail {\"errMsg\":\"startGyroscope:fail has enable, should stop pre operation\"}"), answers)
    }

    @Test
    fun accessibilityIsReportedClosedAndUnknownApisFail() {
        val activity = applet()
        // No accessibility service is set up here, so the check is expected to answer open false.
        activity.invokeApi("checkIsOpenAccessibility", null, callback)
        activity.invokeApi("noSuchApi", null, callback)
        assertEquals(listOf("ok {\"open\":false}", "fail {\"errMsg\":\"noSuchApi:fail not supported\"}"), answers)
    }
}
