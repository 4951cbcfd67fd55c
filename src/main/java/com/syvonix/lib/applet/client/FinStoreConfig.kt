package com.syvonix.lib.applet.client

/** The applet store an applet comes from. */
class FinStoreConfig(val storeName: String, val apiServer: String)
