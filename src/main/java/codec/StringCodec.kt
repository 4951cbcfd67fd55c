/*
 * Encodes a string's UTF-8 bytes as Base64 without line breaks and returns the encoded bytes, not
 * a string.
 */
package codec

import android.util.Base64

/**
 * 字符串编码：表情包地址转成 Base64 作为下载记录的键（EmojiResourceBean.base64Url）
 */
object StringCodec {

    @JvmStatic
    fun toBytes(text: String): ByteArray = Base64.encode(text.toByteArray(), Base64.NO_WRAP)
}
