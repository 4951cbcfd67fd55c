package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.db.entity.FinApplet

/** An applet whose package the host's local-interface handler supplies. */
val FinApplet.isLocalInterface: Boolean
    get() = appletType == FinAppContext.APP_TYPE_LOCAL_INTERFACE
