/*
 * Checks AuthManager's auth request handler: how it turns incoming Intents into requests or
 * responses for an EventListener, and that an authorization is not sent while no app is there to
 * take it. Recorder keeps every request and response handed to it so the tests can inspect them.
 * The integer under BaseMessage.KEY_TYPE picks the message kind: here 5 arrives as a request and 6
 * as a response.
 */
package app.open.model

import android.app.Activity
import android.content.Intent
import app.open.api.AuthRequest
import app.open.api.BaseBundleRequest
import app.open.api.BaseMessage
import app.open.base.BaseRequest
import app.open.base.BaseResponse
import app.open.event.EventListener
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthManagerTest {

    /**
     * Built when the test instance is created, and JUnit makes a fresh instance for each test, so
     * each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private class Recorder : EventListener {
        val requests = ArrayList<BaseRequest>()
        val responses = ArrayList<BaseResponse>()
        override fun onReq(request: BaseRequest) { requests.add(request) }
        override fun onResp(response: BaseResponse) { responses.add(response) }
    }

    @Test
    fun douyinAnswerReachesTheListenerThroughTheAuthRequest() {
        // newAuthRequest returns null for a null activity, so the !! here also asserts that a real
        // activity is enough.
        val handler = AuthManager.newAuthRequest(activity)!!
        val answer = Intent().putExtra(BaseMessage.KEY_TYPE, 6)
            .putExtra(BaseBundleRequest.KEY_ERROR_CODE, -2).putExtra(BaseBundleRequest.KEY_ERROR_MSG, "cancel")
        val listener = Recorder()

        // handleIntent returns true when it dispatched the intent, and the error code and message
        // must come through on the response object.
        assertTrue(handler.handleIntent(answer, listener))
        val resp = listener.responses.single() as BaseBundleRequest
        assertEquals(-2, resp.errorCode)
        assertEquals("cancel", resp.errorMsg)
    }

    @Test
    fun dispatchersRefuseIncompleteOrUnknownBundles() {
        val handler = AuthManager.newAuthRequest(activity)!!
        val listener = Recorder()
        // a join-group request must name its caller, a result must carry its error code
        assertFalse(handler.handleIntent(Intent().putExtra(BaseMessage.KEY_TYPE, 5), listener))
        assertFalse(handler.handleIntent(Intent().putExtra(BaseMessage.KEY_TYPE, 6), listener))
        // An unknown type is refused even when the bundle carries other extras.
        assertFalse(handler.handleIntent(Intent().putExtra(BaseMessage.KEY_TYPE, 99).putExtra("x", 1), listener))
        // A null intent is refused too, and none of these refusals may reach the listener.
        assertFalse(handler.handleIntent(null, listener))
        assertTrue(listener.requests.isEmpty() && listener.responses.isEmpty())

        // Once the caller package is added, the same type-5 bundle is accepted and arrives as a
        // request carrying that package.
        assertTrue(handler.handleIntent(Intent().putExtra(BaseMessage.KEY_TYPE, 5)
            .putExtra(BaseMessage.KEY_CALLER_PACKAGE, "com.ss.android.ugc.aweme"), listener))
        assertEquals("com.ss.android.ugc.aweme", (listener.requests.single() as BaseMessage).callerPackage)
    }

    @Test
    fun authIsNotSentWhileDouyinIsMissing() {
        val request = Authorization.Request().apply {
            scope = "user_info,fans.check"
            callerLocalEntry = "com.dalsalor.yiyuan.main.tiktok.TikTokResultActivity"
        }
        // Robolectric's package manager has no app installed to receive the request, so the
        // handler returns false and starts no activity.
        assertFalse(AuthManager.newAuthRequest(activity)!!.handleAuthRequest(request))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(AuthManager.newAuthRequest(null))
        // A blank client key is refused, and a handler built afterwards still carries
        // douyin_client_key.
        assertFalse(AuthManager.setClientKey(ClientKey("")))
        assertEquals("douyin_client_key", (AuthManager.newAuthRequest(activity) as AuthRequest).clientKey)
    }
}
