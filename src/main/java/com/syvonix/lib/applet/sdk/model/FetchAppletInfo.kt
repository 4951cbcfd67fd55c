package com.syvonix.lib.applet.sdk.model

/** The applet a local-interface handler is asked to supply. */
class FetchAppletInfo(
    val appId: String?,
    val appType: String?,
    val version: String?,
    val sequence: Int?,
    val fileMd5: String?,
    val frameworkVersion: String?,
    val groupId: String?
)
