/*
 * Marker type for applet requests; its companion builds the local-interface kind.
 */
package com.syvonix.lib.applet.sdk.api.request

/** A request for an applet. */
interface IFinAppletRequest {

    companion object {
        @JvmStatic
        fun fromLocalInterface(apiServer: String, appId: String): LocalInterfaceFinAppletRequest =
            LocalInterfaceFinAppletRequest(apiServer, appId)
    }
}
