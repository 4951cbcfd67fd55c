/*
 * Base for embedded page widgets that take over an existing text area, named by the "data" param,
 * and draw it inside the embedding widget. Construction runs initEmbedded, which calls the
 * subclass hooks getEmbedSettings and createEmbeddedView, so those hooks must not depend on
 * subclass fields. The view is attached on the UI thread, and its back-press callback is cleared
 * on destroy.
 */
package page.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.MotionEvent
import android.view.View
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.embedded.client.EmbeddedClientBase
import com.syvonix.lib.applet.page.embed.input.EditorModel
import com.syvonix.lib.applet.page.input.TextAreaController
import com.syvonix.lib.applet.page.input.TextAreaEditText
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

abstract class EmbeddedPageWidget(
    pageCore: PageCore,
    params: Map<String, String>,
    widget: IEmbeddedWidget
) :
    EmbeddedClientBase(pageCore, params, widget) {

    /**
     * Stays null until the UI-thread block has run, and for good if no data id was given.
     */
    private var embeddedView: TextAreaEditText? = null

    init {
        initEmbedded()
    }

    abstract fun getEmbedSettings(): EditorModel

    abstract fun createEmbeddedView(param: String): TextAreaEditText?

    override fun onDraw(canvas: Canvas) {
        // Clears to transparent first, so old pixels don't show beneath the text area's drawing.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        embeddedView?.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns false, so touches are never consumed here.
        return false
    }

    fun getEditorManager(): TextAreaController {
        return pageCore.textEditorManager
    }

    fun initEmbedded() {
        val embedSettings = getEmbedSettings()
        embedSettings.supportEmbedded = true
        // Nothing to embed without a "data" id
        val param = params["data"]
        if (param.isNullOrBlank()) {
            return
        }
        activity.runOnUiThread {
            embedSettings.visibility = View.INVISIBLE
            embeddedView = createEmbeddedView(param)
            active()
            embeddedView?.callback = object: TextAreaEditText.BackPressHandler {
                override fun onBackPressed(): Boolean {
                    return active()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        embeddedView?.callback = null
    }
}
