/*
 * Mutable holder for the animated property, current translation and view width used by bounce
 * animations.
 */
package app.overscroll

import android.util.Property
import android.view.View

class OverScrollAttributes {
    var translationProperty: Property<View, Float>? = null
    var velocity = 0f
    var startOffset = 0f
}
