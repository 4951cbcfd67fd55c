package com.syvonix.lib.applet.page.input

import android.content.Context

/** The layer of a page's single-line inputs. */
class TextAreaModel(context: Context) : TextEditorsLayout(context)
