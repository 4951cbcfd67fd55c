/*
 * Finds the stored certificate entry whose domain pattern matches a URL and opens its certificate
 * text as a byte stream. The crts list must be set first, and both methods return null when
 * nothing fits.
 */
package app.domain

import app.codec.ByteCodec
import com.syvonix.lib.applet.db.entity.DomainCrt
import java.io.ByteArrayInputStream
import java.io.InputStream

internal class CertificateMatcher {

    var crts: List<DomainCrt>? = null

    fun findCrt(url: String?): DomainCrt? {
        if (url.isNullOrBlank()) {
            return null
        }
        val crts = crts ?: return null
        return crts.find {
            // The entry's scheme, path and port (after an ASCII or full-width colon) are dropped,
            // dots are escaped and * becomes .*; the whole url must match the result.
            val scheme = it.domain.removePrefix("http://").removePrefix("https://")
            val domain = scheme.substringBefore("/")
                .substringBefore(":")
                .substringBefore("：")
                .replace(".", "\\.")
                .replace("*", ".*")
            url.matches(domain.toRegex())
        }
    }

    fun openCrtStream(domainCrt: DomainCrt): InputStream? {
        var origin = domainCrt.crt.replace(" ".toRegex(), "")
        origin = origin.replace("\n".toRegex(), "")
        if (origin.isBlank()) {
            return null
        }
        var byteInputStream: ByteArrayInputStream? = null
        try {
            // The text has its spaces and newlines removed before it is decoded, and a decode
            // failure yields null.
            byteInputStream = ByteArrayInputStream(ByteCodec.decodeBytes(origin))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return byteInputStream
    }
}
