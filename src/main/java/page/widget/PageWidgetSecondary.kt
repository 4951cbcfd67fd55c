/*
 * Embedded widget variant that uses the editor manager's layout as its settings and fetches the
 * text area for the data id through getEditText, which may return null.
 */
package page.widget

import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.input.TextAreaEditText
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

class PageWidgetSecondary(
    pageCore: PageCore,
    params: Map<String, String>,
    widget: IEmbeddedWidget
) :
    EmbeddedPageWidget(pageCore, params, widget) {

    override fun getEmbedSettings() = getEditorManager().getLayout()

    override fun createEmbeddedView(param: String): TextAreaEditText? {
        return getEditorManager().getEditText(param)
    }
}
