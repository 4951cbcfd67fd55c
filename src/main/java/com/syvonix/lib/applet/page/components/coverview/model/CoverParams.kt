package com.syvonix.lib.applet.page.components.coverview.model

/**
 * A cover view as the page gives it: where it is (position, in page px), its text (label) and
 * whether it sits inside a scrolling cover.
 */
class CoverParams(
    var viewId: String? = null,
    var position: Position? = null,
    var label: Label? = null,
    var inScrollCoverView: Boolean? = null
) {
    class Position(var left: Double? = null, var top: Double? = null, var width: Double? = null, var height: Double? = null)

    class Label(
        var content: String? = null,
        var whiteSpace: String? = null,
        var lineBreak: String? = null,
        var fontSize: Double? = null,
        var letterSpacing: Double? = null,
        var textAlign: String? = null,
        var color: String? = null,
        var fontWeight: String? = null,
        var lineHeight: Double? = null
    )
}
