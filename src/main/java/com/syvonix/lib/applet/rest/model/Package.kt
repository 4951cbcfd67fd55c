package com.syvonix.lib.applet.rest.model

/**
 * One package of an applet (main package or subpackage) as the store lists it: its name and
 * root, its pages, and the archive file with its url and md5.
 */
class Package(
    val name: String?,
    val root: String?,
    val pages: List<String>?,
    val independent: Boolean,
    val filename: String?,
    val fileUrl: String?,
    val fileMd5: String?
)
