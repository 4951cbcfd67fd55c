/*
 * Copies a stored applet's id, type, version, sequence, file MD5, framework version and group id
 * into a FetchAppletInfo.
 */
package localinterface

import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.sdk.model.FetchAppletInfo

object FetchAppletInfos {

    @JvmStatic
    fun of(app: FinApplet): FetchAppletInfo = FetchAppletInfo(
        app.id, app.appletType, app.version, app.sequence, app.fileMd5, app.frameworkVersion, app.groupId
    )
}
