package com.syvonix.lib.applet.client

import com.syvonix.lib.applet.db.entity.FinApplet

/**
 * The applet being run: its ids and version, the store it comes from and the parameters it was
 * started with.
 */
class FinAppInfo(
    val appId: String,
    val appType: String = "release",
    val appVersion: String? = null,
    val sequence: Int? = null,
    val isGrayVersion: Boolean = false,
    val frameworkVersion: String? = null,
    val groupId: String? = null,
    val extraData: Map<String, String>? = null,
    val finStoreConfig: FinStoreConfig = FinStoreConfig("", ""),
    val startParams: Map<String, String>? = null,
    val schemes: List<String>? = null,
    val md5: String? = null
) {

    /** The applet as the local store keeps it. */
    fun toFinApplet(): FinApplet = FinApplet(
        id = appId,
        version = appVersion,
        sequence = sequence,
        appletType = appType,
        fileMd5 = md5,
        inGrayRelease = isGrayVersion,
        frameworkVersion = frameworkVersion,
        groupId = groupId,
        finStoreName = finStoreConfig.storeName,
        extraData = extraData
    )
}
