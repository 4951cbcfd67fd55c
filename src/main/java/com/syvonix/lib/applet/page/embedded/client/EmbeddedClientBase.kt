package com.syvonix.lib.applet.page.embedded.client

import android.graphics.Canvas
import android.view.Surface
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.page.PageCore
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

/**
 * A same-layer component of a page that draws itself (onDraw) into the surface its X5 widget
 * gives it.
 */
abstract class EmbeddedClientBase(
    protected val pageCore: PageCore,
    protected val params: Map<String, String>,
    protected val widget: IEmbeddedWidget
) : EmbeddedWidgetBase() {

    protected val activity: FinAppHomeActivity get() = pageCore.activity

    private var surface: Surface? = null

    abstract fun onDraw(canvas: Canvas)

    /** Draws a frame into the widget's surface; false while there is no valid surface. */
    fun active(): Boolean {
        val surface = surface ?: return false
        if (!surface.isValid) return false
        val canvas = surface.lockCanvas(null)
        try {
            onDraw(canvas)
        } finally {
            surface.unlockCanvasAndPost(canvas)
        }
        return true
    }

    /** The page came back to the foreground: the component is drawn again. */
    open fun onResume() {
        active()
    }

    override fun onSurfaceCreated(surface: Surface?) {
        super.onSurfaceCreated(surface)
        this.surface = surface
        active()
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        super.onSurfaceDestroyed(surface)
        this.surface = null
    }

    override fun onActive() {
        super.onActive()
        active()
    }

    override fun onRequestRedraw() {
        super.onRequestRedraw()
        active()
    }
}
