package com.syvonix.lib.applet.page.layer.accessory

import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.layers.accessory.KeyboardAccessoryItem
import com.syvonix.lib.applet.utils.ColorUtil
import org.json.JSONObject

/**
 * The keyboard accessories of a page's inputs: a bar over the keyboard for the input node
 * ({nodeId, height, style{backgroundColor}, text}). Bars of more lines than the textarea's
 * confirm bar allows are "extra bars" that replace it.
 */
class KeyboardAccessoryManager(private val pageCore: PageCore) {

    private val items = HashMap<Long, KeyboardAccessoryItem>()

    /** The height of the accessory shown now, or null when none shows. */
    val height: Int? get() = items.values.firstOrNull { it.isVisible() }?.height

    fun getAccessoryItem(nodeId: Long): KeyboardAccessoryItem? = items[nodeId]

    fun containsExtraBar(nodeId: Long, lineCount: Int): Boolean {
        val item = items[nodeId] ?: return false
        return item.isVisible() && lineCount > 0
    }

    /** insertKeyboardAccessory: the bar of the node, placed over the keyboard (keyboardHeight). */
    fun updateAccessory(keyboardHeight: Int, params: String?, callbackId: String?) {
        val json = JSONObject(params ?: "{}")
        val nodeId = json.optLong("nodeId", -1)
        if (nodeId < 0) {
            pageCore.invokeCallbackHandler(callbackId, apiFailString("insertKeyboardAccessory"))
            return
        }
        val item = items.getOrPut(nodeId) {
            KeyboardAccessoryItem(pageCore.context, nodeId).also { pageCore.addView(it) }
        }
        val density = pageCore.resources.displayMetrics.density
        item.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, (json.optDouble("height", 44.0) * density).toInt(), Gravity.BOTTOM
        ).apply { bottomMargin = keyboardHeight }
        apply(item, json)
        pageCore.invokeCallbackHandler(callbackId, apiOkString("insertKeyboardAccessory"))
    }

    /** updateKeyboardAccessory: new text and style of the node's bar. */
    fun replaceText(params: String?, callbackId: String?) {
        val json = JSONObject(params ?: "{}")
        val item = items[json.optLong("nodeId", -1)]
        item?.let { apply(it, json) }
        pageCore.invokeCallbackHandler(
            callbackId, if (item != null) apiOkString("updateKeyboardAccessory") else apiFailString("updateKeyboardAccessory")
        )
    }

    /** removeKeyboardAccessory: the node's bar goes. */
    fun insertValue(params: String?, callbackId: String?) {
        val item = items.remove(JSONObject(params ?: "{}").optLong("nodeId", -1))
        item?.let { pageCore.removeView(it) }
        pageCore.invokeCallbackHandler(
            callbackId, if (item != null) apiOkString("removeKeyboardAccessory") else apiFailString("removeKeyboardAccessory")
        )
    }

    /** The keyboard goes down over duration ms: the bars go with it. */
    fun remove(duration: Long) {
        items.values.forEach { item ->
            item.animate().alpha(0f).setDuration(duration).withEndAction {
                item.visibility = FrameLayout.GONE
                item.alpha = 1f
            }.start()
        }
    }

    fun onDestroy() {
        items.values.forEach { pageCore.removeView(it) }
        items.clear()
    }

    private fun apply(item: KeyboardAccessoryItem, json: JSONObject) {
        item.visibility = FrameLayout.VISIBLE
        json.optJSONObject("style")?.optString("backgroundColor")?.takeIf { it.isNotEmpty() }?.let {
            item.setBackgroundColor(ColorUtil.parseColor(it))
        }
        if (json.has("text")) {
            val text = item.getChildAt(0) as? TextView ?: TextView(item.context).also {
                it.gravity = Gravity.CENTER
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                item.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }
            text.text = json.optString("text")
        }
    }
}
