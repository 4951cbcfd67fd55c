/*
 * Sends requests through an OkHttpClient that has RetryInterceptor(1) against the store backend,
 * where files/broken.apk answers 503 and files/g7.apk answers 200. The backend's count of received
 * requests shows how many attempts each call made.
 */
package com.dalsalor.yiyuan.main.download

import com.dalsalor.yiyuan.main.StoreBackend
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The download client's retry rule: a failed answer is asked again up to maxRetries times, for every request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetryInterceptorTest {
    companion object {
        private lateinit var url: String

        @JvmStatic
        @BeforeClass
        fun backend() { url = StoreBackend.start().url() }
    }

    /**
     * Clears the backend's recorded requests, so the counts below cover only this test.
     */
    @Before
    fun mark() = StoreBackend.clear()

    @Test
    fun aFailingAnswerIsRetriedForEachRequest() {
        val client = OkHttpClient.Builder().addInterceptor(RetryInterceptor(1)).build()
        repeat(2) {
            client.newCall(Request.Builder().url(url + "files/broken.apk").build()).execute().use { assertEquals(503, it.code) }
        }
        // Two calls, each of one first try and one retry, make 4 requests, and the caller still
        // sees the final 503.
        assertEquals(4, StoreBackend.received("files/broken.apk").size)

        client.newCall(Request.Builder().url(url + "files/g7.apk").build()).execute().use { assertEquals(200, it.code) }
        // A 200 answer is not retried: one call, one request.
        assertEquals(1, StoreBackend.received("files/g7.apk").size)
    }
}
