package com.syvonix.lib.applet.utils

import com.syvonix.lib.applet.client.FinAppInfo

/** Whether the headers hold name, whatever its case. */
fun Map<String, String>.containsHeader(name: String): Boolean = keys.any { it.equals(name, ignoreCase = true) }

/** The Referer an applet's requests carry: the applet id and its version. */
fun FinAppInfo.referer(): String = "https://applet/$appId/${appVersion.orEmpty()}"
