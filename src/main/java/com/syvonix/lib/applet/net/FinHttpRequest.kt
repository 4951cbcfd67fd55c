/*
 * Builds one OkHttp request from settings gathered through chained calls and hands it to
 * FinHttpManager.request with the current callbacks. The setters and header methods only store
 * state in this object: the URL, optional client, callbacks and a sorted header map. A verb method
 * then makes a body from a string, a file or a list of multipart files, and builds the request
 * through buildOkHttpRequest. The returned FinHttpCall wraps whatever the manager returns. setUrl
 * and the callbacks must be set before the verb method, because they are read at that moment.
 */
package com.syvonix.lib.applet.net

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.util.TreeMap

/**
 * Any exception raised while building or dispatching is printed and passed to the failure
 * callback, if one is set, and the verb method then returns null instead of a FinHttpCall.
 */
class FinHttpRequest constructor(private val finHttpManager: FinHttpManager) {

    private var responseCallback: FinHttpResponseCallback? = null
    private var failureCallback: FinHttpFailureCallback? = null
    /**
     * A TreeMap keeps one value per exact key, so a later addHeader with the same key replaces the
     * earlier value. Keys compare case-sensitively, so "connection" and "Connection" would both be
     * sent.
     */
    private var headers = TreeMap<String, String>()
    /**
     * Passed to the manager as it stands, including null when setOkHttpClient was never called.
     */
    private var okHttpClient: OkHttpClient? = null
    private var url: String? = null

    /**
     * Copies the stored headers in key order onto a fresh builder and sets the method. Each public
     * verb method supplies a non-null body for POST, PUT and DELETE.
     */
    private fun buildOkHttpRequest(method: FinHttpMethod, body: RequestBody? = null): Request {
        // If setUrl was not called, this throws a NullPointerException, which the calling verb
        // method catches and reports through failureCallback.
        val builder = Request.Builder().url(url!!)
        for ((key, value) in headers) {
            builder.addHeader(key, value)
        }
        when (method) {
            FinHttpMethod.GET -> {
                builder.get()
            }
            FinHttpMethod.POST -> {
                builder.post(body!!)
            }
            FinHttpMethod.HEAD -> {
                builder.head()
            }
            FinHttpMethod.PUT -> {
                builder.put(body!!)
            }
            FinHttpMethod.DELETE -> {
                builder.delete(body)
            }
        }
        return builder.build()
    }

    /**
     * add the public http headers
     */
    fun addCommonHeader(
        sdkKey: String? = null,
        sdkFingerprint: String? = null,
        encryptionType: String? = null): FinHttpRequest {
        // A null key is still sent, as an empty header value.
        addHeader("mop-sdk-key", sdkKey ?: "")
        addHeader("mop-sdk-version", "android_2.41.11-fix20230921v01")
        // For example, addCommonHeader("k") sends mop-encryption-type "MD5", while
        // addCommonHeader("k", encryptionType = "SHA256") sends "SHA256".
        addHeader("mop-encryption-type", encryptionType ?: "MD5")
        // The fingerprint header is added only when a value is given, so null and "" both leave it
        // out.
        if (!sdkFingerprint.isNullOrEmpty()) {
            addHeader("mop-sdk-fingerprint", sdkFingerprint)
        }
        // These headers go into the same map as addHeader, so calling addHeader afterwards with
        // one of these keys replaces the value.
        addHeader("Connection", "close")
        return this
    }

    /**
     * add custom header
     */
    fun addHeader(key: String, value: String): FinHttpRequest {
        headers[key] = value
        return this
    }

