package com.syvonix.lib.applet.main

import android.content.Context
import app.domain.DomainChecker
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.rest.model.AppRuntimeDomain

/**
 * The runtime's own FinAppContext: it also holds the applet's domain lists and checks urls
 * against them.
 */
class FinAppContextInner(
    val context: Context,
    finAppConfig: FinAppConfig,
    finAppInfo: FinAppInfo
) : FinAppContext(finAppConfig, finAppInfo) {

    /** Set once the store has answered the applet's domain lists; null until then. */
    var appRuntimeDomain: AppRuntimeDomain? = null
        set(value) {
            field = value
            checker = null
        }

    private var checker: DomainChecker? = null

    fun domainChecker(): DomainChecker? {
        return checker ?: DomainChecker(this, appRuntimeDomain, false).also { checker = it }
    }
}
