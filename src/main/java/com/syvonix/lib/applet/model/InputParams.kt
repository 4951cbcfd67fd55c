package com.syvonix.lib.applet.model

/** How a native input is shown (showKeyboard / insert of the page's bridge), as Gson reads it. */
open class ShowParams {
    var inputId: Long? = null
    var disabled: Boolean = false
    var adjustPosition: Boolean = true
    var maxLength: Int = 140
    var style: Style = Style()
    var confirmHold: Boolean = false
    var placeholder: String = ""
    var placeholderStyle: PlaceholderStyle = PlaceholderStyle()
    var defaultValue: String? = null
    var selectionStart: Int = -1
    var selectionEnd: Int? = null
    var cursor: Int = -1
    var holdKeyboard: Boolean = false
    var focus: Boolean = false
    var data: String? = null
}

/** A textarea's show params: it may grow with its text and show the confirm bar. */
class ShowTextAreaParams : ShowParams() {
    var autoHeight: Boolean = false
    var confirmType: String? = null
    var showConfirmBar: Boolean = true
}

/** What an update of a native input changes; null: unchanged. */
open class UpdateParams {
    var inputId: Long? = null
    var adjustPosition: Boolean? = null
    var placeholderStyle: PlaceholderStyle? = null
    var holdKeyboard: Boolean? = null
    var confirmHold: Boolean? = null
    var confirmType: String? = null
    var style: Style? = null
    var value: String? = null
    var cursor: Int? = null
    var focus: Boolean? = null
    var maxLength: Int? = null
}

class UpdateTextAreaParams : UpdateParams() {
    var showConfirmBar: Boolean? = null
    var autoHeight: Boolean? = null
}

/** The placeholder's look. */
class PlaceholderStyle {
    var color: String = "#999999"
    var fontSize: Float = 16f
}
