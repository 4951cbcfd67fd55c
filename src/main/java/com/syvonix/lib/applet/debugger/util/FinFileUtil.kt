/*
 * Gives the debugger the MD5 string of a text through MD5Utils.
 */
package com.syvonix.lib.applet.debugger.util

import com.syvonix.lib.applet.utils.MD5Utils

object FinFileUtil {

    @JvmStatic
    fun md5(text: String): String = MD5Utils.getMD5String(text)
}
