/*
 * Handles "showShareMenu" and "hideShareMenu" by turning the optional "menus" parameter into a
 * list of share menu names. It then enables or disables forwarding in the current page's more
 * menu. Both events parse the parameter the same way. A non-empty array replaces the default list,
 * and only "shareAppMessage" and "shareTimeline" are kept from it.
 */
package app.api.share

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.utils.display.DisplayUtils
import org.json.JSONObject

class ShareMenuApi(private val activity: FinAppHomeActivity) : BaseApi(activity) {

    companion object {
        private const val SHOW_SHARE_MENU = "showShareMenu"
        private const val HIDE_SHARE_MENU = "hideShareMenu"
        private const val SHARE_APP_MESSAGE = "shareAppMessage"
        /**
         * This is a menu name accepted in the "menus" array, not an event of its own.
         */
        private const val SHARE_TIMELINE = "shareTimeline"
    }

    /**
     * Only two events are declared; the other two constants are menu names.
     */
    override fun apis(): Array<String> {
        return arrayOf(
            SHOW_SHARE_MENU,
            HIDE_SHARE_MENU
        )
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        if (SHOW_SHARE_MENU == event) {
            showShareMenu(param, callback)
        } else if (HIDE_SHARE_MENU == event) {
            hideShareMenu(param, callback)
        }
    }

    private fun showShareMenu(param: JSONObject, callback: ICallback) {
        val menus = arrayListOf<String>(
            SHARE_APP_MESSAGE
        )
        if (!DisplayUtils.isEmpty(param)) {
            val array = param.optJSONArray("menus")
            if (array != null) {
                val len = array.length()
                if (len > 0) {
                    // The default list is cleared only when the array has entries, so an empty
                    // array keeps the default. With ["foo"], the list ends up empty and nothing is
                    // enabled.
                    menus.clear()
                    for (i in 0 until len) {
                        val menu = array.optString(i)
                        if (menu == SHARE_APP_MESSAGE ||
                            menu == SHARE_TIMELINE) {
                            menus.add(menu)
                        }
                    }
                }
            }
        }

        // Either name enables forwarding, so ["shareTimeline"] alone also turns on the more-menu
        // forward entry.
        if (menus.contains(SHARE_APP_MESSAGE) || menus.contains(SHARE_TIMELINE)) {
            // With no current page nothing is changed, but success is still reported.
            activity.currentPage?.enableMoreMenuForward()
        }
        callback.onSuccess(null)
    }

    private fun hideShareMenu(param: JSONObject, callback: ICallback) {
        val menus = arrayListOf<String>(
            SHARE_APP_MESSAGE,
            SHARE_TIMELINE
        )
        if (!DisplayUtils.isEmpty(param)) {
            val array = param.optJSONArray("menus")
            if (array != null) {
                val len = array.length()
                if (len > 0) {
                    menus.clear()
                    for (i in 0 until len) {
                        val menu = array.optString(i)
                        if (menu == SHARE_APP_MESSAGE ||
                            menu == SHARE_TIMELINE) {
                            menus.add(menu)
                        }
                    }
                }
            }
        }

        // No known menu given: hide all share menus
        if (!menus.contains(SHARE_APP_MESSAGE) && !menus.contains(SHARE_TIMELINE)) {
            menus.add(SHARE_APP_MESSAGE)
            menus.add(SHARE_TIMELINE)
        }

        // Only shareAppMessage leads to disabling, so a list of just ["shareTimeline"] leaves
        // forwarding as it was.
        if (menus.contains(SHARE_APP_MESSAGE)) {
            activity.currentPage?.disableMoreMenuForward()
        }
        callback.onSuccess(null)
    }

}
