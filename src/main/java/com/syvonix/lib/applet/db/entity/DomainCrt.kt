package com.syvonix.lib.applet.db.entity

/** Certificate (base64) pinned for a domain. */
class DomainCrt(val domain: String, val crt: String)
