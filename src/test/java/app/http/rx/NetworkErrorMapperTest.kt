/*
 * Checks how NetworkErrorMapper turns a thrown failure into a NetworkError code and message. It
 * also checks that LifecycleCallbackObserver stops passing mapped errors on once its lifecycle is
 * destroyed. The table test feeds in one exception of each kind, and the observer test drives a
 * hand-made LifecycleRegistry through its states.
 */
package app.http.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dalsalor.yiyuan.http.helper.NetworkError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkErrorMapperTest {

    /**
     * Builds a Retrofit HttpException for the given status with an empty body and no media type;
     * the status is what the assertions vary.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody(null)))

    @Test
    fun mapsEachFailureToItsCode() {
        // 489 keeps its own code and a message naming it, while 500 gets the generic message, so
        // the two statuses take different branches.
        assertEquals(NetworkError(489, "HttpException 489"), NetworkErrorMapper(http(489)).toNetworkError())
        assertEquals(NetworkError(500, "网络错误"), NetworkErrorMapper(http(500)).toNetworkError())
        assertEquals(1001, NetworkErrorMapper(UnknownHostException()).toNetworkError().code)
        assertEquals(1002, NetworkErrorMapper(TimeoutException()).toNetworkError().code)
        // SocketTimeoutException is not a subclass of TimeoutException, so the mapper tells it
        // apart and gives it 1003 rather than 1002.
        assertEquals(1003, NetworkErrorMapper(SocketTimeoutException()).toNetworkError().code)
        assertEquals(1004, NetworkErrorMapper(SSLHandshakeException("x")).toNetworkError().code)
        // Any other exception falls to -1, with its own message appended after the prefix.
        assertEquals(NetworkError(-1, "其它错误: boom"), NetworkErrorMapper(IllegalStateException("boom")).toNetworkError())
    }

    @Test
    fun observerDropsErrorsOnceDestroyed() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // A LifecycleRegistry's currentState must be set on the main thread, and Robolectric runs
        // the test there.
        owner.registry.currentState = Lifecycle.State.RESUMED
        var seen: NetworkError? = null
        val observer = LifecycleCallbackObserver<String>(owner.lifecycle)
        observer.setOnError { seen = it }
        observer.onError(SocketTimeoutException())
        assertEquals(1003, seen?.code)

        seen = null
        // After DESTROYED the same error must not reach the callback, so seen stays null.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        observer.onError(SocketTimeoutException())
        assertNull(seen)
    }
}
