/*
 * Declares how a host looks up, updates, fills, counts and removes keyboard accessory views
 * identified by a Long id.
 */
package com.syvonix.lib.applet.page.keyboard

internal interface KeyboardAccessoryCallback {

    fun canHandle(id: Long, type: Int): Boolean

    fun findView(id: Long): KeyboardAccessoryView?

    fun updateAccessory(action: Int, key: String?, value: String?)

    fun insertValue(id: String?, text: String?)

    fun replaceText(id: String?, text: String?)

    fun getCount(): Int

    fun remove(id: Long)

    fun onDestroy()
}
