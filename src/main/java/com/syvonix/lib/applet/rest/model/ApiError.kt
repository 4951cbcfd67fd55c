package com.syvonix.lib.applet.rest.model

import android.content.Context
import okhttp3.Response
import org.json.JSONObject

/**
 * An error answered by the store: its HTTP status, the store's error code and message. A local
 * code and message replace the store's where the store gave none.
 */
class ApiError private constructor(
    val httpCode: Int,
    val errorCode: String?,
    private var errorMsg: String?,
    private var localCode: Int
) {

    /** Falls back to [code] and [message] where the store's answer did not say what went wrong. */
    fun translateSpecificError(code: Int, message: String, context: Context): ApiError {
        if (localCode <= 0) localCode = code
        if (errorMsg.isNullOrBlank()) errorMsg = message
        return this
    }

    fun getErrorMsg(context: Context): String? = errorMsg

    fun getErrorLocalCode(context: Context): Int = localCode

    companion object {
        @JvmStatic
        fun withError(message: String, code: Int): ApiError = ApiError(0, null, message, code)

        /** Reads the store's {"error": ..., "errcode": ...} body, if it has one. */
        @JvmStatic
        fun convert(response: Response): ApiError {
            val body = try {
                response.body?.string()
            } catch (e: Exception) {
                null
            }
            val json = try {
                if (body.isNullOrBlank()) null else JSONObject(body)
            } catch (e: Exception) {
                null
            }
            val message = json?.optString("error")?.takeIf { it.isNotBlank() }
            return ApiError(response.code, json?.optString("errcode"), message, 0)
        }
    }
}