    /**
     * delete request for file
     */
    fun delete(contentType: String, file: File): FinHttpCall? {
        try {
            // If the content type cannot be parsed, toMediaTypeOrNull gives null and the body is
            // sent without a media type instead of failing.
            val requestBody = RequestBody.create(contentType.toMediaTypeOrNull(), file)
            val okHttpRequest = buildOkHttpRequest(FinHttpMethod.DELETE, requestBody)
            // Callbacks are captured here by value. Calling onFailure or onResponse after this
            // point does not affect the request already handed to the manager.
            return FinHttpCall(finHttpManager.request(okHttpClient, okHttpRequest, failureCallback, responseCallback))
        } catch (e: Exception) {
            e.printStackTrace()
            failureCallback?.onFailure(e)
        }
        // Reached only after an exception, when no call was created.
        return null
    }

    /**
     * get request
     */
    fun get(): FinHttpCall? {
        try {
            // No body is attached, and any stored content type is irrelevant.
            val okHttpRequest = buildOkHttpRequest(FinHttpMethod.GET)
            return FinHttpCall(
                finHttpManager.request(
                    okHttpClient,
                    okHttpRequest,
                    failureCallback,
                    responseCallback
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            failureCallback?.onFailure(e)
        }
        return null
    }

    /**
     * head request
     */
    fun head(): FinHttpCall? {
        try {
            // Same flow as get, but for HEAD, which carries no body.
            val okHttpRequest = buildOkHttpRequest(FinHttpMethod.HEAD)
            return FinHttpCall(
                finHttpManager.request(
                    okHttpClient,
                    okHttpRequest,
                    failureCallback,
                    responseCallback
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            failureCallback?.onFailure(e)
        }
        return null
    }

    /**
     * Stores the handler used both for local build errors and by the manager. Setting it again
     * replaces the previous one.
     */
    fun onFailure(failureCallback: FinHttpFailureCallback): FinHttpRequest {
        this.failureCallback = failureCallback
        return this
    }

    /**
     * Only the last handler set before a verb method is passed to the manager.
     */
    fun onResponse(responseCallback: FinHttpResponseCallback): FinHttpRequest {
        this.responseCallback = responseCallback
        return this
    }

    /**
     * post request for file
     */
    fun post(contentType: String, file: File): FinHttpCall? {
        try {
            // The File is wrapped as the body without being read here.
            val requestBody = RequestBody.create(contentType.toMediaTypeOrNull(), file)
            val okHttpRequest = buildOkHttpRequest(FinHttpMethod.POST, requestBody)
            return FinHttpCall(finHttpManager.request(okHttpClient, okHttpRequest, failureCallback, responseCallback))
        } catch (e: Exception) {
            e.printStackTrace()
            failureCallback?.onFailure(e)
        }
        return null
    }

    /**
     * put request for file
     */
    fun put(contentType: String, file: File): FinHttpCall? {
        try {
            val requestBody = RequestBody.create(contentType.toMediaTypeOrNull(), file)
            val okHttpRequest = buildOkHttpRequest(FinHttpMethod.PUT, requestBody)
            return FinHttpCall(finHttpManager.request(okHttpClient, okHttpRequest, failureCallback, responseCallback))
        } catch (e: Exception) {
            e.printStackTrace()
            failureCallback?.onFailure(e)
        }
        return null
    }

    /**
     * Lets one request use a specific client. Otherwise null is passed to the manager.
     */
    fun setOkHttpClient(okHttpClient: OkHttpClient): FinHttpRequest {
        this.okHttpClient = okHttpClient
        return this
    }

    /**
     * No validation happens here. A malformed URL makes Request.Builder.url throw inside the verb
     * method, which then reports through failureCallback.
     */
    fun setUrl(url: String): FinHttpRequest {
        this.url = url
        return this
    }

    /**
     * delete request for textstring
     */
    fun delete(contentType: String, content: String): FinHttpCall? {
        try {
            // The string becomes the body with the parsed content type. A null type follows the
            // same rule as the file variant.
            val requestBody = RequestBody.create(contentType.toMediaTypeOrNull(), content)
            val okHttpRequest = buildOkHttpRequest(FinHttpMethod.DELETE, requestBody)
            return FinHttpCall(finHttpManager.request(okHttpClient, okHttpRequest, failureCallback, responseCallback))
        } catch (e: Exception) {
            e.printStackTrace()
            failureCallback?.onFailure(e)
        }
        return null
    }

    /**
     * post request for textstring
     */
    fun post(contentType: String, content: String): FinHttpCall? {
        try {
            // Same as the file variant of post, but the body holds the given string.
            val requestBody = RequestBody.create(contentType.toMediaTypeOrNull(), content)
            val okHttpRequest = buildOkHttpRequest(FinHttpMethod.POST, requestBody)
            return FinHttpCall(finHttpManager.request(okHttpClient, okHttpRequest, failureCallback, responseCallback))
        } catch (e: Exception) {
            e.printStackTrace()
            failureCallback?.onFailure(e)
        }
        return null
    }

    /**
     * put request for textstring
     */
    fun put(contentType: String, content: String): FinHttpCall? {
        try {
            // Same as the file variant of put, but the body holds the given string.
            val requestBody = RequestBody.create(contentType.toMediaTypeOrNull(), content)
            val okHttpRequest = buildOkHttpRequest(FinHttpMethod.PUT, requestBody)
            return FinHttpCall(finHttpManager.request(okHttpClient, okHttpRequest, failureCallback, responseCallback))
        } catch (e: Exception) {
            e.printStackTrace()
            failureCallback?.onFailure(e)
        }
        return null
    }

    /**
     * delete request for multiparts
     */
    fun delete(partList: List<FinHttpMultipartBody>): FinHttpCall? {
        try {
            // FORM type makes each part a named form field with its own filename.
            val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
            partList.forEach {
                builder.addFormDataPart(
                    it.name,
                    it.fileName,
                    RequestBody.create("application/octet-stream".toMediaType(), it.file)
                )
            }
            // With an empty partList, MultipartBody.Builder.build throws IllegalStateException.
            // The catch below reports it and returns null.
            val requestBody = builder.build()
            val okHttpRequest = buildOkHttpRequest(FinHttpMethod.DELETE, requestBody)
            return FinHttpCall(finHttpManager.request(okHttpClient, okHttpRequest, failureCallback, responseCallback))
        } catch (e: Exception) {
            e.printStackTrace()
            failureCallback?.onFailure(e)
        }
        return null
    }

    /**
     * post request for multiparts
     */
    fun post(partList: List<FinHttpMultipartBody>): FinHttpCall? {
        try {
            // Same multipart layout as delete(partList), sent as POST.
            val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
            partList.forEach {
                builder.addFormDataPart(
                    it.name,
                    it.fileName,
                    RequestBody.create("application/octet-stream".toMediaType(), it.file)
                )
            }
            val requestBody = builder.build()
            val okHttpRequest = buildOkHttpRequest(FinHttpMethod.POST, requestBody)
            return FinHttpCall(finHttpManager.request(okHttpClient, okHttpRequest, failureCallback, responseCallback))
        } catch (e: Exception) {
            e.printStackTrace()
            failureCallback?.onFailure(e)
        }
        return null
    }

    /**
     * put request for multiparts
     */
    fun put(partList: List<FinHttpMultipartBody>): FinHttpCall? {
        try {
            // Same multipart layout as delete(partList), sent as PUT. An empty list fails in the
            // same way.
            val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
            partList.forEach {
                builder.addFormDataPart(
                    it.name,
                    it.fileName,
                    RequestBody.create("application/octet-stream".toMediaType(), it.file)
                )
            }
            val requestBody = builder.build()
            val okHttpRequest = buildOkHttpRequest(FinHttpMethod.PUT, requestBody)
            return FinHttpCall(finHttpManager.request(okHttpClient, okHttpRequest, failureCallback, responseCallback))
        } catch (e: Exception) {
            e.printStackTrace()
            failureCallback?.onFailure(e)
        }
        return null
    }
}
