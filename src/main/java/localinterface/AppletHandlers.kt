/*
 * Returns one cached applet handler per class name, built by reflection through the no-argument
 * constructor on first lookup while holding the map's lock. Blank names, construction exceptions
 * and classes that aren't handlers return null without being cached, so each later call tries
 * again.
 */
package localinterface

import com.syvonix.lib.applet.sdk.api.ILocalInterfaceAppletHandler

/** The host's local-interface applet handlers, created once per class name. */
object AppletHandlers {

    private val handlers = HashMap<String, ILocalInterfaceAppletHandler>()

    @JvmStatic
    fun find(className: String?): ILocalInterfaceAppletHandler? {
        if (className.isNullOrBlank()) return null
        synchronized(handlers) {
            handlers[className]?.let { return it }
            val handler = try {
                Class.forName(className).getDeclaredConstructor().newInstance() as? ILocalInterfaceAppletHandler
            } catch (e: Exception) {
                null
            } ?: return null
            handlers[className] = handler
            return handler
        }
    }
}
