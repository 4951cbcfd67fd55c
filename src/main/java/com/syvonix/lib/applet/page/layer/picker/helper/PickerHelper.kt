/*
 * Shows platform dialogs for the page's picker calls and answers each through
 * pageCore.invokeCallbackHandler. Every dialog keeps an answered flag, so its dismiss listener
 * sends a fail only when no choice was made; a choice also dismisses the dialog and so triggers
 * that listener. The multi-column and region pickers chain one dialog per step through a local
 * recursive function, collect the indexes in a shared JSONArray and answer once at the end.
 */
package com.syvonix.lib.applet.page.layer.picker.helper

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.page.PageCore
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * The page's native pickers. Each answers its callback with the value chosen (value: index,
 * indexes or "yyyy-MM-dd" / "HH:mm"), or a fail when cancelled.
 */
object PickerHelper {

    /** showPickerView {array: [..], current: index}. */
    fun showPicker(context: Context, params: String?, callbackId: String?, pageCore: PageCore) {
        val json = JSONObject(params ?: "{}")
        val items = json.optJSONArray("array") ?: JSONArray()
        // Items may be objects with a label or plain values: [{"label":"A"},2] lists "A" and "2".
        val labels = Array(items.length()) { items.opt(it).let { v -> (v as? JSONObject)?.optString("label") ?: v.toString() } }
        var chosen = json.optInt("current", 0)
        var answered = false
        AlertDialog.Builder(context)
            .setSingleChoiceItems(labels, chosen) { dialog, which ->
                chosen = which
                answered = true
                // The answer is sent on the tap, before dismiss, so answered is already true when
                // the dismiss listener runs.
                pageCore.invokeCallbackHandler(callbackId, apiOk("showPickerView").put("index", which).toString())
                dialog.dismiss()
            }
            .setOnDismissListener {
                if (!answered) pageCore.invokeCallbackHandler(callbackId, apiFail("showPickerView").toString())
            }
            .show()
    }

