package com.syvonix.lib.applet.page.view.refresh

import android.content.Context
import com.syvonix.lib.applet.page.view.header.HeaderView

/** The page's pull-down refresh header. */
class RefreshHeaderView(context: Context) : HeaderView(context)
