package com.syvonix.lib.applet.common.domain

/**
 * Result of checking a url against the applet's domain lists.
 */
enum class DomainCheckResult(val message: String) {
    LEGAL(""),
    ILLEGAL_NOT_IN_DOMAIN_LIST("url not in domain list"),
    ILLEGAL_IN_BLACKLIST("url in domain blacklist");

    fun isAllowed(): Boolean = this == LEGAL
}
