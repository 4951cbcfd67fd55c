package com.syvonix.lib.applet.interfaces

import android.view.Surface

/**
 * A native view that can draw into a surface given by the same-layer (embedded) renderer.
 */
interface IRendererView {

    fun setSurface(surface: Surface)

    fun destroySurface(surface: Surface)
}
