/*
 * Embedded widget variant that takes its settings from the editor manager's model and looks up the
 * text area by id through findEditText.
 */
package page.widget

import com.syvonix.lib.applet.page.PageCore
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

class PageWidgetPrimary(
    pageCore: PageCore,
    params: Map<String, String>,
    widget: IEmbeddedWidget
) :
    EmbeddedPageWidget(pageCore, params, widget) {

    override fun getEmbedSettings() = getEditorManager().getModel()

    override fun createEmbeddedView(param: String) = getEditorManager().findEditText(param)
}
