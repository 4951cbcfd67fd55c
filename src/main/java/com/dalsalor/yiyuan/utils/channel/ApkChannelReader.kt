/*
 * Reads a Base64-encoded channel value from the running APK's metadata, but only after the APK
 * file exists and passes V2SchemeVerifier.verify, then decodes it as UTF-8 text; if any step finds
 * nothing or fails, the caller gets an empty string.
 */
package com.dalsalor.yiyuan.utils.channel

import android.content.Context
import android.util.Base64
import apkmeta.ApkMetaReader
import com.dalsalor.v2_scheme.V2SchemeVerifier
import java.io.File
import java.nio.charset.StandardCharsets

object ApkChannelReader {

    fun getChannel(context: Context): String {
        // runCatching together with orEmpty turns both thrown exceptions and null results into an
        // empty string, so callers never see null.
        return runCatching {
            readChannelFromApk(context)
        }.getOrNull().orEmpty()
    }

    private fun readChannelFromApk(context: Context): String? {
        val sourceFilePath = context.packageCodePath
        val sourceFile = File(sourceFilePath)
        if (!sourceFile.exists()) return null
        if (!V2SchemeVerifier.verify(sourceFile)) return null

        val metadata = ApkMetaReader.read(sourceFile).metadata ?: return null
        val bytes = Base64.decode(metadata["com_dalsalor_yiyuan_inspection_channel"], Base64.NO_WRAP)
        return String(bytes, StandardCharsets.UTF_8)
    }
}
