/*
 * Decodes Base64 text with Android's default flags into raw bytes.
 */
package app.codec

import android.util.Base64

/**
 * 字节解码：证书内容（Base64，DER）还原为字节
 */
object ByteCodec {

    @JvmStatic
    fun decodeBytes(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
