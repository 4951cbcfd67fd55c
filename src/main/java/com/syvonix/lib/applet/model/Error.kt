package com.syvonix.lib.applet.model

/** An error a page shows: its code, title and message. */
class Error(val status: Int, val title: String, val message: String)
