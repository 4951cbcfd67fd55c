package com.syvonix.lib.applet.page.layers.input

import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.PageCore

/** Shows an input panel (a view) in the cover over the page's content, or takes it away. */
interface InputPanelManager {
    fun showPanel(panel: View?)
}

class InputPanelManagerImpl(private val pageCore: PageCore, private val cover: FrameLayout) : InputPanelManager {
    override fun showPanel(panel: View?) {
        cover.removeAllViews()
        panel?.let { cover.addView(it) }
        cover.visibility = if (panel != null) View.VISIBLE else View.GONE
    }
}
