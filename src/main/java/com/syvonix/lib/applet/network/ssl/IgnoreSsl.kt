/*
 * Builds a TLS context around a trust manager whose check methods return without throwing. It
 * installs that context on the builder with a host name verifier that always returns true. The
 * same builder is returned so calls can be chained.
 */
package com.syvonix.lib.applet.network.ssl

import android.annotation.SuppressLint
import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * Accepts any certificate and host name: for local applets whose configuration turns
 * certificate checks off.
 */
@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
fun OkHttpClient.Builder.ignoreSsl(): OkHttpClient.Builder {
    val trustAll = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }
    val sslContext = SSLContext.getInstance("TLS")
    sslContext.init(null, arrayOf(trustAll), SecureRandom())
    // OkHttp takes the trust manager together with the socket factory, so the same instance is
    // passed to both.
    return sslSocketFactory(sslContext.socketFactory, trustAll).hostnameVerifier { _, _ -> true }
}
