package com.syvonix.lib.applet.modules.common

import com.google.gson.Gson

/** The runtime's one Gson instance. */
val gSon: Gson by lazy { Gson() }
