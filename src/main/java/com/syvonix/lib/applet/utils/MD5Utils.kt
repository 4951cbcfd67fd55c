package com.syvonix.lib.applet.utils

import java.io.File
import java.security.MessageDigest

object MD5Utils {

    /** The MD5 of the text's UTF-8 bytes, as 32 lower-case hex digits. */
    @JvmStatic
    fun getMD5String(text: String): String = hex(MessageDigest.getInstance("MD5").digest(text.toByteArray()))

    /** The MD5 of the file's content, as 32 lower-case hex digits. */
    @JvmStatic
    fun getFileMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return hex(digest.digest())
    }

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
