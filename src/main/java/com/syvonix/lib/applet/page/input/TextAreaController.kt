/*
 * Declares what a page component offers for managing text-area editors: finding or creating edit
 * texts by input id and page, pushing values and props to them, reading the selection, dispatching
 * events to the page, and following the activity lifecycle through onResume, onPause and
 * onDestroy.
 */
package com.syvonix.lib.applet.page.input

import com.syvonix.lib.applet.page.PageComponent

interface TextAreaController : PageComponent {

    fun findEditTextForPage(inputId: String?, pageCode: String?): TextAreaEditText?

    fun getDuration(): Long

    fun bindEditText(editText: TextAreaEditText)

    fun getSelection(): Pair<Int, Int>?

    fun setValue(inputId: String?, value: String?)

    fun findEditText(inputId: String?): TextAreaEditText?

    fun applyProps(inputId: String?, props: String?)

    fun hideKeyboard()

    fun reset()

    fun updateInputState(inputId: String?, page: String?)

    fun getModel(): TextAreaModel

    fun getEditText(inputId: String?): TextAreaEditText?

    fun dispatchEvent(eventType: String?, params: String?)

    fun getLayout(): TextAreasLayout

    fun onResume()

    fun createEditText(inputId: String?, pageCode: String?): TextAreaEditText?

    fun onPause()

    fun onDestroy()

}
