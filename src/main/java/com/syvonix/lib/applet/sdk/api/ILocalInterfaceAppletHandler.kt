/*
 * Host-supplied hook for local-interface applets: the runtime passes the request, the applet's
 * info and one package to fetch.
 */
package com.syvonix.lib.applet.sdk.api

import android.content.Context
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.sdk.api.request.LocalInterfaceFinAppletRequest
import com.syvonix.lib.applet.sdk.model.FetchAppletInfo
import com.syvonix.lib.applet.sdk.model.FetchPackage
import java.io.File

/** Supplied by the host: writes a local-interface applet's package to [archiveFile]. */
interface ILocalInterfaceAppletHandler {
    /**
     * The written archive file is reported through callback.
     */
    fun downloadApplet(
        context: Context,
        request: LocalInterfaceFinAppletRequest,
        info: FetchAppletInfo,
        pack: FetchPackage,
        archiveFile: File,
        callback: FinCallback<File>
    )
}
