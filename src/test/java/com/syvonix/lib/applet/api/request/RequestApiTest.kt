/*
 * Robolectric tests of the applet's request API against a LocalBackend started fresh for each
 * test. A test opens the game1 applet, sends a request either through the page's event dispatch,
 * which answers into the page web view as invokeCallbackHandler with the callback id, or through
 * invokeApi with a recording callback. The backend's request log then shows what reached the
 * server: method, body and headers, or nothing beyond the package download.
 */
package com.syvonix.lib.applet.api.request

import com.dalsalor.yiyuan.TestDataBackend
import com.dalsalor.yiyuan.backend.LocalBackend
import com.syvonix.lib.applet.AppletBackend
import com.syvonix.lib.applet.interfaces.ICallback
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
        backend = AppletBackend.start()
    }

    @After
    fun stop() = AppletBackend.stop(backend)

    @Test
    fun pageRequestToADomainTheAppletListsReachesTheServerAndIsAnswered() {
        val controller = AppletBackend.open("game1")
        val page = controller.get().currentPage!!.currentPage
        // The callback id 9 is what identifies the answer in the JavaScript the page later
        // evaluates.
        page.dispatchEvent(page.pageWebView, "request", JSONObject().put("url", backend.url() + "game/score").put("method", "POST")
            .put("data", "{\"score\":99}").put("header", JSONObject().put("content-type", "application/json")).toString(), "9")
        val web = shadowOf(page.pageWebView)
        // The request runs off the test thread, so this waits up to 10 s for the callback with id
        // 9 to be evaluated.
        assertTrue(TestDataBackend.waitUntil(10_000) { web.lastEvaluatedJavascript?.contains("invokeCallbackHandler(9,") == true })

        // The answer JSON is the text between "(9," and the closing bracket of the callback call.
        val answer = JSONObject(web.lastEvaluatedJavascript.substringAfter("(9,").removeSuffix(")"))
        assertEquals("request:ok", answer.getString("errMsg"))
        assertEquals(200, answer.getInt("statusCode"))
        // The rank comes from the backend's data for game/score and shows the server's reply was
        // passed through.
        assertTrue(answer.get("data").toString().contains("\"rank\":3"))
        // The last logged request is the score post, sent after the package download.
        val sent = backend.requests().last()
        assertEquals("POST", sent.method)
        assertEquals("{\"score\":99}", sent.body)
        controller.destroy()
    }

    @Test
    fun requestOutsideTheAppletDomainsIsRefusedUnsent() {
        val controller = AppletBackend.open("game1")
        // The URL is not on the applet's domain list, so the answer is expected to be a failure.
        controller.get().invokeApi("request", JSONObject().put("url", "https://elsewhere.example/x").toString(), callback)
        assertTrue(answers.single().startsWith("fail {\"errMsg\":\"request:fail"))
        // The only request the server saw is the package download, so the refused request was
        // never sent.
        assertEquals(listOf("/appapi/applets/game1.zip"), backend.requests().map { it.path })
        controller.destroy()
    }

    @Test
    fun aFormPostWithACapitalisedContentTypeReachesTheServerAsAForm() {
        val controller = AppletBackend.open("game1")
        val page = controller.get().currentPage!!.currentPage
        // The header name is capitalised, unlike the lowercase name in the first test.
        page.dispatchEvent(page.pageWebView, "request", JSONObject().put("url", backend.url() + "game/score").put("method", "POST")
            .put("data", "score=99").put("header", JSONObject().put("Content-Type", "application/x-www-form-urlencoded")).toString(), "9")
        val web = shadowOf(page.pageWebView)
        assertTrue(TestDataBackend.waitUntil(10_000) { web.lastEvaluatedJavascript?.contains("invokeCallbackHandler(9,") == true })

        val sent = backend.requests().last()
        assertEquals("score=99", sent.body)
        // The header is looked up in lowercase while the applet sent Content-Type, so the check is
        // on its value and not on the case of its name.
        assertEquals("application/x-www-form-urlencoded", sent.headers["content-type"])
        controller.destroy()
    }
}
