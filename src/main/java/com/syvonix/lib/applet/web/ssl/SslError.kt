package com.syvonix.lib.applet.web.ssl

/** A certificate error of a page load: its primary error and the url. */
class SslError(val primaryError: Int, val url: String?)
