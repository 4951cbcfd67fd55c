/*
 * Keeps each cover view in one map by viewId and answers every bridge call through its callbackId.
 * The public insert, update and remove calls share three private helpers that differ only in the
 * API name they report and, for insert, the view they build. apply then turns the JSON into
 * layout, style, label and image. animateCover works on views in the same map, and addCoverView
 * reorders layers so both cover layouts sit above a native layer.
 */
package com.syvonix.lib.applet.page.layer.cover

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.layers.cover.CoversLayout
import com.syvonix.lib.applet.utils.ColorUtil
import org.json.JSONObject
import java.io.File

/**
 * The page's cover views (cover-view, cover-image, scroll cover) laid over its native layers:
 * {viewId, parentId, fixed, position{left, top, width, height}, label{content, color, fontSize},
 * iconPath / src, style{bgColor, opacity}}. A cover with fixed=true stays put; others scroll
 * with the page. A cover inside parentId goes into that cover.
 */
class CoversManager(
    private val pageCore: PageCore,
    private val scrollCoversLayout: CoversLayout,
    private val fixedCoversLayout: CoversLayout,
    private val nativeLayers: List<View>
) {

    /**
     * Keyed by viewId as optString reads it, so covers sent without a viewId share one key.
     */
    private val covers = HashMap<String, View>()

    fun insertText(params: String?, callbackId: String?) = insert(params, callbackId, "insertTextView") { TextView(pageCore.context) }

    fun updateText(params: String?, callbackId: String?) = update(params, callbackId, "updateTextView")

    fun removeText(params: String?, callbackId: String?) = remove(params, callbackId, "removeTextView")

    fun insertImage(params: String?, callbackId: String?) = insert(params, callbackId, "insertImageView") { ImageView(pageCore.context) }

    fun updateImage(params: String?, callbackId: String?) = update(params, callbackId, "updateImageView")

    fun removeImage(params: String?, callbackId: String?) = remove(params, callbackId, "removeImageView")

    /**
     * The scroll cover wraps a FrameLayout, and covers that name it as parentId go into that inner
     * child rather than into the ScrollView itself.
     */
    fun insertScroll(params: String?, callbackId: String?) =
        insert(params, callbackId, "insertScrollView") { ScrollView(pageCore.context).apply { addView(FrameLayout(context)) } }

    fun updateScroll(params: String?, callbackId: String?) = update(params, callbackId, "updateScrollView")

    fun removeScroll(params: String?, callbackId: String?) = remove(params, callbackId, "removeScrollView")

    /** {viewId, finalStyle{left, top, width, height, opacity, rotate, scaleX, scaleY}, duration}. */
    fun animateCover(params: String?, callbackId: String?) {
        val json = JSONObject(params ?: "{}")
        val view = covers[json.optString("viewId")]
        if (view == null) {
            pageCore.invokeCallbackHandler(callbackId, apiFailString("animateCoverView"))
            return
        }
        val style = json.optJSONObject("finalStyle") ?: JSONObject()
        val density = pageCore.resources.displayMetrics.density
        // Duration defaults to 300 ms. Properties missing from finalStyle keep their current
        // values, and left/top are scaled by density: left 10 at density 3 animates x to 30 px.
        // Width and height are not animated.
        val animator = view.animate().setDuration(json.optLong("duration", 300))
        if (style.has("left")) animator.x((style.optDouble("left") * density).toFloat())
        if (style.has("top")) animator.y((style.optDouble("top") * density).toFloat())
        if (style.has("opacity")) animator.alpha(style.optDouble("opacity").toFloat())
        if (style.has("rotate")) animator.rotation(style.optDouble("rotate").toFloat())
        if (style.has("scaleX")) animator.scaleX(style.optDouble("scaleX").toFloat())
        if (style.has("scaleY")) animator.scaleY(style.optDouble("scaleY").toFloat())
        // The success callback fires when the animation ends, not when it starts.
        animator.withEndAction { pageCore.invokeCallbackHandler(callbackId, apiOkString("animateCoverView")) }.start()
    }

    /** A native layer (video) whose covers go over it. */
    fun addCoverView(view: View) {
        // The order matters: the native layer is raised first, then the scroll and then the fixed
        // cover layout, which leaves fixed covers topmost and both cover layers above the native
        // view.
        view.bringToFront()
        scrollCoversLayout.bringToFront()
        fixedCoversLayout.bringToFront()
    }

    private fun insert(params: String?, callbackId: String?, api: String, create: () -> View) {
        val json = JSONObject(params ?: "{}")
        val id = json.optString("viewId")
        // Inserting a viewId that already exists replaces that cover: the old view is detached
        // from its parent before the new one is built.
        covers.remove(id)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        val view = create()
        view.setOnClickListener {
            pageCore.dispatchContainerEvent("onCoverViewTap", JSONObject().put("viewId", id).toString())
        }
        covers[id] = view
        // A known parentId that is a ScrollView gives its inner FrameLayout, and any other known
        // ViewGroup is used as it is. An unknown parentId, or a text or image cover, which is not
        // a ViewGroup, falls back to the fixed layout when fixed is true and to the scroll layout
        // otherwise.
        val parent = covers[json.optString("parentId")]?.let { (it as? ScrollView)?.getChildAt(0) ?: it } as? ViewGroup
            ?: if (json.optBoolean("fixed")) fixedCoversLayout else scrollCoversLayout
        parent.addView(view)
        // apply runs after addView, so the layout params it sets replace the ones addView gave the
        // view.
        apply(view, json)
        pageCore.invokeCallbackHandler(callbackId, apiOkString(api))
    }

    private fun update(params: String?, callbackId: String?, api: String) {
        val json = JSONObject(params ?: "{}")
        val view = covers[json.optString("viewId")]
        view?.let { apply(it, json) }
        pageCore.invokeCallbackHandler(callbackId, if (view != null) apiOkString(api) else apiFailString(api))
    }

    private fun remove(params: String?, callbackId: String?, api: String) {
        // Only this viewId's entry leaves the map; entries of covers placed inside it stay.
        val view = covers.remove(JSONObject(params ?: "{}").optString("viewId"))
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        pageCore.invokeCallbackHandler(callbackId, if (view != null) apiOkString(api) else apiFailString(api))
    }

    private fun apply(view: View, json: JSONObject) {
        val density = pageCore.resources.displayMetrics.density
        // Position is in dp and becomes px by density: width 100 at density 2.75 gives 275 px. A
        // missing field reads as NaN, which toInt turns into 0, and because the whole set of
        // params is replaced, a partial position resets the other fields.
        json.optJSONObject("position")?.let { p ->
            view.layoutParams = FrameLayout.LayoutParams(
                (p.optDouble("width") * density).toInt(), (p.optDouble("height") * density).toInt()
            ).apply {
                leftMargin = (p.optDouble("left") * density).toInt()
                topMargin = (p.optDouble("top") * density).toInt()
            }
        }
        json.optJSONObject("style")?.let { s ->
            if (s.has("bgColor")) view.setBackgroundColor(ColorUtil.parseColor(s.optString("bgColor")))
            if (s.has("opacity")) view.alpha = s.optDouble("opacity").toFloat()
        }
        if (view is TextView) {
            json.optJSONObject("label")?.let { label ->
                view.text = label.optString("content")
                if (label.has("color")) view.setTextColor(ColorUtil.parseColor(label.optString("color")))
                if (label.has("fontSize")) view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, label.optDouble("fontSize").toFloat())
                // Font size is set in dip, so it ignores the user's font scale.
                view.ellipsize = TextUtils.TruncateAt.END
            }
        }
        if (view is ImageView) {
            // iconPath wins over src. Paths containing "://" are skipped here, and local paths are
            // resolved inside the applet's source directory with a leading slash removed; a
            // missing file leaves the image unchanged.
            val path = json.optString("iconPath").ifEmpty { json.optString("src") }
            if (path.isNotEmpty() && !path.contains("://")) {
                val file = File(pageCore.page.appConfig.getMiniAppSourcePath(pageCore.context), path.removePrefix("/"))
                if (file.isFile) view.setImageBitmap(BitmapFactory.decodeFile(file.path))
            }
        }
    }
}
