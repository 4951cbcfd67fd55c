/*
 * Looks up locally known applets in an in-memory map keyed by app id, locking on the map.
 */
package com.syvonix.lib.applet.storage.db

import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.modules.store.FinAppletType

/** The applets known locally, by id and type. */
class AppletDao {

    private val applets = HashMap<String, FinApplet>()

    fun findApplet(appId: String, appType: FinAppletType): FinApplet? = synchronized(applets) {
        // An unknown id, or a stored applet whose parsed type differs, gives null.
        applets[appId]?.takeIf { FinAppletType.parse(it.appletType) == appType }
    }
}
