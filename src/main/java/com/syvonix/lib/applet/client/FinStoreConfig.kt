package com.syvonix.lib.applet.client

/** The applet store an applet comes from, and the sdk key, fingerprint and encryption its requests carry. */
class FinStoreConfig(
    val storeName: String,
    val apiServer: String,
    val sdkKey: String = "",
    val fingerprint: String? = null,
    val cryptType: String = "MD5"
)
