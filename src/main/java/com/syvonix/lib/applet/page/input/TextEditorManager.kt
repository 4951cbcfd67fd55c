package com.syvonix.lib.applet.page.input

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.layer.input.InputsLayout
import org.json.JSONObject

/**
 * The native editors (inputs and textareas) laid over a page, by input id. The bridge calls
 * come as (params, callbackId): showKeyboard / textarea_showKeyboard create an editor, the
 * update calls go to the editor the params name by inputId.
 */
class TextEditorManager(
    private val activity: FinAppHomeActivity,
    private val pageCore: PageCore,
    private val inputsLayout: InputsLayout,
    private val textAreasLayout: TextAreasLayout
) : TextAreaController {

    private val editors = LinkedHashMap<Long, TextEditor>()
    private var current: TextAreaEditText? = null
    private val textAreaModel by lazy { TextAreaModel(activity) }

    private fun show(type: TextAreaEditText.EditorType, params: String?, callbackId: String?): TextAreaEditText? {
        val editor = TextAreaPresenter(activity, pageCore, textAreasLayout)
        val editText = editor.insertWithCallback(type, params ?: return null, callbackId) ?: return null
        editors[editText.inputId] = editor
        return editText
    }

    private fun editorOf(params: String?): TextEditor? {
        val inputId = JSONObject(params ?: "{}").optLong("inputId", -1)
        return editors[inputId]
    }

    /** showKeyboard: a native input for the page's input. */
    override fun findEditTextForPage(inputId: String?, pageCode: String?): TextAreaEditText? =
        show(TextAreaEditText.EditorType.INPUT, inputId, pageCode)

    /** textarea_showKeyboard: a native textarea. */
    override fun createEditText(inputId: String?, pageCode: String?): TextAreaEditText? =
        show(TextAreaEditText.EditorType.TEXTAREA, inputId, pageCode)

    override fun dispatchEvent(eventType: String?, params: String?) {
        editorOf(eventType)?.update(eventType, params)
    }

    override fun setValue(inputId: String?, value: String?) {
        editorOf(inputId)?.update(inputId, value)
    }

    override fun updateInputState(inputId: String?, page: String?) {
        editorOf(inputId)?.update(inputId, page)
    }

    override fun applyProps(inputId: String?, props: String?) {
        editorOf(inputId)?.update(inputId, props)
    }

    override fun findEditText(inputId: String?): TextAreaEditText? =
        inputId?.toLongOrNull()?.let { editors[it]?.editText }

    override fun getEditText(inputId: String?): TextAreaEditText? = findEditText(inputId)

    override fun bindEditText(editText: TextAreaEditText) {
        current = editText
    }

    override fun getSelection(): Pair<Int, Int>? = current?.let { it.selectionStart to it.selectionEnd }

    /** The input that has the keyboard, -1 when none. */
    fun getCurrentInputId(): Long = current?.inputId ?: -1L

    /** The keyboard's confirm key of the current input: the page hears it, the keyboard goes. */
    fun confirm() {
        val editText = current ?: return
        val params = JSONObject().put("inputId", editText.inputId).put("value", editText.text.toString())
        pageCore.dispatchContainerEvent("custom_event_onKeyboardConfirm", params.toString())
        hideKeyboard()
    }

    /** How long the keyboard takes to show or hide. */
    override fun getDuration(): Long = KEYBOARD_ANIMATION_DURATION

    override fun hideKeyboard() {
        current?.let {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(it.windowToken, 0)
            it.clearFocus()
        }
        pageCore.idKeyboard.hideKeyboard()
    }

    override fun reset() {
        editors.values.forEach { textAreasLayout.removeView(it.editText) }
        editors.clear()
        current = null
    }

    override fun getModel(): TextAreaModel = textAreaModel

    override fun getLayout(): TextAreasLayout = textAreasLayout

    /** Back on the page: the focused editor gets its keyboard again. */
    override fun onResume() {
        current?.takeIf { it.hasFocus() }?.let {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(it, 0)
        }
    }

    override fun onPause() = hideKeyboard()

    override fun onDestroy() = reset()

    companion object {
        private const val KEYBOARD_ANIMATION_DURATION = 250L
    }
}
