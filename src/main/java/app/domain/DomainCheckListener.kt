/*
 * Callback that receives a checked URL together with its check result.
 */
package app.domain

import com.syvonix.lib.applet.common.domain.DomainCheckResult

interface DomainCheckListener {
    fun onCheckResult(url: String, result: DomainCheckResult)
}
