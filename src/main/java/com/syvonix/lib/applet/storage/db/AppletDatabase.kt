package com.syvonix.lib.applet.storage.db

import android.content.Context

/** The runtime's local store of applets, one per process. */
class AppletDatabase private constructor() {

    val appletDao = AppletDao()

    companion object {
        @Volatile
        private var instance: AppletDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppletDatabase =
            instance ?: synchronized(this) { instance ?: AppletDatabase().also { instance = it } }
    }
}
