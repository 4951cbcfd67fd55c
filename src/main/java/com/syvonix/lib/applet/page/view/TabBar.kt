/*
 * Lays out the tab bar as a thin top border above a 50dp row that holds one equally weighted
 * TabItemView per configured tab item. A tap on an enabled item passes its index and info to the
 * TabBarListener. The bar does not select the item itself: selection changes only through
 * selectTabItem, which also keeps currentIndex. Style, per-item text and colour, and badge calls
 * all look the item up by index and ignore an index out of range.
 */
package com.syvonix.lib.applet.page.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.model.TabItemInfo
import com.syvonix.lib.applet.utils.ColorUtil
import org.json.JSONObject

/**
 * The applet's tab bar (app.json tabBar): one item per tab page, the selected one highlighted.
 */
class TabBar(context: Context, appConfig: AppConfig) : LinearLayout(context) {

    interface TabBarListener {
        fun onTabItemSelected(index: Int, tabItemInfo: TabItemInfo)
    }

    private var listener: TabBarListener? = null
    private val items = ArrayList<TabItemView>()
    private val border = View(context)
    /**
     * -1 means nothing is selected; getCurrentTabItemView then returns null.
     */
    private var currentIndex = -1

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        addView(border, LayoutParams(LayoutParams.MATCH_PARENT, 1))
        val row = LinearLayout(context)
        // The row is 50dp high in pixels, for example 150 at density 3.
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, (50 * resources.displayMetrics.density).toInt()))
        // A null item list gives an empty row.
        appConfig.getTabItemList().orEmpty().forEachIndexed { index, info ->
            val item = TabItemView(context, info)
            // Each listener keeps its own index and info. Taps on a disabled item are dropped.
            item.setOnClickListener { if (item.isEnabled) listener?.onTabItemSelected(index, info) }
            items.add(item)
            row.addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Only the border is set here; item colours keep the defaults of TabItemView and the
        // background stays white.
        setStyle(null, null, null, "black")
    }

    fun setTabBarListener(listener: TabBarListener?) {
        this.listener = listener
    }

    fun getCurrentTabItemView(): TabItemView? = items.getOrNull(currentIndex)

    /** Selects the item at index, or else the item of path. */
    fun selectTabItem(path: String?, index: Int) {
        // An index out of range falls back to the path, e.g. index -1 with the path of the second
        // item selects 1. With no match, indexOfFirst gives -1 and every item is unselected.
        currentIndex = if (index in items.indices) index else items.indexOfFirst { it.getPagePath() == path }
        items.forEachIndexed { i, item -> item.isSelected = i == currentIndex }
    }

    /** Colours as app.json writes them; null keeps the current one. borderStyle: black or white. */
    fun setStyle(color: String?, selectedColor: String?, backgroundColor: String?, borderStyle: String?) {
        items.forEach { item ->
            color?.let { item.color = ColorUtil.parseColor(it) }
            selectedColor?.let { item.selectedColor = ColorUtil.parseColor(it) }
        }
        backgroundColor?.let { setBackgroundColor(ColorUtil.parseRGB(it)) }
        // Any value other than "white", "black" included, gives the dark border.
        borderStyle?.let { border.setBackgroundColor(if (it == "white") Color.WHITE else Color.parseColor("#1A000000")) }
    }

    fun setTabBarItemEnabled(index: Int, enabled: Boolean) {
        items.getOrNull(index)?.isEnabled = enabled
    }

    /** style: {"text", "color", "selectedColor"} of the item at index. */
    fun setTabBarItemStyle(index: Int, style: String?) {
        val item = items.getOrNull(index) ?: return
        // A null style changes nothing; malformed JSON makes the JSONObject constructor throw.
        val json = JSONObject(style ?: "{}")
        if (json.has("text")) item.setText(json.optString("text"))
        if (json.has("color")) item.color = ColorUtil.parseColor(json.optString("color"))
        if (json.has("selectedColor")) item.selectedColor = ColorUtil.parseColor(json.optString("selectedColor"))
    }

    /** Badge events of the item at index: setTabBarBadge / showTabBarRedDot and their removal. */
    fun publishTabBarEvent(index: Int, event: String?, payload: String?, options: String?) {
        val item = items.getOrNull(index) ?: return
        // setTabBarBadge without a "text" key gets "" from optString, so the item shows a red dot.
        // Unknown or null events are ignored.
        when (event) {
            "setTabBarBadge" -> item.setBadge(JSONObject(payload ?: "{}").optString("text"))
            "showTabBarRedDot" -> item.setBadge("")
            "removeTabBarBadge", "hideTabBarRedDot" -> item.setBadge(null)
        }
    }
}
