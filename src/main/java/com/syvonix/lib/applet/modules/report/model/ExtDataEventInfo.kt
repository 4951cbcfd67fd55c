package com.syvonix.lib.applet.modules.report.model

import android.content.Context

/** What a tap on a page element reports: the page, the scene and the element. */
class ExtDataEventInfo(
    val pagePath: String,
    val scene: String,
    val elementId: String,
    val elementType: String,
    val elementText: String,
    val extra: String
) {
    companion object {
        @JvmStatic
        fun createExtElementClickInfo(
            context: Context, pagePath: String, scene: String, elementId: String,
            elementType: String, elementText: String, extra: String
        ) = ExtDataEventInfo(pagePath, scene, elementId, elementType, elementText, extra)
    }
}
