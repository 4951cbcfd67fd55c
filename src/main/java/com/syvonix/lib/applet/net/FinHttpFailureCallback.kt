package com.syvonix.lib.applet.net

/** Told when a request could not be built or sent, or got no response. */
fun interface FinHttpFailureCallback {
    fun onFailure(e: Exception)
}
