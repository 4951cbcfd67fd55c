package com.syvonix.lib.applet.page.layer.input

import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.input.TextEditorsLayout

/** The layer of a page's native inputs; it scrolls with the page web view. */
class InputsLayout(pageCore: PageCore) : TextEditorsLayout(pageCore.context)
