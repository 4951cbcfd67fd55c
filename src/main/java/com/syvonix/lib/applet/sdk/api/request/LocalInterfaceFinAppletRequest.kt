package com.syvonix.lib.applet.sdk.api.request

import com.syvonix.lib.applet.modules.store.FinAppletType

/** A request for an applet that the host's local-interface handler answers. */
class LocalInterfaceFinAppletRequest(val apiServer: String, val appId: String) : IFinAppletRequest {
    var appType: FinAppletType = FinAppletType.RELEASE
    var extraData: Map<String, Any>? = null
}
