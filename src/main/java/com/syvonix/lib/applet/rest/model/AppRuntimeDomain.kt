package com.syvonix.lib.applet.rest.model

/**
 * Domains an applet may reach, as its store configures them.
 */
class AppRuntimeDomain(
    val service: Service?,
    val business: DomainList?,
    val whitelist: DomainList?,
    val blacklist: DomainList?
) {
    class Service(
        val request: List<String>?,
        val upload: List<String>?,
        val download: List<String>?,
        val socket: List<String>?
    )

    class DomainList(val domains: List<String>?)
}
