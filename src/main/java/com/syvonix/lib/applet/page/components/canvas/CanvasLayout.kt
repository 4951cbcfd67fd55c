/*
 * Keeps the canvasId-to-view map in step with the child views. Insert replaces any view under the
 * same id, update restyles a view in place, and remove detaches it. initWith must run before any
 * of these, because each one answers through pageCore's callback handler.
 */
package com.syvonix.lib.applet.page.components.canvas

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.utils.ColorUtil
import org.json.JSONObject

/**
 * The page's native canvases by canvasId, each a view at the page's position
 * ({canvasId, position{left, top, width, height}, style{bgColor}}), scrolling with the page.
 */
class CanvasLayout(context: Context) : FrameLayout(context) {

    private lateinit var pageCore: PageCore
    private val canvases = HashMap<String, View>()

    fun initWith(pageCore: PageCore) {
        this.pageCore = pageCore
    }

    fun insertCanvas(params: String?, callbackId: String?) {
        val json = JSONObject(params ?: "{}")
        val id = json.optString("canvasId")
        // A repeated insert for the same id drops the old view first, so one id never maps to two
        // children.
        canvases.remove(id)?.let { removeView(it) }
        val view = View(context)
        canvases[id] = view
        addView(view)
        apply(view, json)
        pageCore.invokeCallbackHandler(callbackId, apiOkString("insertCanvas"))
    }

    fun updateCanvas(params: String?, callbackId: String?) {
        val json = JSONObject(params ?: "{}")
        val view = canvases[json.optString("canvasId")]
        view?.let { apply(it, json) }
        // An unknown canvasId changes nothing and gets a fail answer; removeCanvas does the same.
        pageCore.invokeCallbackHandler(callbackId, if (view != null) apiOkString("updateCanvas") else apiFailString("updateCanvas"))
    }

    fun removeCanvas(params: String?, callbackId: String?) {
        val view = canvases.remove(JSONObject(params ?: "{}").optString("canvasId"))
        view?.let { removeView(it) }
        pageCore.invokeCallbackHandler(callbackId, if (view != null) apiOkString("removeCanvas") else apiFailString("removeCanvas"))
    }

    private fun apply(view: View, json: JSONObject) {
        val density = resources.displayMetrics.density
        // Each position value is multiplied by density and truncated, e.g. a width of 100 at
        // density 2.75 becomes 275 px. A missing key gives NaN from optDouble, and NaN.toInt() is
        // 0.
        json.optJSONObject("position")?.let { p ->
            view.layoutParams = LayoutParams((p.optDouble("width") * density).toInt(), (p.optDouble("height") * density).toInt()).apply {
                leftMargin = (p.optDouble("left") * density).toInt()
                topMargin = (p.optDouble("top") * density).toInt()
            }
        }
        // A missing bgColor leaves the view's current background unchanged.
        json.optJSONObject("style")?.optString("bgColor")?.takeIf { it.isNotEmpty() }?.let {
            view.setBackgroundColor(ColorUtil.parseColor(it))
        }
    }
}
