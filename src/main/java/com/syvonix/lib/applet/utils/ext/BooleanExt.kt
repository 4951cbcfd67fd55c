package com.syvonix.lib.applet.utils.ext

/** False or null. */
fun Boolean?.isNotTrue(): Boolean = this != true
