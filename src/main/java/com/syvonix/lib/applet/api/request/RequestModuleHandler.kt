/*
 * Sends HTTP requests for applet API calls through OkHttp and reports each outcome to an ICallback
 * on the main thread. request checks the URL with the domain checker, merges headers, builds a
 * GET, HEAD or bodied request, picks a client by timeout, socket factory and Cookie header, and
 * records the Call in requests under a task key. It runs the call on the calling thread when a
 * socket factory is given and asynchronously otherwise. RequestCallback2 turns the response into a
 * JSON result with statusCode, data, header and cookies, posts it through handler, and removes the
 * key from requests. cancelAll and cancelTask cancel tracked calls, which then report "abort".
 */
package com.syvonix.lib.applet.api.request

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.api.illegalDomain
import com.syvonix.lib.applet.api.unknownHost
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import com.syvonix.lib.applet.network.ssl.ignoreSsl
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.main.FinAppContextInner
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.utils.JsonUtils
import com.syvonix.lib.applet.utils.containsHeader
import com.syvonix.lib.applet.utils.referer
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import javax.net.ssl.SSLPeerUnverifiedException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RequestModuleHandler(
    private val context: Context,
    private val appContext: FinAppContext
) {

    companion object {

        /**
         * Rebuilt from Build values on each access; it is put into the header map first, so a
         * User-Agent from the config or the caller replaces it.
         */
        val userAgent: String
            get() {
                return "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.BRAND} ${Build.MODEL}) " +
                        "AppleWebKit/537.36 (KHTML, like Gecko) Mobile/15A372 " +
                        "Chrome/67.0.3396.99 Safari/537.36"
            }

    }

    /**
     * 60 000 ms, used for connect, read and write, and also the upper bound that createClient
     * accepts for a per-request timeout.
     */
    private val timeout = 60L * 1000

    /**
     * Built once, on first use, from the shared client of appContext.okHttpUtil; certificate
     * checks are skipped only when the config flag and isLocalApplet are both true.
     */
    private val okHttpClient by lazy {

        val builder = appContext.okHttpUtil.client.newBuilder()
            .connectTimeout(timeout, TimeUnit.MILLISECONDS)
            .readTimeout(timeout, TimeUnit.MILLISECONDS)
            .writeTimeout(timeout, TimeUnit.MILLISECONDS)
            .addInterceptor(AppletInterceptor())
        if (appContext.finAppConfig.isIgnoreWebviewCertAuth && appContext.isLocalApplet) {
            builder.ignoreSsl()
        }

        builder.build()
    }

    /**
     * Every ICallback call from the response path is posted here, so callers get results on the
     * main thread even when OkHttp calls back on a worker thread.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Maps a task key to its in-flight Call; request adds entries, and the callback or a cancel
     * removes them.
     */
    private val requests = ConcurrentHashMap<String, Call>()

    private fun createClient(timeout: Long): OkHttpClient {
        // Only a timeout from 1 up to 59 999 ms gets its own client: 5000 gives 5 s limits, while
        // 0 (a missing param, since optLong returns 0) or 90000 keeps the 60 s client.
        if (1 <= timeout && this.timeout > timeout) {
            return okHttpClient.newBuilder()
                    .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                    .build()
        }
        return okHttpClient
    }

    fun cancelAll() {
        for (call in requests.values) {
            call.cancel()
        }
        // A cancelled asynchronous call still reaches onFailure, which removes its key again; that
        // removal finds nothing after this clear.
        requests.clear()
    }

    /**
     * The cancelled Call reports through onFailure, where call.isCanceled() turns it into an
     * "abort" failure.
     */
    fun cancelTask(taskId: String) {
        requests[taskId]?.cancel()
        requests.remove(taskId)
    }

    fun request(event: String, param: JSONObject, callback: ICallback, factory: SocketFactory? = null) {

        // These casts run outside the try, so context must be a FinAppHomeActivity.
        val service = (context as FinAppHomeActivity).finAppletContainer.finAppConfig
        val finAppInfo = (context as FinAppHomeActivity).mFinAppInfo
        try {
            val url = param.optString("url")

            val domainChecker = (appContext as FinAppContextInner).domainChecker()
            // Without a domain checker the request fails with no message and no network call is
            // made.
            if (domainChecker == null) {
                callback.onFail()
                return
            }
            val tempResult = domainChecker.checkRequest(url)
            if (!tempResult.isAllowed()) {
                illegalDomain(callback, event, tempResult)
                return
            }

            val headerJson = param.optJSONObject("header")
            val data = param.optString("data")

            // Only the first entry of __nativeBuffers__ is read, and only when its key is "data"
            // and its base64 is not blank; the decoded bytes then become the body instead of data.
            val buffers = param.optJSONArray("__nativeBuffers__")
            var buffer: ByteArray? = null
            if (buffers != null && buffers.length() > 0) {
                val bufferJson = buffers.optJSONObject(0)
                if (bufferJson != null) {
                    val key = bufferJson.optString("key")
                    val base64 = bufferJson.optString("base64")
                    if (key == "data" && base64.isNotBlank()) {
                        buffer = Base64.decode(base64, Base64.NO_WRAP)
                    }
                }
            }
            val responseType = param.optString("responseType")

            // Later puts overwrite earlier ones, so the precedence is caller header over config
            // header over the default User-Agent; Referer is added only if none of them set it.
            val headers = mutableMapOf<String, String>()
            headers["User-Agent"] = userAgent
            headers.putAll(service.header ?: emptyMap())
            headers.putAll(JsonUtils.toMap(headerJson))
            if (!headers.containsHeader("Referer")) {
                headers["Referer"] = finAppInfo.referer()
            }

            val requestHeaders = headers.toHeaders()
            val requestBuilder = Request.Builder()
                .headers(requestHeaders)
            var method = param.optString("method")
            val taskId = param.optString("taskId")
            val timeout = param.optLong("timeout")

            // A missing method means GET; the "GET" comparison is case-sensitive, unlike the HEAD
            // check below.
            if (TextUtils.isEmpty(method)) {
                method = "GET"
            }
            if ("GET" == method) {
                requestBuilder.url(url)
                    .get()
            } else {
                // The "content-type" key is matched in any letter case. A header object without it
                // defaults to application/json; no header object gives "", so the body has no
                // media type and UTF-8 text.
                val contentTypeHeader = headerJson?.let { h ->
                    h.keys().asSequence().firstOrNull { it.equals("content-type", ignoreCase = true) }
                        ?.let { h.optString(it, "application/json") } ?: "application/json"
                } ?: ""
                val mediaType: MediaType?
                val charset: Charset?
                if (TextUtils.isEmpty(contentTypeHeader)) {
                    charset = null
                    mediaType = null
                } else {
                    mediaType = contentTypeHeader.toMediaTypeOrNull()
                    charset = mediaType?.charset()
                }
                // With header {"Content-Type": "text/plain; charset=ISO-8859-1"}, data is encoded
                // as ISO-8859-1; a native buffer body is sent as raw bytes with no media type,
                // while the Content-Type header itself still goes out with the request.
                val body = if (buffer == null) {
                    val bytes = data.toByteArray(charset ?: Charsets.UTF_8)
                    bytes.toRequestBody(mediaType)
                } else {
                    buffer.toRequestBody(null)
                }
                requestBuilder.url(url)
                    .run {
                        if (method.equals("head", ignoreCase = true)) head() else this.method(method, body)
                    }
            }
            val httpRequest = requestBuilder.build()

            // Each adjustment derives a new client from the previous one, so a custom socket
            // factory and the cookie interceptor stack on top of the chosen timeout.
            var okHttpClient = createClient(timeout)
            if (factory != null) {
                okHttpClient = okHttpClient.newBuilder().socketFactory(factory).build()
            }
            // CookieInterceptor sets the caller's Cookie again as the request passes it, after
            // interceptors added earlier such as AppletInterceptor.
            if (!requestHeaders["Cookie"].isNullOrEmpty()) {
                okHttpClient = okHttpClient.newBuilder().addInterceptor(CookieInterceptor(requestHeaders)).build()
            }

            val call = okHttpClient.newCall(httpRequest)

            // Without a taskId the key is the current millisecond, so two such requests started in
            // the same millisecond share a key and the second replaces the first in requests.
            val key = if (!taskId.isNullOrEmpty()) taskId else System.currentTimeMillis().toString()
            requests[key] = call

            // key is used to remove the entry from requests; the raw taskId, possibly empty, is
            // what the headers event reports.
            val responseCallback = RequestCallback2(callback, event, key, responseType, taskId)

            // When a socket factory is given, the request blocks the calling thread, but results
            // are still delivered through the main-thread handler.
            if (factory != null) {
                // 同步调用
                try {
                    val response = call.execute()
                    responseCallback.onResponse(call, response)
                } catch (e: IOException) {
                    responseCallback.onFailure(call, e)
                }
            } else {
                // 异步调用
                call.enqueue(responseCallback)
            }
        } catch (e: Exception) {
            // Any failure while building the request, such as a malformed URL rejected by
            // Request.Builder, ends in a plain onFail.
            e.printStackTrace()
            callback.onFail()
        }
    }

    /**
     * Turns OkHttp results into ICallback calls posted to handler and always removes the entry
     * under taskId from requests when a call finishes.
     */
    private inner class RequestCallback2(private val callback: ICallback, private val event: String, private val taskId:String, private val responseType:String, private val taskIdParam: String): Callback {
        private inner class SuccessRunnable(private val data: JSONObject): Runnable {
            override fun run() {
                callback.onSuccess(data)
                FLog.d("RequestModuleHandler", "request onResponse : $data")
            }

        }

        private inner class ParseErrorRunnable(private val e: JSONException): Runnable {
            override fun run() {
                FLog.e("RequestModuleHandler", "request onResponse : $e")
                callback.onFail()
            }
        }

        private inner class HeadersReceivedRunnable(private val headers: JSONObject): Runnable {
            override fun run() {
                (context as FinAppHomeActivity).subscribeHandler("onTaskHeadersReceived", JSONObject().put("taskId", taskIdParam).put("header", headers).toString(), 0, null)
            }
        }

        private inner class FailureRunnable(private val exception: IOException, private val call: Call): Runnable {
            override fun run() {
                // The checks run in order: an unknown host is reported before cancellation, and a
                // cancelled call says "abort" even if its exception is a timeout.
                if (exception is UnknownHostException) {
                    unknownHost(callback, "request:fail")
                } else if (call.isCanceled()) {
                    fail(callback, "abort")
                } else if (exception is SocketTimeoutException) {
                    fail(callback, "time out")
                } else if (exception is SSLPeerUnverifiedException) {
                    callback.onFail(apiFail(event, exception))
                } else {
                    fail(callback, exception?.localizedMessage ?: "")
                }
                FLog.e("RequestModuleHandler", "request onFailure : ${exception.localizedMessage}")
            }

        }
        override fun onFailure(call: Call, e: IOException) {
            // The key is removed right away on the network thread, before the posted runnable
            // runs.
            handler.post(FailureRunnable(e, call))
            requests.remove(taskId)
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                val result = JSONObject()
                result.put("statusCode", response.code)
                val body = response.body
                // For "arraybuffer" the bytes are sent as text such as "[1, 2, 255]" wait, signed:
                // bytes 1, 2, -1 give "[1, 2, -1]"; any other type decodes the body as UTF-8.
                val data = if (body == null) {
                    ""
                } else when (responseType) {
                    "arraybuffer" -> {
                        Arrays.toString(body.bytes())
                    }
                    "text" -> {
                        String(body.bytes())
                    }
                    else -> {
                        String(body.bytes())
                    }
                }
                FLog.d("RequestModuleHandler", "request data length : ${data.length}")
                result.put("data", data)
                val responseHeaders = response.headers
                val headers = JSONObject()
                // JSONObject.put replaces earlier values, so a repeated header name keeps only its
                // last value; two Set-Cookie lines leave one.
                for (i in 0 until responseHeaders.size) {
                    headers.put(responseHeaders.name(i), responseHeaders.value(i))
                }
                // Posted before the success runnable on the same handler, so listeners see the
                // headers before the result.
                handler.post(HeadersReceivedRunnable(headers))
                // Names keep the server's case, so both spellings are tried; cookies holds at most
                // one entry.
                val header = headers.optString("Set-Cookie", headers.optString("set-cookie"))
                val cookies = JSONArray()
                if (header.isNotEmpty()) {
                    cookies.put(header)
                }
                result.put("cookies", cookies)
                result.put("header", headers)
                handler.post(SuccessRunnable(result))
            } catch (e: JSONException) {
                handler.post(ParseErrorRunnable(e))
            } catch (e: IOException) {
                // An IOException while reading the body is reported like a network failure.
                handler.post(FailureRunnable(e, call))
            }
            requests.remove(taskId)
        }


    }

    private class CookieInterceptor(private val headers: Headers) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {

            val builder = chain.request().newBuilder()
            // This interceptor is only added when requestHeaders has a non-empty Cookie, so the
            // lookup finds a value.
            builder.header("Cookie", headers["Cookie"]!!)
            return chain.proceed(builder.build())
        }
    }
}
