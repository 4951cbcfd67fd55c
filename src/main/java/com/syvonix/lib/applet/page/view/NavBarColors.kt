package com.syvonix.lib.applet.page.view

/** The navigation bar's colours set at runtime for one page. */
class NavBarColors(val textColor: Int, val backgroundColor: Int)
