package com.syvonix.lib.applet.api.request

import android.content.Intent
import android.os.Looper
import com.dalsalor.yiyuan.backend.LocalBackend
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.rest.model.AppRuntimeDomain
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestApiTest {

    private lateinit var backend: LocalBackend
    private val answers = ArrayList<String>()
    private val callback = object : ICallback {
        override fun onSuccess(result: JSONObject?) { answers.add("ok " + result) }
        override fun onFail(error: JSONObject?) { answers.add("fail " + error) }
    }

    @Before
    fun start() {
        backend = LocalBackend(File(javaClass.getResource("/ef/applet")!!.toURI()), 0)
    }

    @After
    fun stop() = backend.stop()

    private fun applet(): FinAppHomeActivity {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), FinAppHomeActivity::class.java.name)
            .putExtra("appId", "app1")
        return Robolectric.buildActivity(FinAppHomeActivity::class.java, intent).setup().get().apply {
            appContext.appRuntimeDomain = AppRuntimeDomain(AppRuntimeDomain.Service(listOf(backend.url()), null, null, null), null, null, null)
        }
    }

    @Test
    fun appletRequestToAnAllowedDomainReachesTheServerAndAnswers() {
        val activity = applet()
        activity.invokeApi("request", JSONObject().put("url", backend.url() + "game/score").put("method", "POST")
            .put("data", "{\"score\":99}").put("header", JSONObject().put("content-type", "application/json")).toString(), callback)
        val deadline = System.currentTimeMillis() + 10_000
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val answer = JSONObject(answers.single().removePrefix("ok "))
        assertEquals(200, answer.getInt("statusCode"))
        assertTrue(answer.get("data").toString().contains("\"rank\":3"))
        val sent = backend.requests().single()
        assertEquals("POST", sent.method)
        assertEquals("{\"score\":99}", sent.body)
    }

    @Test
    fun requestOutsideTheAppletDomainsIsRefusedUnsent() {
        val activity = applet()
        activity.invokeApi("request", JSONObject().put("url", "https://elsewhere.example/x").toString(), callback)
        assertTrue(answers.single().startsWith("fail {\"errMsg\":\"request:fail"))
        assertTrue(backend.requests().isEmpty())
    }
}
