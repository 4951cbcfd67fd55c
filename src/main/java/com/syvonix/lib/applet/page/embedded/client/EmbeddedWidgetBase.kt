package com.syvonix.lib.applet.page.embedded.client

import android.graphics.Rect
import android.view.MotionEvent
import android.view.Surface
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient

/**
 * A client of an X5 same-layer widget: the hooks a native component overrides. By default a
 * client consumes no touch and ignores the widget's other calls.
 */
abstract class EmbeddedWidgetBase : IEmbeddedWidgetClient {

    override fun onSurfaceCreated(surface: Surface?) {
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = false

    override fun onRectChanged(rect: Rect?) {
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onDestroy() {
    }

    override fun onActive() {
    }

    override fun onDeactive() {
    }

    override fun onRequestRedraw() {
    }
}
