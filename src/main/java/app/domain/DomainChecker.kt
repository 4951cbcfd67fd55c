/*
 * Decides whether a URL may be used for requests, uploads, downloads or sockets by testing it
 * against the runtime blacklist, the whitelist and per-type allowed domains. Each typed check
 * funnels into checkDomain, which records the last URL per type before deciding. containsDomain
 * serves the blacklist and matchesAllowedDomain the allow lists. openUrl hands dial, SMS, mail and
 * custom-scheme links to other apps, shaping SMS and mail links with replaceScheme and
 * extractBody.
 */
package app.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.utils.display.DisplayUtils
import com.syvonix.lib.applet.common.domain.DomainCheckResult
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.AppRuntimeDomain
import java.net.URLDecoder
import java.util.Locale

/**
 * When temp is true every check returns LEGAL, and a local applet with a null appDomain is also
 * allowed everything.
 */
class DomainChecker(
    val appContext: FinAppContext,
    val appDomain: AppRuntimeDomain?,
    val temp: Boolean
) {

    companion object DomainCheckerDefaults {
        private const val TAG = "DomainChecker"
    }

    /**
     * Holds the last URL checked for each type, such as "request" or "business", for getUrlByType;
     * a null URL is stored too.
     */
    private val urlsByType = mutableMapOf<String, String?>()

    fun checkDomain(
        type: String,
        domains: List<String>?,
        url: String?
    ): DomainCheckResult {
        FLog.d(TAG, "checkDomain : $type $domains $url")
        // This is recorded before any early return, so temp or rejected checks still update the
        // last URL for this type.
        urlsByType[type] = url
        if (temp) {
            return DomainCheckResult.LEGAL
        }
        return if (appContext.isLocalApplet && appDomain == null) {
            DomainCheckResult.LEGAL
        } else {
            when {
                url == null || url.isBlank() || url == "null" -> DomainCheckResult.ILLEGAL_NOT_IN_DOMAIN_LIST
                // The blacklist is consulted before any allow rule, so a blacklisted URL is
                // rejected even when a whitelist entry would accept it.
                containsDomain(url, appDomain?.blacklist?.domains) -> {
                    FLog.d(TAG, "url in blacklist")
                    DomainCheckResult.ILLEGAL_IN_BLACKLIST
                }
                appContext.isLocalInterfaceApplet && appDomain?.whitelist == null -> {
                    DomainCheckResult.LEGAL
                }
                else -> {
                    // A whitelist entry of exactly ".*" acts as allow-all; no other entry is
                    // treated as a regex.
                    if (appDomain?.whitelist?.domains?.contains(".*") == true) {
                        FLog.d(TAG, "url is legal")
                        DomainCheckResult.LEGAL
                    } else {
                        // Per-type domains and whitelist domains are merged, so either list can
                        // accept the URL; both empty means rejection.
                        val check = matchesAllowedDomain(url, (domains ?: emptyList()) + (appDomain?.whitelist?.domains ?: emptyList()))
                        if (check) {
                            FLog.d(TAG, "url is legal")
                            DomainCheckResult.LEGAL
                        } else {
                            FLog.d(TAG, "url not in domain list")
                            DomainCheckResult.ILLEGAL_NOT_IN_DOMAIN_LIST
                        }
                    }
                }
            }
        }
    }

    fun checkRequest(url: String?): DomainCheckResult {
        return checkDomain("request", appDomain?.service?.request, url)
    }

    fun checkUpload(url: String?): DomainCheckResult {
        // Non-network URLs, including null, pass without being checked or recorded.
        return if (URLUtil.isNetworkUrl(url)) {
            checkDomain("business", appDomain?.business?.domains, url)
        } else {
            DomainCheckResult.LEGAL
        }
    }

    fun checkUploadService(url: String?): DomainCheckResult {
        return checkDomain("upload", appDomain?.service?.upload, url)
    }

    fun checkDownload(url: String?): DomainCheckResult {
        return checkDomain("download", appDomain?.service?.download, url)
    }

    fun checkSocket(url: String?): DomainCheckResult {
        return checkDomain("socket", appDomain?.service?.socket, url)
    }

    /**
     * Returns null both for a type never checked and for one whose last URL was null.
     */
    fun getUrlByType(type: String): String? {
        return urlsByType[type]
    }

    private fun containsDomain(url: String, domains: List<String>?): Boolean {
        if (domains.isNullOrEmpty()) {
            return false
        }
        for (domain in domains) {
            if (url.lowercase(Locale.getDefault()).contains(domain.lowercase(Locale.getDefault()))) {
                return true
            }
        }
        return false
    }

    private fun matchesAllowedDomain(url: String, domains: List<String>): Boolean {
        if (domains.isEmpty()) {
            return false
        }
        val uri = Uri.parse(url.trim().lowercase(Locale.getDefault()))
        val host = uri.host ?: return false
        for (domain in domains) {
            val entry = domain.trim().lowercase(Locale.getDefault())
            if (entry.isEmpty()) {
                continue
            }
            val schemeEnd = entry.indexOf("://")
            val scheme = if (schemeEnd > 0) entry.substring(0, schemeEnd) else null
            val rest = if (schemeEnd > 0) entry.substring(schemeEnd + 3) else entry
            val authority = rest.substringBefore("/")
            // Trailing slashes are trimmed, so an entry ending in / sets no path limit.
            val path = rest.substring(authority.length).trimEnd('/')
            val entryHost = authority.substringBefore(":")
            val entryPort = authority.substringAfter(":", "")
            if (entryHost.isEmpty()) {
                continue
            }
            if (scheme != null && scheme != uri.scheme) {
                continue
            }
            // Subdomains count only for entries without a scheme, and the leading dot keeps
            // "badexample.com" from matching "example.com".
            val hostMatches = host == entryHost || (scheme == null && host.endsWith(".$entryHost"))
            if (!hostMatches) {
                continue
            }
            val uriPort = if (uri.port != -1) uri.port else when (uri.scheme) {
                "http", "ws" -> 80
                "https", "wss" -> 443
                else -> -1
            }
            if (entryPort.isNotEmpty() && entryPort != uriPort.toString()) {
                continue
            }
            // This is a plain prefix test, so the path /v2 also admits /v2beta.
            if (path.isNotEmpty() && !(uri.path ?: "").startsWith(path)) {
                continue
            }
            return true
        }
        return false
    }

    /** 替换URL中的scheme为可跳转的scheme之后返回 */
    private fun replaceScheme(url: String, oldScheme: String, newScheme: String): String {
        val replaceUrl = url.replace(oldScheme, newScheme)

        // 若没有"?"或"?"在第一个"&"之后, 则将第一个"&"替换为"?"
        val firstVar = replaceUrl.indexOf("?")
        val firstTag = replaceUrl.indexOf("&")
        return if (firstVar != -1 && firstVar <= firstTag) {
            replaceUrl
        } else {
            replaceUrl.replaceFirst("&", "?")
        }
    }

    /**
     * 如果URL包含的scheme可以被其它App解析，跳转一次
     * @return 是否已处理该URL（非http且非about:blank的URL也视为已处理）
     */
    fun openUrl(context: Context, url: String): Boolean {
        // The branches are tried in order, each testing for a substring anywhere in the URL, so
        // the earlier branch wins when several schemes appear.
        val validScheme = context.getString(R.string.fin_applet_router_url_scheme)
        if (url.contains("tel:")) {
            try {
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            } catch (e: Exception) {
                // Launch failures are only logged, and openUrl still returns true for this branch.
                e.printStackTrace()
                FLog.e(TAG, "start intent with url : $url failed, ${e.localizedMessage}")
            }
        } else if (url.contains("sms:")) {
            try {
                val smsUrl = replaceScheme(url, "sms://", "sms:")
                // The body parameter goes into the sms_body extra, whereas the mail branch puts it
                // into EXTRA_TEXT.
                context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(smsUrl)).putExtra("sms_body", extractBody(smsUrl)))
            } catch (e: Exception) {
                e.printStackTrace()
                FLog.e(TAG, "start intent with url : $url failed, ${e.localizedMessage}")
            }
        } else if (url.contains("mailto:")) {
            try {
                val mailUrl = replaceScheme(url, "mailto://", "mailto:")
                context.startActivity(
                    Intent(Intent.ACTION_SENDTO, Uri.parse(mailUrl)).putExtra(
                        Intent.EXTRA_TEXT,
                        extractBody(mailUrl)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                FLog.e(TAG, "start intent with url : $url failed, ${e.localizedMessage}")
            }
        } else if (DisplayUtils.isValidScheme(validScheme) &&
                url.contains(validScheme) ||
                url.contains("alipay") ||
                url.contains("weixin")
        ) {
            // The condition above groups as (router scheme valid and present) or alipay or weixin,
            // since && binds tighter than ||.
            try {
                val intent = Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(url))
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                FLog.e(TAG, "start intent with url : $url failed, ${e.localizedMessage}")
            }
        } else {
            val validSchemes = appContext.finAppInfo.schemes
            // The app info's schemes take precedence, and the config's schemes are used only when
            // that list is null, not when it is empty.
            val scheme = if (validSchemes != null) {
                validSchemes.find { DisplayUtils.isValidScheme(it) && url.contains(it) }
            } else {
                appContext.finAppConfig.schemes?.find { DisplayUtils.isValidScheme(it) && url.contains(it) }
            }
            if (scheme != null) {
                try {
                    val intent = Intent().setAction(Intent.ACTION_VIEW)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setData(Uri.parse(url))
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FLog.e(TAG, "start intent with url : $url failed, ${e.localizedMessage}")
                }
            } else {
                // URLs lacking "http", other than about:blank, are reported as handled, so only
                // http-like URLs and about:blank return false.
                if (!url.contains("http") && "about:blank" != url) {
                    return true
                }
                return false
            }
        }
        return true
    }

    /**
     * 解析短信和邮件类URL中body参数的值
     * @param url URL串 smsUrlString || mailtoString
     */
    private fun extractBody(url: String): String? {
        var query = url.substringAfter("?", "")
        if (query.isEmpty()) {
            return null
        }
        val params = query.split("&").toTypedArray()
        for (param in params) {
            val idx = param.indexOf("=")
            // A pair needs a non-empty key and value, so "body=" is skipped and the search goes
            // on; the first body key in any letter case wins.
            if (idx > 0 && idx < param.length - 1) {
                val key = param.substring(0, idx)
                if (key.equals("body", ignoreCase = true)) {
                    val value = param.substring(idx + 1)
                    // A whitespace-only value becomes an empty string; otherwise the value is
                    // URL-decoded as UTF-8, so "a%20b" becomes "a b".
                    return if (value.isBlank()) "" else URLDecoder.decode(value, "UTF-8")
                }
            }
        }
        return null
    }

}
