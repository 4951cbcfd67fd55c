package com.syvonix.lib.applet.sdk.model

/** A package of an applet as handed to a local-interface handler. */
class FetchPackage(
    val fileMd5: String?,
    val fileUrl: String?,
    val filename: String?,
    val independent: Boolean,
    val name: String?,
    val pages: List<String>?,
    val root: String?
)
