/*
 * Drives a single native TextAreaEditText laid over a page input. insert creates it once and
 * restyles it from showParams, and update applies the non-null fields of UpdateParams to it.
 * Keyboard-height and focus callbacks decide when the editor layer is shown or hidden and how far
 * the page is scrolled. Shared state ties these paths together: keyboardHeight, pageScrollOffset,
 * adjustPosition, lastKeyCode and mStyle. Results go to the page as JSON events through
 * sendToCurrentPage, and the value event also goes through sendToHandler. insert must run before
 * any method that reads editText or mStyle, because both are lateinit.
 */
package com.syvonix.lib.applet.page.input

import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.EditText
import android.widget.FrameLayout

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.ext.display.dpToPx
import com.syvonix.lib.applet.display.fullScreenOnBySystemUiFlags
import com.syvonix.lib.applet.display.isFullScreenOn
import com.syvonix.lib.applet.ext.display.isVisible
import com.syvonix.lib.applet.ext.display.orZero
import com.syvonix.lib.applet.ext.display.pxToDp
import com.syvonix.lib.applet.ext.display.toSafeString
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.PlaceholderStyle
import com.syvonix.lib.applet.model.ShowParams
import com.syvonix.lib.applet.model.Style
import com.syvonix.lib.applet.model.UpdateParams
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.components.keyboard.IdKeyboard
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.utils.ColorUtil
import com.syvonix.lib.applet.utils.SoftInputUtils
import com.syvonix.lib.applet.utils.ThemeUtils
import com.google.gson.Gson
import kotlin.math.max
import kotlin.math.min
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses supply showParams and the abstract hooks at the end. textEditorsLayout is the
 * container the editor view is added to, and its visibility follows the keyboard.
 */
