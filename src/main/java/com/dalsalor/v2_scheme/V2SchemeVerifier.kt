/*
 * Checks whether an APK carries a signing block. It finds the ZIP end-of-central-directory record
 * in the file's tail, reads the central directory offset from it, and compares the bytes just
 * before that offset with the block magic.
 */
package com.dalsalor.v2_scheme

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 判断 APK 是否带 V2 签名块（中央目录前的 "APK Sig Block 42"）
 */
object V2SchemeVerifier {

    private const val EOCD_SIG = 0x06054b50
    private const val EOCD_MIN_SIZE = 22
    private val MAGIC = "APK Sig Block 42".toByteArray(Charsets.US_ASCII)

    @JvmStatic
    fun verify(apk: File): Boolean {
        return try {
            check(apk)
        } catch (e: Exception) {
            // Any read error, including a missing file, yields false instead of an exception.
            false
        }
    }

    private fun check(apk: File): Boolean {
        RandomAccessFile(apk, "r").use { raf ->
            val length = raf.length()
            if (length < EOCD_MIN_SIZE) return false
            // EOCD 在文件末尾，后面最多跟 65535 字节的注释
            val searchSize = minOf(length, (EOCD_MIN_SIZE + 0xFFFF).toLong()).toInt()
            val tail = ByteArray(searchSize)
            raf.seek(length - searchSize)
            raf.readFully(tail)
            val buffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN)
            var eocd = -1
            // The scan starts at the last position where a full 22-byte record fits and moves
            // towards the start, so the match nearest the end is used.
            for (i in searchSize - EOCD_MIN_SIZE downTo 0) {
                if (buffer.getInt(i) == EOCD_SIG) {
                    eocd = i
                    break
                }
            }
            if (eocd < 0) return false
            // The offset sits 16 bytes into the record as an unsigned 32-bit value, hence the mask
            // to a non-negative long.
            val cdOffset = buffer.getInt(eocd + 16).toLong() and 0xFFFFFFFFL
            if (cdOffset < MAGIC.size) return false
            val magic = ByteArray(MAGIC.size)
            raf.seek(cdOffset - MAGIC.size)
            raf.readFully(magic)
            return magic.contentEquals(MAGIC)
        }
    }
}
