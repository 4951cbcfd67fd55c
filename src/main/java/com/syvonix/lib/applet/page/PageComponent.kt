package com.syvonix.lib.applet.page

/** A part of a page (editors, native layers) that lives and dies with its PageCore. */
interface PageComponent
