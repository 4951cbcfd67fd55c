package com.syvonix.lib.applet.page.input

import android.content.Context

/** The layer of a page's textareas. */
class TextAreasLayout(context: Context) : TextEditorsLayout(context)