abstract class TextEditor(
    val activity: FinAppHomeActivity,
    val pageCore: PageCore,
    private val textEditorsLayout: TextEditorsLayout
) {

    companion object {
        private const val TAG = "TextEditor"
    }

    /**
     * Created by the first insert and reused by every later insert. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editText: TextAreaEditText
        private set
    /**
     * Set on every applyEditorStyleTo call; adjustPageScroll reads offsetTop, top and marginBottom
     * from it.
     */
    lateinit var mStyle: Style
        private set
    private var adjustPosition = false
    /**
     * Sum in px of all scrollBy amounts scrollForKeyboard applied to both the page inner view and
     * textEditorsLayout. Both are scrolled back by this amount, and it returns to 0, once the
     * keyboard height is 0.
     */
    private var pageScrollOffset = 0
    val gSon: Gson by lazy { Gson() }
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val textWatcher by lazy { TextEditorWatcher(this) }
    /**
     * Last positive system keyboard height in px, or 0 after it hid. It is used to spot a resize
     * and by the delayed clear-focus check.
     */
    private var keyboardHeight = pageCore.keyboardHeightProvider.keyboardHeight
    /**
     * Key code of the last ACTION_DOWN; sendValueEvent reads it and then resets it to -1, so a
     * delete is reported with at most one value event.
     */
    private var lastKeyCode = -1

    private val pageWebView: PageWebView
        get() = pageCore.pageWebView

    private val webViewInnerView: View
        get() = pageWebView.innerView

    val idKeyboard: IdKeyboard
        get() = pageCore.idKeyboard

    abstract val showParams: ShowParams

    fun insert(type: TextAreaEditText.EditorType, params: String): TextAreaEditText? {
        return insert(type, params, false, null)
    }

    fun insertWithCallback(type: TextAreaEditText.EditorType, params: String, callbackId: String?): TextAreaEditText? {
        return insert(type, params, true, callbackId)
    }

    /**
     * Returns null without touching the view when the subclass rejects params; otherwise returns
     * the configured editor. confirm is true only through insertWithCallback.
     */
    private fun insert(type: TextAreaEditText.EditorType, params: String, confirm: Boolean, callbackId: String?): TextAreaEditText? {
        FLog.d(TAG, "insert $params, $confirm, $callbackId")
        if (!isInsertable(params)) return null

        // Without a page id the current time in ms is used. The view only takes an id when it is
        // first created, while the callback below reports this value.
        val inputId = showParams.inputId ?: System.currentTimeMillis()

        if (!::editText.isInitialized) {
            editText = TextAreaEditText(activity, inputId, type)
            textEditorsLayout.addView(
                editText,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }

        editText.visibility = View.VISIBLE

        // Plain insert leaves the view transparent (alpha 0) for the same-layer renderer, and
        // insertWithCallback makes it opaque.
        editText.setEmbedded(!confirm)

        val enabled = !showParams.disabled
        editText.isEnabled = enabled
        editText.isClickable = enabled
        editText.isLongClickable = enabled

        // The editor layer stays hidden until showEditorAtHeight makes it visible once a keyboard
        // height is known.
        textEditorsLayout.visibility = View.GONE

        adjustPosition = showParams.adjustPosition

        resetSoftInputMode()

        editText.typeface = Typeface.SANS_SERIF

        prepareEditor(editText)

        configureEditor(editText)

        editText.maxLength = showParams.maxLength

        // update is false, so no relayout or page scroll happens during insert; the margins and
        // size still go into the layout params.
        applyEditorStyleTo(editText, showParams.style, false)

        editText.setPadding(0, 0, 0, 0)

        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onFocusChange2(editText, hasFocus)
        }

        editText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    lastKeyCode = keyCode
                    // Deleting on empty text or with the caret at 0 changes nothing, so no
                    // text-change event follows. The value is sent here with the backspace flag
                    // instead. Returning false lets the key reach normal handling.
                    if (lastKeyCode == KeyEvent.KEYCODE_DEL) {
                        val value: CharSequence = editText.text
                        if (value.isEmpty() || editText.selectionStart == 0) {
                            sendValueEvent(editText, value.toString(), true)
                        }
                    }
                }
                return false
            }
        })

        editText.setOnTextChangedListener(object : BaseEditText.Listeners.OnTextChangedListener {
            override fun onTextChanged(text: CharSequence?, lengthBefore: Int) {
                // With a limit set, every change that leaves the text at or above the limit sends
                // a value event. With maxLength 5, typing the fifth character sends the five
                // characters.
                val max = editText.maxLength
                if (max <= 0) return

                val change = editText.text
                if (change != null && change.length >= max) {
                    sendValueEvent(editText, change.toString(), false)
                }
            }
        })

        bindEditor(editText)

        editText.setConfirmHold(showParams.confirmHold)

        // An empty placeholder becomes a single space, so the size span in applyPlaceholder always
        // covers at least one character.
        val placeholder = showParams.placeholder.let {
            it.ifEmpty { " " }
        }
        applyPlaceholder(editText, placeholder, showParams.placeholderStyle)

        val defaultValue = showParams.defaultValue
        editText.setText(defaultValue)

        // Length after the default value is set; the posted cursor runnable uses it as the upper
        // bound.
        val count = editText.length()

        val start = showParams.selectionStart
        val end = showParams.selectionEnd ?: editText.text.length
        // Any cursor below -1 is raised to -1, which the runnable treats as not given.
        val cursor = max(showParams.cursor, -1)

        setCursorSelection(editText, count, start, end, cursor)

        val holdKeyboard = showParams.holdKeyboard
        editText.setHoldKeyboard(holdKeyboard)

        // Requesting focus fires onFocusChange2, which shows the keyboard and binds the editor.
        if (confirm || showParams.focus) {
            editText.requestFocus()
        }

        // The page receives {"inputId": id} only when a non-blank callback id was passed.
        if (!callbackId.isNullOrBlank()) {
            val value = JSONObject()
            try {
                value.put("inputId", inputId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            pageCore.invokeCallbackHandler(callbackId, value.toString())
        }

        return editText
    }

    /**
     * Chooses the selection from start, end and cursor, clamping to length. With length 10: start
     * -1 and cursor 4 give a caret at 4; start -1 and cursor 12 give 10; start 2 and end 15 give
     * 2..10; start 12 and end 3 give a caret at 3; start -5 and end -1 give a caret at 10.
     */
    private class CursorPositionRunnable(
        private val start: Int,
        private val end: Int,
        private val editText: EditText,
        private val length: Int,
        private val cursor: Int
    ) : Runnable {
        override fun run() {
            if (start < -1) {
                if (end < -1) {
                    editText.setSelection(length)
                } else if (end < 0) {
                    editText.setSelection(length)
                } else if (end > length) {
                    editText.setSelection(length)
                } else {
                    editText.setSelection(end)
                }
            } else if (start < 0) {
                if (cursor < -1) {
                    editText.setSelection(length)
                } else if (cursor < 0) {
                    editText.setSelection(length)
                } else if (cursor > length) {
                    editText.setSelection(length)
                } else {
                    editText.setSelection(cursor)
                }
            } else if (start > length) {
                if (end < -1) {
                    editText.setSelection(length)
                } else if (end < 0) {
                    editText.setSelection(length)
                } else if (end > length) {
                    editText.setSelection(length)
                } else {
                    editText.setSelection(end)
                }
            } else {
                if (end < -1) {
                    editText.setSelection(start, length)
                } else if (end < 0) {
                    editText.setSelection(start, length)
                } else if (end > length) {
                    editText.setSelection(start, length)
                } else {
                    editText.setSelection(start, end)
                }
            }
        }
    }

    private fun setCursorSelection(text: EditText, count: Int, start: Int, end: Int, cursor: Int) {
        // Posting runs the selection after the view has processed the setText and layout work
        // already queued.
        text.post(CursorPositionRunnable(start, end, text, count, cursor))
    }

    private fun applyStyle(style: Style) {
        applyEditorStyleTo(editText, style, true)
    }

    /**
     * Style values are in dp and are converted to px here. offsetTop, when present, takes the
     * place of top for the top margin.
     */
    private fun applyEditorStyleTo(k: TextAreaEditText, style: Style, update: Boolean) {
        mStyle = style
        setTextColor(k, style.color)
        k.background = null
        setTextAlign(k, style.textAlign)
        k.setTextSize(style.fontSize)
        val maxHeight = style.maxHeight
        if (maxHeight != null && maxHeight > 0) {
            k.maxHeight = activity.dpToPx(maxHeight)
        }
        // The cast holds because insert adds editText to textEditorsLayout with
        // FrameLayout.LayoutParams.
        val layoutParams = k.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = activity.dpToPx(style.left)
        layoutParams.topMargin = activity.dpToPx(style.offsetTop ?: style.top)
        layoutParams.width = activity.dpToPx(style.width)
        layoutParams.height = activity.dpToPx(style.height)
        // Only a style update on a focused editor relayouts it and re-runs the page scroll 20 ms
        // later, using the current keyboard height.
        if (update && k.hasFocus()) {
            k.requestLayout()
            adjustInputPositionDelayed(getKeyboardHeight2(), 20L)
        }
    }

    /**
     * On API 29 and above, black text is switched to white when the system theme is dark and the
     * app config enables darkMode.
     */
    private fun setTextColor(textView: EditText, color: String) {
        //根据是否开启暗黑模式设置组件颜色
        if (Build.VERSION.SDK_INT >= 29) {
            val isDark = ThemeUtils.getMode(activity) == "dark"
            val darkMode = pageCore.appConfig.darkMode
            // Matches "#" plus up to two word characters and then six zeros, such as "#000000" or
            // "#FF000000".
            val regex = Regex("^#\\w{0,2}0{6}$")
            if (isDark && darkMode && regex.matches(color)) {
                textView.setTextColor(ColorUtil.parseColor("#FFFFFF"))
            } else {
                textView.setTextColor(ColorUtil.parseColor(color))
            }
        } else {
            textView.setTextColor(ColorUtil.parseColor(color))
        }
    }

    /**
     * Same dark-mode rule as setTextColor, applied to the hint colour.
     */
    private fun setPlaceholderColor(textView: EditText, color: String) {
        //根据是否开启暗黑模式设置组件颜色
        if (Build.VERSION.SDK_INT >= 29) {
            val isDark = ThemeUtils.getMode(activity) == "dark"
            val darkMode = pageCore.appConfig.darkMode
            val regex = Regex("^#\\w{0,2}0{6}$")
            if (isDark && darkMode && regex.matches(color)) {
                textView.setHintTextColor(ColorUtil.parseColor("#FFFFFF"))
            } else {
                textView.setHintTextColor(ColorUtil.parseColor(color))
            }
        } else {
            textView.setHintTextColor(ColorUtil.parseColor(color))
        }
    }

    /**
     * The size span uses dip units, so fontSize is in dp, and toInt truncates it: 14.5 becomes 14.
     */
    private fun applyPlaceholder(text: EditText, placeholder: CharSequence, style: PlaceholderStyle) {
        setPlaceholderColor(text, style.color)

        val placeholderText = SpannableString(placeholder)

        placeholderText.setSpan(
            AbsoluteSizeSpan(style.fontSize.toInt(), true),
            0,
            placeholderText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text.hint = placeholderText
    }

    /*
     * Receive input keyboard height changing event.
     */
    fun onKeyboardHeightChanged(height: Int) {
        // Values are read once up front, so focus changes caused further down do not alter the
        // branch chosen here.
        val id = editText.inputId
        val isInputShown = editText.isInputShown()
        val hasFocus = editText.hasFocus()

        FLog.d(TAG, "onKeyboardHeightChanged $id, $isInputShown, $hasFocus, $height")

        if (!isInputShown) return

        // A positive height is ignored unless the editor is focused. A change from one nonzero
        // height to another resends the height and cursor; showEditorAtHeight then does nothing if
        // the keyboard is already marked shown.
        if (height > 0) {
            if (!hasFocus) return
            val previousHeight = keyboardHeight
            keyboardHeight = height
            pageCore.sendHeightChangeEventUpdate(id, height, hasConfirmBar())
            if (previousHeight > 0 && previousHeight != height) {
                notifyCursorChanged(editText, height)
            }
            showEditorAtHeight(editText, height)
        } else {
            // Height 0 while held: focus is dropped only if the id keyboard is not visible.
            // Otherwise focus is dropped after 200 ms, and only if no new height has arrived in
            // that time.
            keyboardHeight = 0
            pageCore.adjustForKeyboard(id)
            if (hasFocus) {
                if (editText.isHoldKeyboardState()) {
                    if (idKeyboard.visibility != View.VISIBLE) {
                        editText.clearFocus()
                    }
                } else {
                    editText.postDelayed({
                        if (keyboardHeight == 0) {
                            editText.clearFocus()
                        }
                    }, 200L)
                }
            }
        }

        // Both branches end here; with height 0 the page is scrolled and translated back.
        adjustInputPositionDelayed(height, 20L)
    }

    fun onKeyboardAction(actionCode: Int, type: Int) {
        // Type 2 hands off to the manager's confirm. Any other type restores the scroll, sends the
        // current value and re-runs the page scroll 200 ms later.
        if (type == 2) {
            getTextEditorManager().confirm()
        } else {
            scrollForKeyboard(0f)
            sendValueEvent(editText, editText.text?.toString().toSafeString(), false)
            pageCore.postDelayed({
                adjustInputPositionDelayed(getKeyboardHeight2(), 20L)
            }, 200L)
        }
    }

    /**
     * The keyboardShown flag makes this sequence run once per showing. The reported height in dp
     * includes an accessory or confirm bar.
     */
    private fun showEditorAtHeight(k: TextAreaEditText, height: Int) {
        if (k.isKeyboardShown()) return

        val id = k.inputId

        val cursor = k.selectionStart
        val value = k.text?.toString().toSafeString()

        // With 800 px of keyboard, no accessory and a 120 px confirm bar, 920 px is converted to
        // dp and sent.
        val adjustedHeight = adjustKeyboardHeight(height)
        val dpHeight = activity.pxToDp(adjustedHeight).toInt()

        sendHeightChangeEvent(id, dpHeight, cursor, value)

        k.showKeyboard()

        onKeyboardEvent("custom_event_onKeyboardShow", id, dpHeight)

        textWatcher.watch(k)

        textEditorsLayout.visibility = View.VISIBLE
    }

    /**
     * Runs only when the keyboard is marked shown or held. It reports height 0 with the cursor and
     * value, hides the layer, stops watching, then sends onKeyboardComplete.
     */
    private fun hideInput(k: TextAreaEditText) {
        if (!k.isKeyboardShown() && !k.isHoldKeyboard()) {
            return
        }

        val id = k.inputId

        val cursor = k.selectionStart
        val value = k.text?.toString().toSafeString()

        sendHeightChangeEvent(id, 0, cursor, value)
        k.hideSoftKeyboard()

        textEditorsLayout.visibility = View.GONE

        pageCore.dismissInput()

        textWatcher.unwatch()
        onKeyboardEvent("custom_event_onKeyboardComplete", id, 0, cursor, value)
    }

    /**
     * Returns null when data does not parse or names another input. Otherwise each non-null field
     * is applied and the params are returned. The value is set before the cursor, so the cursor is
     * checked against the new text.
     */
    open fun update(data: String?, callbackId: String?): UpdateParams? {
        FLog.d(TAG, "update $data, $callbackId")

        val params = parseUpdateParams(data)

        if (params != null) {
            val inputId = params.inputId
            if (editText.inputId != inputId) {
                return null
            }

            params.adjustPosition?.let {
                adjustPosition = it
            }

            resetSoftInputMode()

            params.placeholderStyle?.let {
                applyPlaceholder(editText, editText.hint, it)
            }

            params.holdKeyboard?.let {
                setHoldKeyboard(editText, it)
            }

            params.confirmHold?.let {
                editText.setConfirmHold(it)
            }

            params.confirmType?.let {
                setConfirmType(editText, it)
            }

            params.style?.let {
                applyStyle(it)
            }

            params.value?.let {
                setValue(it)
            }

            params.cursor?.let {
                val length = editText.text.length
                // The cursor must be strictly below the length: for "hello", 4 is applied while 5
                // is ignored.
                if (it >= 0 && length > it) {
                    editText.setSelection(it)
                }
            }

            // Either branch fires onFocusChange2, which shows or hides the keyboard and layer.
            params.focus?.let {
                if (it == true) {
                    editText.requestFocus()
                } else {
                    editText.clearFocus()
                }
            }

            params.maxLength?.let {
                editText.maxLength = it
            }

            return params
        }

        return null
    }

    /**
     * A positive offset scrolls both the page and the editor layer up, but only when
     * adjustPosition is on. An offset of 0 or less restores both views once no keyboard height
     * remains.
     */
    private fun scrollForKeyboard(offset: Float) {
        if (offset > 0) {
            if (!adjustPosition) return
            //输入框是否被键盘糊住的逻辑
            //pageWebView全部高度 - pageWebView被滚动的高度 - rootView上移后（由于键盘） = 输入框全部可视区域
            val max = (pageWebView.contentHeight * pageWebView.scale
                    - webViewInnerView.height
                    - webViewInnerView.scrollY)

            //输入框被完全遮住，键盘遮住的区域还是大于全部可移动区域
            if ((max - offset) < 0) {
                // The scroll is limited to the page left below the viewport, and the rest goes
                // into translation: with max 300 and offset 500, both views scroll 300 and get
                // translationY -200. pageScrollOffset records only the scroll.
                val scrollYToDo = max.toInt()

                textEditorsLayout.scrollBy(0, scrollYToDo)
                webViewInnerView.scrollBy(0, scrollYToDo)
                pageScrollOffset += scrollYToDo

                textEditorsLayout.translationY = (max - offset)
                webViewInnerView.translationY = (max - offset)
            } else {
                val scrollYToDo = offset.toInt()

                textEditorsLayout.scrollBy(0, scrollYToDo)
                webViewInnerView.scrollBy(0, scrollYToDo)
                pageScrollOffset += scrollYToDo
            }
        } else {
            // A keyboard that is still up keeps the current scroll and translation.
            if (getKeyboardHeight2() > 0) return
            textEditorsLayout.translationY = 0f
            webViewInnerView.translationY = 0f
            if (pageScrollOffset != 0) {
                val scrollYToDo = -pageScrollOffset
                textEditorsLayout.scrollBy(0, scrollYToDo)
                webViewInnerView.scrollBy(0, scrollYToDo)
                pageScrollOffset = 0
            }
        }
    }

    /**
     * A positive height gets the accessory height added, or failing that the confirm bar height;
     * anything else yields 0.
     */
    private fun adjustKeyboardHeight(height: Int): Int {
        return if (height > 0) {
            val accessoryHeight = pageCore.keyboardAccessoryManager.height.orZero()
            if (accessoryHeight > 0) {
                height + accessoryHeight
            } else if (hasConfirmBar()) {
                val barHeight = pageCore.textAreaConfirmBarManager.height.orZero()
                height + barHeight
            } else {
                height
            }
        } else 0
    }

    private fun sendHeightChangeEvent(inputId: Long, height: Int, cursor: Int, value: String) {
        val eventName = "custom_event_onkeyboardheightchange"
        onKeyboardEvent(eventName, inputId, height, cursor, value)
    }

    /**
     * putOpt leaves out null keys, so show and hide events carry no cursor or value.
     */
    private fun onKeyboardEvent(event: String, inputId: Long, height: Int, cursor: Int? = null, value: String? = null) {
        val data = JSONObject()
        try {
            data.put("inputId", inputId)
            data.put("height", height)
            data.putOpt("cursor", cursor)
            data.putOpt("value", value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val params = data.toString()
        FLog.d(TAG, "$event : $params")
        sendToCurrentPage(event, params)
    }

    /** Gives the editor the keyboard: the id keyboard when it holds it, else the system one. */
    fun showKeyboard(editText: TextAreaEditText) {
        editText.focusEditor()
        updateFocusState(editText)
    }

    /** The page is laid out again for keyboardHeight, so the focused input stays over it. */
    fun refreshListHeight(keyboardHeight: Int) {
        adjustInputPositionDelayed(keyboardHeight, 20L)
    }

    /**
     * A delay below 1 ms, including the default -1, runs the scroll at once; otherwise it is
     * posted to the main looper.
     */
    fun adjustInputPositionDelayed(height: Int, delay: Long = -1L) {
        if (delay < 1L) {
            adjustPageScroll(height)
        } else {
            handler.postDelayed({
                adjustPageScroll(height)
            }, delay)
        }
    }

    /**
     * In the held state the id keyboard is shown in place of the system one; otherwise the id
     * keyboard is hidden and the system keyboard requested.
     */
    private fun updateFocusState(k: TextAreaEditText) {
        if (k.isHoldKeyboardState()) {
            idKeyboard.showKeyboard()
        } else {
            idKeyboard.hideKeyboard()
            SoftInputUtils.showSoftInput(k)
        }
    }

    private fun setValue(s: String) {
        // The watcher is detached while the text is cleared and the new value appended, then
        // attached to the editor again.
        textWatcher.unwatch()

        editText.text.clear()

        editText.append(s)
        textWatcher.watch(editText)
    }

    /**
     * Hides whichever keyboard the hold state selects and lets pageCore adjust. When no keyboard
     * height remains, the page is restored 20 ms later.
     */
    private fun closeKeyboard(k: TextAreaEditText) {
        if (k.isHoldKeyboardState()) {
            idKeyboard.hideKeyboard()
        } else {
            SoftInputUtils.hideSoftInput(activity, k)
        }
        pageCore.adjustForKeyboard(k.inputId)

        if (getKeyboardHeight2() == 0) {
            adjustInputPositionDelayed(0, 20L)
        }
    }

    /**
     * Computes how far the input's bottom, plus marginBottom, sits under the keyboard area and
     * passes that to scrollForKeyboard. Example: root 2000 px, web view top 100, input top 1500 px
     * into the web view, content 100 px, spacing 40, keyboard 800. That gives 300 px below the
     * input, an area of 840, and a scroll of 540.
     */
    private fun adjustPageScroll(keyboardHeight: Int) {
        // Scrolls the page so that the input and the area above the keyboard (plus extraHeight) stay visible
        fun adjust(extraHeight: Int) {
            val window = activity.window
            val rootView = window.decorView.findViewById<View>(R.id.root) ?: return
            val rootViewHeight = rootView.height

            val webViewLocation = IntArray(2)
            pageWebView.getLocationOnScreen(webViewLocation)
            val pageWebViewTop = webViewLocation[1]

            val inputContentHeight = getInputContentHeight(editText)
            val offsetTop = mStyle.offsetTop
            var inputTopToWebViewTop: Int
            if (offsetTop != null) {
                // Page scroll not caused by this class, so offsetTop is compared with where the
                // page really is.
                val scrolled = webViewInnerView.scrollY - pageScrollOffset
                inputTopToWebViewTop = activity.dpToPx(offsetTop) - scrolled
                val webViewTopToRootViewBottom = rootViewHeight - pageWebViewTop
                val inputBottomToWebViewTop = inputTopToWebViewTop + inputContentHeight
                // The input lies entirely above the web view top, so the page scrolls back. It
                // scrolls by the whole scrolled amount when that is less than scrollBack, and
                // otherwise by scrollBack.
                if (inputBottomToWebViewTop < 0) {
                    val scrollBack = -inputBottomToWebViewTop + webViewTopToRootViewBottom
                    if (scrolled < scrollBack) {
                        webViewInnerView.scrollBy(0, -scrolled)
                        inputTopToWebViewTop += scrolled
                    } else {
                        webViewInnerView.scrollBy(0, -scrollBack)
                        inputTopToWebViewTop = webViewTopToRootViewBottom - inputContentHeight
                    }
                } else if (inputTopToWebViewTop <= webViewTopToRootViewBottom) {
                    if (inputBottomToWebViewTop > webViewTopToRootViewBottom) {
                        FLog.d(TAG, "inputBottomToPageWebViewTop > pageWebViewTopToRootViewBottom")
                    } else {
                        FLog.d(TAG, "inputBottomToPageWebViewTop <= pageWebViewTopToRootViewBottom")
                    }
                } else {
                    // The input top is below the visible height, so the page scrolls until the
                    // input bottom meets the root bottom.
                    webViewInnerView.scrollBy(0, inputBottomToWebViewTop - webViewTopToRootViewBottom)
                    inputTopToWebViewTop = webViewTopToRootViewBottom - inputContentHeight
                }
            } else {
                inputTopToWebViewTop = activity.dpToPx(mStyle.top)
            }

            val cursorSpacing = activity.dpToPx(mStyle.marginBottom).toFloat()
            val inputTopToRootViewTop = (inputTopToWebViewTop + pageWebViewTop).toFloat()
            val inputBottomToRootViewBottom = rootViewHeight - inputTopToRootViewTop - inputContentHeight
            val cursorSpacingToKeyboardArea = max(0f, min(cursorSpacing, inputBottomToRootViewBottom))
            val keyboardAreaHeight = keyboardHeight + extraHeight + cursorSpacingToKeyboardArea
            // pageScrollOffset already applied is subtracted, and a negative result becomes 0.
            val diff = max(keyboardAreaHeight - inputBottomToRootViewBottom - pageScrollOffset, 0f)

            FLog.d(
                TAG,
                "pageWebViewLocationYOnScreen: " + pageWebViewTop +
                        "\npagWebViewTopToRootViewTop: " + pageWebViewTop +
                        "\ninputTopToPageWebViewTop: " + inputTopToWebViewTop +
                        "\ninputTopToRootViewTop: " + inputTopToRootViewTop +
                        "\ninputContentHeight: " + inputContentHeight +
                        "\ninputBottomToRootViewBottom: " + inputBottomToRootViewBottom +
                        "\ncursorSpacing: " + cursorSpacing +
                        "\ncursorSpacingToKeyboardArea: " + cursorSpacingToKeyboardArea +
                        "\nkeyboardAreaHeight: " + keyboardAreaHeight +
                        "\npageWebView.height: " + pageWebView.height +
                        "\ntextEditorsLayout.height: " + textEditorsLayout.height +
                        "\ndiff: " + diff
            )
            scrollForKeyboard(diff)
        }

        // A visible accessory for this input takes precedence over the confirm bar for the extra
        // height.
        if (keyboardHeight > 0) {
            val keyboardAccessory = pageCore.getAccessoryItem(editText.inputId)
            if (keyboardAccessory != null && keyboardAccessory.isVisible()) {
                adjust(keyboardAccessory.height)
            } else if (hasConfirmBar()) {
                adjust(pageCore.getTextAreaConfirmBar().height)
            } else {
                adjust(0)
            }
        } else {
            scrollForKeyboard(0f)
        }
    }

    /**
     * In the held state this is the id keyboard height while it is visible and 0 otherwise; in any
     * other state it is the system keyboard height.
     */
    fun getKeyboardHeight2(): Int {
        return if (editText.isHoldKeyboardState()) {
            if (idKeyboard.visibility == View.VISIBLE) {
                idKeyboard.keyboardHeight
            } else {
                0
            }
        } else {
            pageCore.keyboardHeightProvider.keyboardHeight
        }
    }

    /**
     * Resends the keyboard height in dp, including an accessory or confirm bar, with the current
     * caret and value after a resize.
     */
    private fun notifyCursorChanged(k: TextAreaEditText, height: Int) {
        val inputId = k.inputId
        val heightDp = activity.pxToDp(adjustKeyboardHeight(height)).toInt()
        val cursor = k.selectionStart
        sendHeightChangeEvent(inputId, heightDp, cursor, k.text?.toString().toSafeString())
    }

    /**
     * The event gets keyCode 8 when called for backspace or when the last key down was delete.
     * lastKeyCode is reset either way, and the same JSON goes to both handler and page.
     */
    fun sendValueEvent(editText: TextAreaEditText, value: String, backspace: Boolean) {
        val data = JSONObject()
        try {
            data.put("inputId", editText.inputId)
            data.put("value", value)
            data.put("cursor", editText.selectionStart)
            data.put("isTongceng", false)
            data.put("data", showParams.data)
            // 8 is the Backspace key code on the JavaScript side
            if (backspace) {
                data.put("keyCode", 8)
            } else if (lastKeyCode == KeyEvent.KEYCODE_DEL) {
                data.put("keyCode", 8)
            }
            lastKeyCode = -1
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val event = "custom_event_setKeyboardValue"
        val eventParams = data.toString()
        sendToHandler(event, eventParams, null)
        sendToCurrentPage(event, eventParams)
    }

    /**
     * Ignored while the editor is not visible. Losing focus closes the keyboard unless confirmHold
     * is set, then hides the input.
     */
    private fun onFocusChange2(k: TextAreaEditText, hasFocus: Boolean) {
        val inputId = k.inputId
        val isInputShown = k.isInputShown()

        FLog.d(TAG, "onFocusChange $inputId, $isInputShown, $hasFocus")

        if (!isInputShown) return

        if (hasFocus) {
            getTextEditorManager().bindEditText(k)

            k.focusEditor()

            // This check uses the hold flag from before the next line resets it from confirmHold.
            if (k.isHoldKeyboardState()) {
                idKeyboard.setEditText(k)
            }

            setHoldKeyboard(k, k.getConfirmHold())

            updateFocusState(k)

            // When a keyboard is already up, the editor is shown and the page scrolled now instead
            // of waiting for onKeyboardHeightChanged.
            val height = getKeyboardHeight2()
            if (height > 0) {
                showEditorAtHeight(k, height)
                adjustInputPositionDelayed(height, 20L)
            }
        } else {
            if (!k.getConfirmHold()) {
                closeKeyboard(k)
            }
            hideInput(k)
        }
    }

    private fun setHoldKeyboard(k: TextAreaEditText?, hold: Boolean) {
        // The flag is kept both on the view and in pageCore.
        k?.setHoldKeyboard(hold)
        pageCore.setHoldKeyboard(hold)
    }

    /**
     * Returns start and end only while the editor has focus, and null otherwise.
     */
    fun getSelection(): Pair<Int, Int>? {
        if (editText.hasFocus()) {
            return editText.selectionStart to editText.selectionEnd
        }
        return null
    }

    private fun resetSoftInputMode() {
        pageCore.prepareSoftInput()
        // ADJUST_NOTHING stops the window from resizing or panning for the keyboard, since
        // scrollForKeyboard moves the page itself. Full-screen flags are applied again when full
        // screen is on.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        if (activity.isFullScreenOn()) {
            activity.fullScreenOnBySystemUiFlags()
        }
    }

    private fun getTextEditorManager(): TextEditorManager = pageCore.textEditorManager

    fun sendToHandler(event: String?, data: String?, callback: ValueCallback<String>?) {
        // The page web view's viewId routes the event to this page.
        activity.subscribeHandler(event, data, pageWebView.viewId, callback)
    }

    fun sendToCurrentPage(event: String?, data: String?) {
        FLog.d(TAG, "sendToCurrentPage $event, $data")
        pageCore.dispatchContainerEvent(event, data)
    }

    /**
     * Returns px, combined with px values in adjustPageScroll.
     */
    abstract fun getInputContentHeight(editText: TextAreaEditText): Int
    abstract fun setInputType(editText: TextAreaEditText, focus: Boolean? = null, confirmType: String? = null)
    abstract fun setConfirmType(editText: TextAreaEditText, confirmType: String?)
    /**
     * A false result makes insert return null.
     */
    abstract fun isInsertable(params: String?): Boolean
    /**
     * A null result makes update return null.
     */
    abstract fun parseUpdateParams(data: String?): UpdateParams?
    abstract fun configureEditor(editText: TextAreaEditText)
    abstract fun setTextAlign(editText: TextAreaEditText, textAlign: String?)
    abstract fun prepareEditor(editText: TextAreaEditText)
    abstract fun bindEditor(editText: TextAreaEditText)
    /**
     * Affects the reported keyboard height and the extra height kept clear when scrolling.
     */
    abstract fun hasConfirmBar(): Boolean
    abstract fun refreshKeyboard()
}
