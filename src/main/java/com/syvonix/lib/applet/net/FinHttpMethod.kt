package com.syvonix.lib.applet.net

/** The HTTP methods a [FinHttpRequest] can send. */
enum class FinHttpMethod {
    GET, POST, HEAD, PUT, DELETE
}
