/*
 * Hands out stores backed by the application's shared preferences. The private constructor makes
 * create the only way to build one.
 */
package com.syvonix.lib.applet.data.store

import android.app.Application
import android.content.Context
import com.syvonix.lib.applet.db.entity.RenderingCache

/** The runtime's stores on the device. */
class StoreManager private constructor(private val application: Application) {

    /** Rendering caches by name (shared preferences "fin_rendering_cache"). */
    inner class RenderingCacheStore {
        private val prefs = application.getSharedPreferences("fin_rendering_cache", Context.MODE_PRIVATE)

        /**
         * A cache is rebuilt from its name and the stored string; a name never saved gives null.
         */
        fun get(name: String): RenderingCache? = prefs.getString(name, null)?.let { RenderingCache(name, it) }

        fun put(cache: RenderingCache) {
            // apply writes in the background. A null data removes the key, so get then returns
            // null.
            prefs.edit().putString(cache.name, cache.data).apply()
        }
    }

    /**
     * Each call makes a new store object over the same preferences file.
     */
    fun renderingCacheStore(): RenderingCacheStore = RenderingCacheStore()

    companion object {
        @JvmStatic
        fun create(application: Application): StoreManager = StoreManager(application)
    }
}
