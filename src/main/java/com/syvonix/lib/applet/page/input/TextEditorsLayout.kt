package com.syvonix.lib.applet.page.input

import android.content.Context
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.embed.input.EditorModel

/**
 * The layer over a page that holds its native editors (inputs or textareas).
 */
open class TextEditorsLayout(context: Context) : FrameLayout(context), EditorModel {

    private var supportEmbedded = false

    override fun getSupportEmbedded(): Boolean = supportEmbedded

    override fun setSupportEmbedded(supportEmbedded: Boolean) {
        this.supportEmbedded = supportEmbedded
    }
}
