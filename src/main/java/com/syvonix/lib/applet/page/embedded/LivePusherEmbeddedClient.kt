/*
 * Binds a same-layer embedded widget's Surface to a live pusher view. Construction parses the
 * "data" entry into ShowNativeViewParams with the same-layer flag set. A UI-thread task then sends
 * "showLivePusher" to the page web view and fetches the matching view by native view id from the
 * page's live pusher container. Surface creation and destruction are forwarded to that view on the
 * UI thread, and nothing is bound until both the renderer view and a surface are held.
 */
package com.syvonix.lib.applet.page.embedded

import android.graphics.Rect
import android.view.Surface
import com.syvonix.lib.applet.interfaces.IRendererView
import com.syvonix.lib.applet.media.video.live.LivePusherContainer
import com.syvonix.lib.applet.model.ShowNativeViewParams
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.embedded.client.EmbeddedWidgetBase
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

class LivePusherEmbeddedClient(
    val pageCore: PageCore,
    private val params: Map<String, String>,
    widget: IEmbeddedWidget
) :
    EmbeddedWidgetBase() {
    private var nativeViewParams: ShowNativeViewParams? = null
    /**
     * Stays null unless the looked-up view implements IRendererView, and every surface update does
     * nothing while it is null.
     */
    private var rendererView: IRendererView? = null
    private var surface: Surface? = null
    /**
     * Only read inside the UI-thread task started by initLivePusher.
     */
    private val livePusherContainer: LivePusherContainer by lazy {
        pageCore.livePusherContainer
    }

    init {
        initLivePusher()
    }

    /**
     * Returns without effect unless both rendererView and surface are set. It is called after the
     * lookup and after each surface creation, so whichever happens second performs the bind.
     */
    private fun updateRendererSurface(destroy: Boolean) {
        val renderView = rendererView ?: return
        val surface = surface ?: return
        if (destroy) {
            renderView.destroySurface(surface)
        } else {
            renderView.setSurface(surface)
        }
    }

    private fun initLivePusher() {
        FLog.d(TAG, "initLivePusher   params=$params ")
        val data = params["data"]
        // Blank or absent data means no event, no lookup and no binding.
        if (data.isNullOrBlank()) {
            return
        }
        // On malformed JSON the exception is printed and construction finishes with
        // nativeViewParams still null.
        try {
            nativeViewParams = gSon.fromJson(data, ShowNativeViewParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Applied before toJson, so the event payload includes it.
        nativeViewParams?.setSameLayer(true)
        pageCore.activity.runOnUiThread {
            pageCore.dispatchEvent(
                pageCore.pageWebView,
                "showLivePusher",
                gSon.toJson(nativeViewParams),
                null
            )
            nativeViewParams?.let {
                val nativeView = livePusherContainer.livePusherViews.get(it.getNativeViewId())
                if (nativeView != null && nativeView is IRendererView) {
                    rendererView = nativeView
                    updateRendererSurface(false)
                } else {
                    FLog.e(TAG, "live-pusher  view no implement IRendererView .")
                }
            }
        }
    }

    override fun onRectChanged(rect: Rect?) {
        super.onRectChanged(rect)
        FLog.d(TAG, "onRectChanged  rectWidth=${rect?.width()} ;rectHeight=${rect?.height()}")
    }

    override fun onSurfaceCreated(surface: Surface?) {
        super.onSurfaceCreated(surface)
        FLog.d(TAG, "onSurfaceCreated  surface=$surface")
        // A null surface leaves the previously stored surface in place.
        if (surface == null) {
            return
        }
        this.surface = surface
        pageCore.activity.runOnUiThread {
            updateRendererSurface(false)
        }
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        super.onSurfaceDestroyed(surface)
        FLog.d(TAG, "onSurfaceDestroyed")
        if (surface == null) {
            return
        }
        pageCore.activity.runOnUiThread {
            updateRendererSurface(true)
        }
    }


    companion object {
        const val TAG: String = "LivePusherEmbeddedClient"
    }
}
