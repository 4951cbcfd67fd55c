package com.syvonix.lib.applet.common.ext

import android.content.Context
import androidx.annotation.StringRes
import com.syvonix.lib.applet.display.getLocalResString as localResString
import okhttp3.OkHttpClient
import okhttp3.Request
import com.syvonix.lib.applet.modules.log.FLog
import java.io.File

fun nullToEmpty(value: String?): String = value ?: ""

fun orDefault(value: Int?, default: Int): Int = value ?: default

fun getLocalResString(context: Context, @StringRes resId: Int): String = context.localResString(resId)

/** In debug mode every request and response is written to the log. */
fun OkHttpClient.Builder.applyDebug(isDebugMode: Boolean): OkHttpClient.Builder {
    if (isDebugMode) {
        addInterceptor { chain ->
            val request = chain.request()
            FLog.d("FinHttp", "--> ${request.method} ${request.url}")
            chain.proceed(request).also { FLog.d("FinHttp", "<-- ${it.code} ${request.url}") }
        }
    }
    return this
}

/** The client builder the runtime's store requests go out on. */
fun createClient(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.retryOnConnectionFailure(true)

/** A store request carrying the runtime's common headers. */
fun createBuilder(builder: Request.Builder, sdkKey: String?, fingerprint: String?, cryptType: String?): Request.Builder {
    builder.addHeader("mop-sdk-key", sdkKey ?: "")
    builder.addHeader("mop-encryption-type", cryptType ?: "MD5")
    if (!fingerprint.isNullOrEmpty()) {
        builder.addHeader("mop-sdk-fingerprint", fingerprint)
    }
    return builder
}

fun deleteFiles(files: List<File>?) {
    files?.forEach { it.delete() }
}

/** The first file under [dir] (at any depth) that [filter] accepts. */
fun findArchiveFile(dir: File, filter: (File) -> Boolean): File? =
    dir.walkTopDown().firstOrNull { it.isFile && filter(it) }
