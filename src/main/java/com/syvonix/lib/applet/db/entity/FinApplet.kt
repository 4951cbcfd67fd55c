package com.syvonix.lib.applet.db.entity

import com.syvonix.lib.applet.rest.model.Package

/** An applet as stored locally: where its archive comes from and lies, its version and packages. */
class FinApplet(
    var id: String? = null,
    var url: String? = null,
    var version: String? = null,
    var sequence: Int? = null,
    var appletType: String? = null,
    var fileMd5: String? = null,
    var inGrayRelease: Boolean = false,
    var frameworkVersion: String? = null,
    var groupId: String? = null,
    var finStoreName: String? = null,
    var path: String? = null,
    var packages: List<Package>? = null,
    var extraData: Map<String, Any>? = null
)
