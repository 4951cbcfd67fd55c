/*
 * Finds the APK Signing Block from the ZIP end-of-central-directory (EOCD) record. The EOCD holds
 * the central directory's offset, and the 24 bytes just before that offset must hold a size field
 * and the 16-byte magic. readPairs parses the block's length-prefixed ID-value pairs into an
 * ordered map. writeV2Comment replaces one pair, rebuilds the block in place, and rewrites the
 * central directory and EOCD after it with the offset patched. All fields are little-endian.
 */
package com.dalsalor.yiyuan.utils

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 读写V2签名APK的渠道注释：注释作为一个ID-值对保存在APK签名块（中央目录前的"APK Sig Block 42"）中，
 * V2签名只校验签名块之外的内容，所以写入后签名仍然有效
 */
class V2SignUtils private constructor() {

    /**
     * 文件带V2签名块时返回true
     */
    fun isV2Signed(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        return try {
            // Any I/O error or malformed structure gives false instead of throwing.
            RandomAccessFile(path, "r").use { findSigningBlock(it) != null }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 签名块中的渠道注释，没有时返回空字符串
     */
    fun readV2Comment(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        return try {
            RandomAccessFile(path, "r").use { raf ->
                val block = findSigningBlock(raf) ?: return ""
                // A block without the comment ID gives ""; the value bytes are decoded as UTF-8.
                val value = readPairs(raf, block)[COMMENT_ID] ?: return ""
                String(value, Charsets.UTF_8)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 把渠道注释写入签名块（替换已有的注释），其余ID-值对原样保留
     */
    fun writeV2Comment(path: String, comment: String) {
        // Unlike the readers, errors propagate here: a missing block throws IllegalStateException,
        // and I/O errors escape.
        RandomAccessFile(path, "rw").use { raf ->
            val block = findSigningBlock(raf) ?: throw IllegalStateException("not v2 signed: $path")
            val pairs = readPairs(raf, block)
            // An existing comment keeps its position among the pairs, while a new one is appended
            // after the others.
            pairs[COMMENT_ID] = comment.toByteArray(Charsets.UTF_8)

            // 中央目录与EOCD原样搬到新签名块之后，EOCD中的中央目录偏移随之更新
            val tail = ByteArray((raf.length() - block.cdOffset).toInt())
            // tail runs from the central directory to end of file, so it includes the EOCD and any
            // ZIP comment.
            raf.seek(block.cdOffset)
            raf.readFully(tail)

            var pairsSize = 0L
            // Each pair takes 8 bytes of length, 4 of ID and then the value; a 5-byte comment adds
            // 17.
            for (value in pairs.values) pairsSize += 8 + 4 + value.size
            // 签名块大小字段不含开头的8字节本身：pairs + 结尾的大小字段(8) + magic(16)
            val blockSize = pairsSize + 8 + 16
            // The buffer holds the leading 8-byte size plus blockSize: one 17-byte pair gives
            // blockSize 41 and a 49-byte buffer.
            val out = ByteBuffer.allocate((8 + blockSize).toInt()).order(ByteOrder.LITTLE_ENDIAN)
            out.putLong(blockSize)
            for ((id, value) in pairs) {
                // The pair length counts the 4-byte ID and the value, but not itself.
                out.putLong(4L + value.size)
                out.putInt(id)
                out.put(value)
            }
            out.putLong(blockSize)
            out.put(MAGIC)

            // The block keeps its old start, so the central directory now begins right after the
            // rebuilt block.
            val newCdOffset = block.start + out.capacity()
            val eocd = (block.eocdOffset - block.cdOffset).toInt()
            // The central-directory offset field sits 16 bytes into the EOCD and is written as 4
            // bytes.
            ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN).putInt(eocd + 16, newCdOffset.toInt())

            raf.seek(block.start)
            raf.write(out.array())
            raf.write(tail)
            // Cuts off leftover bytes when the new block is shorter than the old one; a longer
            // block has already extended the file.
            raf.setLength(newCdOffset + tail.size)
        }
    }

    /**
     * File offsets of the block's leading size field, of the central directory and of the EOCD.
     */
    private class SigningBlock(val start: Long, val cdOffset: Long, val eocdOffset: Long)

    private fun findSigningBlock(raf: RandomAccessFile): SigningBlock? {
        val length = raf.length()
        /**
         * 22 bytes is the size of an EOCD with an empty ZIP comment.
         */
        if (length < EOCD_MIN_SIZE) return null
        // EOCD 在文件末尾，后面最多跟 65535 字节的注释
        val searchSize = minOf(length, (EOCD_MIN_SIZE + 0xFFFF).toLong()).toInt()
        val tail = ByteArray(searchSize)
        /**
         * Up to 22 + 65535 bytes from the end covers an EOCD with any comment length.
         */
        raf.seek(length - searchSize)
        raf.readFully(tail)
        val buffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN)
        var eocd = -1
        /**
         * Scanning backwards from the last possible start means the match closest to the end wins.
         */
        for (i in searchSize - EOCD_MIN_SIZE downTo 0) {
            if (buffer.getInt(i) == EOCD_SIG) {
                eocd = i
                break
            }
        }
        if (eocd < 0) return null
        /**
         * Masking reads the 4-byte offset as unsigned.
         */
        val cdOffset = buffer.getInt(eocd + 16).toLong() and 0xFFFFFFFFL
        /**
         * The 24-byte footer has to fit before the central directory.
         */
        if (cdOffset < 24) return null
        val footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
        /**
         * Footer layout: the 8-byte block size, then the 16-byte magic, ending right at the
         * central directory.
         */
        raf.seek(cdOffset - 24)
        raf.readFully(footer.array())
        val magic = ByteArray(16)
        footer.position(8)
        footer.get(magic)
        if (!magic.contentEquals(MAGIC)) return null
        val blockSize = footer.getLong(0)
        /**
         * The size field excludes the leading 8-byte copy: cdOffset 1000 and blockSize 41 give
         * start 951.
         */
        val start = cdOffset - blockSize - 8
        if (blockSize < 24 || start < 0) return null
        /**
         * The EOCD position is converted from the search window back to a file offset.
         */
        return SigningBlock(start, cdOffset, length - searchSize + eocd)
    }

    /**
     * 按原有顺序读出签名块中的全部ID-值对
     */
    private fun readPairs(raf: RandomAccessFile, block: SigningBlock): LinkedHashMap<Int, ByteArray> {
        val pairs = LinkedHashMap<Int, ByteArray>()
        // Pair data lies between the leading size field and the footer: start 951 and cdOffset
        // 1000 leave 17 bytes.
        val data = ByteArray((block.cdOffset - 24 - (block.start + 8)).toInt())
        raf.seek(block.start + 8)
        raf.readFully(data)
        val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        // 12 bytes, an 8-byte length plus a 4-byte ID, is the smallest possible pair.
        while (buffer.remaining() >= 12) {
            val len = buffer.getLong()
            // A length under 4, or one running past the data, ends parsing; the pairs read so far
            // are kept.
            if (len < 4 || len > buffer.remaining()) break
            val id = buffer.getInt()
            val value = ByteArray((len - 4).toInt())
            buffer.get(value)
            pairs[id] = value
        }
        return pairs
    }

    companion object {
        private const val EOCD_SIG = 0x06054b50
        private const val EOCD_MIN_SIZE = 22
        private val MAGIC = "APK Sig Block 42".toByteArray(Charsets.US_ASCII)

        /**
         * 渠道注释在签名块中的ID：小端读出的字节"yocn"（即ChannelUtils.MARKER_A）
         */
        private const val COMMENT_ID = 0x6e636f79

        /**
         * Created eagerly; with the constructor private, getInstance is the only way to get an
         * instance.
         */
        private val instance = V2SignUtils()

        @JvmStatic
        fun getInstance(): V2SignUtils = instance
    }
}
