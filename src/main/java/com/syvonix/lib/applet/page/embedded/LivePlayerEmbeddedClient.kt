/*
 * Binds a same-layer embedded widget's Surface to a live player view. On construction it parses
 * the JSON under the "data" key into ShowNativeViewParams and marks it same-layer. On the UI
 * thread it then dispatches a "showLivePlayer" event to the page web view and looks up the view by
 * native view id in the page's live player container. Surface callbacks store the surface and pass
 * it to that view, but binding happens only once both the renderer view and the surface are known,
 * whichever arrives last.
 */
package com.syvonix.lib.applet.page.embedded

import android.graphics.Rect
import android.view.Surface
import com.syvonix.lib.applet.interfaces.IRendererView
import com.syvonix.lib.applet.media.video.live.LivePlayerContainer
import com.syvonix.lib.applet.model.ShowNativeViewParams
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.embedded.client.EmbeddedWidgetBase
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

class LivePlayerEmbeddedClient(
    val pageCore: PageCore,
    private val params: Map<String, String>,
    widget: IEmbeddedWidget
) :
    EmbeddedWidgetBase() {
    /**
     * Set only when the container's view for this id implements IRendererView; while null, every
     * surface update is a no-op.
     */
    private var rendererView: IRendererView? = null
    private var surface: Surface? = null
    private var nativeViewParams: ShowNativeViewParams? = null
    /**
     * First read inside the UI-thread block of initLivePlayer, so the container is fetched there.
     */
    private val livePlayerContainer: LivePlayerContainer by lazy {
        pageCore.livePlayerContainer
    }

    init {
        initLivePlayer()
    }

    /**
     * Needs both the renderer view and the surface and returns silently if either is missing,
     * which is why both the view lookup and onSurfaceCreated call it. For example, if the surface
     * arrives first, this returns early, and the later lookup binds it.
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

    private fun initLivePlayer() {
        FLog.d(TAG, "initLivePlayer   params=$params ")
        val data = params["data"]
        // Missing or blank data leaves nativeViewParams null, so no event is dispatched and no
        // view is bound.
        if (data.isNullOrBlank()) {
            return
        }
        // A parse failure is only printed, and the client stays inert.
        try {
            nativeViewParams = gSon.fromJson(data, ShowNativeViewParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Set before serialising, so the dispatched JSON carries the same-layer flag.
        nativeViewParams?.setSameLayer(true)
        pageCore.activity.runOnUiThread {
            pageCore.dispatchEvent(
                pageCore.pageWebView,
                "showLivePlayer",
                gSon.toJson(nativeViewParams),
                null
            )
            // Runs in the same UI task, after the dispatch call has returned.
            nativeViewParams?.let {
                val nativeView = livePlayerContainer.livePlayerViews.get(it.getNativeViewId())
                if (nativeView != null && nativeView is IRendererView) {
                    rendererView = nativeView
                    updateRendererSurface(false)
                } else {
                    FLog.e(TAG, "live-player  view no implement IRendererView .")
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
        // A null surface is ignored and the stored one is kept.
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
        const val TAG: String = "LivePlayerEmbeddedClient"
    }
}
