/*
 * Specialises TextEditor for multi-line text areas by parsing show and update JSON into
 * ShowTextAreaParams or UpdateTextAreaParams and keeping the confirm-bar flag between calls. It
 * sets the IME action and gravity on the edit text and reports line changes and keyboard confirms
 * to the current page as JSON events. isInsertable must succeed before bindEditor, because it is
 * the only code shown that assigns showParams. refreshKeyboard runs after each text change and
 * compares against the stored lineCount, so the page hears about a line change only once per new
 * count.
 */
package com.syvonix.lib.applet.page.input

import android.view.Gravity
import android.view.inputmethod.EditorInfo
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.ShowTextAreaParams
import com.syvonix.lib.applet.model.UpdateParams
import com.syvonix.lib.applet.model.UpdateTextAreaParams
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.display.TextLayoutUtils
import com.syvonix.lib.applet.display.floatAppScreenWidth
import com.syvonix.lib.applet.utils.display.orDefault
import com.syvonix.lib.applet.utils.display.px2dp
import org.json.JSONException
import org.json.JSONObject

internal class TextAreaPresenter(
    activity: FinAppHomeActivity,
    pageCore: PageCore,
    textAreasLayout: TextAreasLayout
) : TextEditor(
    activity,
    pageCore,
    textAreasLayout
) {

    var showConfirmBar: Boolean = false

    /**
     * Returns the smallest of the view height, the text layout height and maxHeight when it is
     * positive. If there is no layout yet, max lines times line height stands in for the layout
     * height. Example: height 300, layout 240 and maxHeight 200 give 200; with maxHeight 0 the
     * result is 240.
     */
    override fun getInputContentHeight(editText: TextAreaEditText): Int {
        val height = editText.height
        val height2 = editText.layout?.height
            ?: getMaxLines() * editText.lineHeight
        val maxHeight = editText.maxHeight
        return if (maxHeight > 0) Math.min(height, Math.min(height2, maxHeight))
        else Math.min(height, height2)
    }

    /**
     * The password and type arguments are ignored, because a text area only needs to be forced
     * into multi-line mode.
     */
    override fun setInputType(editText: TextAreaEditText, password: Boolean?, type: String?) {
        editText.apply {
            setSingleLine(false)
        }
    }

    /**
     * "return" and any unrecognised type map to IME_ACTION_NONE. IME_FLAG_NO_EXTRACT_UI stops the
     * full-screen extract editor from replacing the page in landscape.
     */
    override fun setConfirmType(editText: TextAreaEditText, type: String?) {
        editText.apply {
            confirmType = type.orDefault("return")

            val imeOptionsActionF = when (type) {
                "send" -> EditorInfo.IME_ACTION_SEND
                "search" -> EditorInfo.IME_ACTION_SEARCH
                "next" -> EditorInfo.IME_ACTION_NEXT
                "go" -> EditorInfo.IME_ACTION_GO
                "done" -> EditorInfo.IME_ACTION_DONE
                else -> EditorInfo.IME_ACTION_NONE
            }
            imeOptions = imeOptionsActionF or EditorInfo.IME_FLAG_NO_EXTRACT_UI

        }
    }

    /**
     * Null, empty or unparsable JSON returns false and leaves showParams and showConfirmBar
     * unchanged. The parse exception is swallowed silently here, whereas parseUpdateParams prints
     * it.
     */
    override fun isInsertable(jsonStr: String?): Boolean {
        if (jsonStr.isNullOrEmpty()) {
            return false
        }
        val params = try {
            gSon.fromJson(jsonStr, ShowTextAreaParams::class.java)
        } catch (e: Exception) {
            null
        }
        if (params == null) {
            return false
        }
        showParams = params
        val autoHeight = showParams.autoHeight
        showConfirmBar = params.showConfirmBar
        return true
    }

    /**
     * A missing showConfirmBar in the update keeps the current flag rather than resetting it to
     * false.
     */
    override fun parseUpdateParams(jsonStr: String?): UpdateParams? {
        if (jsonStr.isNullOrEmpty()) {
            return null
        }
        val params = try {
            gSon.fromJson(jsonStr, UpdateTextAreaParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (params == null) {
            return null
        }
        showConfirmBar = params.showConfirmBar ?: showConfirmBar
        val autoHeight = params.autoHeight
        return params
    }

    /**
     * Reads the lateinit showParams, so calling this before a successful isInsertable throws
     * UninitializedPropertyAccessException.
     */
    override fun bindEditor(editText: TextAreaEditText) {
        setConfirmType(editText, showParams.confirmType)
    }

    /**
     * Vertical gravity is always TOP so multi-line text starts at the top of the box. A null or
     * unknown value falls back to START.
     */
    override fun setTextAlign(editText: TextAreaEditText, value: String?) {
        when (value) {
            "center" -> editText.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            "right" -> editText.gravity = Gravity.END or Gravity.TOP
            else -> editText.gravity = Gravity.START or Gravity.TOP
        }
    }

    override fun configureEditor(editText: TextAreaEditText) {
        showKeyboard(editText)
    }

    /**
     * The listener returns false, so the editor action is not consumed and the default IME
     * handling still runs. If a put fails, the event is still sent with whatever fields were added
     * before the failure.
     */
    override fun prepareEditor(editText: TextAreaEditText) {
        editText.setOnEditorActionListener { _, _, _ ->
            val params = JSONObject()
            try {
                val value = editText.text.toString()
                params.put("inputId", editText.inputId)
                params.put("value", value)
                params.put("cursor", editText.selectionStart)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            sendToCurrentPage("custom_event_onKeyboardConfirm", params.toString())
            false
        }

    }

    override fun hasConfirmBar(): Boolean {
        return showConfirmBar
    }

    /**
     * Sends an event only when the line count differs from the stored one. Because the stored
     * count starts at -1, the first call always sends. heightRpx scales pixels to a 750-unit
     * screen width. Example: contentHeight 120 px on a 1080 px screen gives 120 × 750 / 1080 =
     * 83.3, which truncates to 83. height and lineHeight are sent in dp. Afterwards the list
     * height is refreshed using the keyboard height.
     */
    override fun refreshKeyboard() {
        val lineCount = editText.lineCount
        if (this.lineCount != lineCount) {
            this.lineCount = lineCount
            val lineHeight = editText.lineHeight
            val contentHeight = editText.layout?.height ?: (lineCount * lineHeight)
            val heightRpx: Int = (contentHeight * (750f / activity.floatAppScreenWidth())).toInt()
            val params = JSONObject()
            params.put("inputId", editText.inputId)
            params.put("height", px2dp(activity, contentHeight).toInt())
            params.put("heightRpx", heightRpx)
            params.put("lineCount", this.lineCount)
            params.put("lineHeight", px2dp(activity, lineHeight).toInt())
            sendToCurrentPage("custom_event_onTextareaLineChange", params.toString())
            FLog.d("TextArea", "custom_event_onTextareaLineChange : $params")
            refreshListHeight(getKeyboardHeight2())
        }
    }


    /**
     * Assigned by isInsertable; bindEditor reads its confirmType.
     */
    override lateinit var showParams: ShowTextAreaParams


    /**
     * Set to -1 so that no real line count can match it before the first refreshKeyboard call.
     */
    var lineCount = -1

    /**
     * The page callback is invoked, and onParamsUpdated called, only when the base update yields
     * an UpdateTextAreaParams. A null or different result returns null without answering
     * callbackId.
     */
    fun updateTextArea(jsonStr: String?, callbackId: String?): UpdateTextAreaParams? {
        FLog.d("TextArea", "updateTextArea $jsonStr, $callbackId")
        val params = super.update(jsonStr, callbackId) as? UpdateTextAreaParams
        if (params == null) {
            return null
        }
        val res = JSONObject()
        try {
            res.put("inputId", params.inputId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        pageCore.invokeCallbackHandler(callbackId, res.toString())
        editText.onParamsUpdated()
        return params
    }


    /**
     * TextLayoutUtils is consulted only when the text already spans more than one line, and the
     * result is floored at 1. An empty or single-line text therefore always gives 1.
     */
    fun getMaxLines(): Int {
        var maxLines = 1
        if (editText.lineCount > 1) {
            maxLines = TextLayoutUtils.getMaxLines(editText)
        }
        if (maxLines < 1) {
            maxLines = 1
        }
        return maxLines
    }

    /**
     * height is the keyboard height plus the confirm bar height. Unlike refreshKeyboard, it is not
     * passed through px2dp; only lineHeight is converted. cursor and value go through putOpt, so a
     * null value would omit the key.
     */
    fun sendKeyboardConfirmEvent() {
        val textAreaConfirmBar = pageCore.getTextAreaConfirmBar()
        val height = getKeyboardHeight2() + textAreaConfirmBar.getHeight()
        val contentHeight = height
        val heightRpx: Int = ((contentHeight * (750f / activity.floatAppScreenWidth())).toInt())
        val params = JSONObject()

        try {
            params.put("inputId", editText.inputId)
            params.put("height", contentHeight)
            params.put("heightRpx", heightRpx)
            params.putOpt("cursor", editText.selectionStart)
            params.putOpt("value", editText.text.toString())
            params.put("lineCount", editText.lineCount)
            params.put("lineHeight", px2dp(activity, editText.lineHeight).toInt())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonStr = params.toString()
        sendToCurrentPage("custom_event_onKeyboardConfirm", jsonStr)
    }

    companion object

}
