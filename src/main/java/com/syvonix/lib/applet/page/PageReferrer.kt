package com.syvonix.lib.applet.page

/** Where a page was opened from: the path of the page that opened it. */
class PageReferrer(val path: String)