    /** showMultiPickerView mode multiSelector {array: [[..], [..]], current: [..]}: one column after another. */
    fun showMultiSelector(context: Context, params: String?, callbackId: String?, pageCore: PageCore) {
        val json = JSONObject(params ?: "{}")
        val columns = json.optJSONArray("array") ?: JSONArray()
        val current = json.optJSONArray("current") ?: JSONArray()
        val chosen = JSONArray()
        fun column(i: Int) {
            // This is the base case: once every column has a choice, chosen holds one index per
            // column, for example [1, 0] for two columns.
            if (i >= columns.length()) {
                pageCore.invokeCallbackHandler(callbackId, apiOk("showMultiPickerView").put("current", chosen).toString())
                return
            }
            val items = columns.optJSONArray(i) ?: JSONArray()
            val labels = Array(items.length()) { items.opt(it).toString() }
            // Each column's dialog has its own flag. Cancelling any column sends a fail, and the
            // indexes chosen in earlier columns are not reported.
            var answered = false
            AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, current.optInt(i, 0)) { dialog, which ->
                    answered = true
                    chosen.put(which)
                    dialog.dismiss()
                    // The next column opens from inside this click handler, just after the current
                    // dialog is dismissed.
                    column(i + 1)
                }
                .setOnDismissListener {
                    if (!answered) pageCore.invokeCallbackHandler(callbackId, apiFail("showMultiPickerView").toString())
                }
                .show()
        }
        column(0)
    }

    /** showMultiPickerView mode region: one level of the region list after another (a name, then its children). */
    fun showRegionPicker(context: Context, params: String?, callbackId: String?, pageCore: PageCore) {
        val regions = getRegionData(context)
        // Without region data the call fails at once and no dialog appears.
        if (regions.length() == 0) {
            pageCore.invokeCallbackHandler(callbackId, apiFail("showMultiPickerView").toString())
            return
        }
        val chosen = JSONArray()
        fun level(items: JSONArray) {
            // Each level preselects its first entry, whatever current the params hold.
            val names = Array(items.length()) { items.optJSONObject(it)?.optString("name") ?: "" }
            var answered = false
            AlertDialog.Builder(context)
                .setSingleChoiceItems(names, 0) { dialog, which ->
                    answered = true
                    chosen.put(which)
                    dialog.dismiss()
                    val children = items.optJSONObject(which)?.optJSONArray("children")
                    // The walk stops at the first region whose children are missing or empty, so
                    // the depth varies. chosen holds one index per level, for example [3, 0, 5].
                    if (children != null && children.length() > 0) level(children)
                    else pageCore.invokeCallbackHandler(callbackId, apiOk("showMultiPickerView").put("current", chosen).toString())
                }
                .setOnDismissListener {
                    if (!answered) pageCore.invokeCallbackHandler(callbackId, apiFail("showMultiPickerView").toString())
                }
                .show()
        }
        level(regions)
    }

    /** updateMultiPickerView: the columns of a multi picker change while it shows; answered at once. */
    fun updateMultiPickerView(context: Context, params: String?, callbackId: String?, pageCore: PageCore) {
        pageCore.invokeCallbackHandler(callbackId, apiOk("updateMultiPickerView").toString())
    }

    /** showDatePickerView mode date {current: "yyyy-MM-dd"}. */
    fun showDatePicker(context: Context, params: String?, callbackId: String?, pageCore: PageCore) {
        // Parts that are not numbers are dropped, and the later parts move forward: "x-3-9" gives
        // [3, 9], which is read as year 3 and month 9. Fields that are still missing take today's
        // values.
        val parts = JSONObject(params ?: "{}").optString("current").split("-").mapNotNull { it.toIntOrNull() }
        val now = java.util.Calendar.getInstance()
        var answered = false
        DatePickerDialog(
            context, { _, y, m, d ->
                answered = true
                // The dialog's month is 0-based, so one is added: month 0, day 5 gives "-01-05"
                // after the year. Locale.US keeps the digits ASCII.
                val value = String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d)
                pageCore.invokeCallbackHandler(callbackId, apiOk("showDatePickerView").put("value", value).toString())
            },
            parts.getOrElse(0) { now.get(java.util.Calendar.YEAR) },
            parts.getOrElse(1) { now.get(java.util.Calendar.MONTH) + 1 } - 1,
            parts.getOrElse(2) { now.get(java.util.Calendar.DAY_OF_MONTH) }
        ).apply {
            // This listener also runs after a date is set, because the dialog then closes; the
            // answered flag keeps it from adding a fail.
            setOnDismissListener { if (!answered) pageCore.invokeCallbackHandler(callbackId, apiFail("showDatePickerView").toString()) }
        }.show()
    }

    /** showDatePickerView mode time {current: "HH:mm"}. */
    fun showTimePicker(context: Context, params: String?, callbackId: String?, pageCore: PageCore) {
        // Missing or non-numeric fields fall back to 0, so an empty current opens at 00:00, on a
        // 24-hour clock.
        val parts = JSONObject(params ?: "{}").optString("current").split(":").mapNotNull { it.toIntOrNull() }
        var answered = false
        TimePickerDialog(
            context, { _, h, m ->
                answered = true
                val value = String.format(Locale.US, "%02d:%02d", h, m)
                // The answer carries the showDatePickerView name, because this picker serves that
                // call's time mode.
                pageCore.invokeCallbackHandler(callbackId, apiOk("showDatePickerView").put("value", value).toString())
            },
            parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 }, true
        ).apply {
            setOnDismissListener { if (!answered) pageCore.invokeCallbackHandler(callbackId, apiFail("showDatePickerView").toString()) }
        }.show()
    }

    /** The region list ([{name, children}]) from the app's assets (region.json); empty without it. */
    fun getRegionData(context: Context): JSONArray = try {
        // Any exception, such as a missing asset or bad JSON, yields an empty array, which
        // showRegionPicker answers as a fail.
        JSONArray(context.assets.open("region.json").bufferedReader().use { it.readText() })
    } catch (e: Exception) {
        JSONArray()
    }
}
