/*
 * Robolectric tests for DomainChecker's request checks and CertificateMatcher's certificate
 * lookup. The helpers build an applet context of a chosen type and runtime domain settings in
 * which every list is optional, so each case sets only the lists it needs.
 */
package app.domain

import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.common.domain.DomainCheckResult
import com.syvonix.lib.applet.db.entity.DomainCrt
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.rest.model.AppRuntimeDomain
import com.syvonix.lib.applet.rest.model.AppRuntimeDomain.DomainList
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DomainCheckerTest {

    private fun applet(type: String = "release") = object : FinAppContext(FinAppConfig(), FinAppInfo("a1", type)) {}

    /**
     * Only the request service list is filled; the other three services are null, and white and
     * black lists are wrapped only when given.
     */
    private fun domains(request: List<String>? = null, white: List<String>? = null, black: List<String>? = null) =
        AppRuntimeDomain(AppRuntimeDomain.Service(request, null, null, null), null, white?.let { DomainList(it) }, black?.let { DomainList(it) })

    @Test
    fun requestsMatchSchemeHostPortAndPath() {
        // The assertions show that scheme, path prefix and port all count, and that a host:port
        // entry also covers subdomains: cdn.good.org:8080 passes, port 9090 fails, and a null URL
        // is rejected.
        val checker = DomainChecker(applet(), domains(request = listOf("https://api.good.com/v1", "good.org:8080")), false)
        assertEquals(DomainCheckResult.LEGAL, checker.checkRequest("https://api.good.com/v1/list"))
        assertEquals(DomainCheckResult.ILLEGAL_NOT_IN_DOMAIN_LIST, checker.checkRequest("http://api.good.com/v1/list"))
        assertEquals(DomainCheckResult.ILLEGAL_NOT_IN_DOMAIN_LIST, checker.checkRequest("https://api.good.com/v2"))
        assertEquals(DomainCheckResult.LEGAL, checker.checkRequest("http://cdn.good.org:8080/a"))
        assertEquals(DomainCheckResult.ILLEGAL_NOT_IN_DOMAIN_LIST, checker.checkRequest("http://cdn.good.org:9090/a"))
        assertEquals(DomainCheckResult.ILLEGAL_NOT_IN_DOMAIN_LIST, checker.checkRequest(null))
    }

    @Test
    fun blacklistWinsAndWildcardOrTempAllowsTheRest() {
        // A blacklist entry covers subdomains and wins over a .* whitelist, which lets every other
        // host through.
        val open = DomainChecker(applet(), domains(white = listOf(".*"), black = listOf("bad.com")), false)
        assertEquals(DomainCheckResult.ILLEGAL_IN_BLACKLIST, open.checkRequest("https://x.bad.com/"))
        assertEquals(DomainCheckResult.LEGAL, open.checkRequest("https://any.where/"))
        // With the third argument true, a host in no list passes; a local-type applet passes with
        // no domain settings at all.
        assertEquals(DomainCheckResult.LEGAL, DomainChecker(applet(), domains(), true).checkRequest("https://x.bad.com/"))
        assertEquals(DomainCheckResult.LEGAL, DomainChecker(applet(FinAppContext.APP_TYPE_LOCAL), null, false).checkRequest("https://x/"))
    }

    @Test
    fun aDefaultPortEntryAllowsAndAnUppercaseBlacklistEntryBlocks() {
        // Port 443 is the https default, so a URL without a port matches it; blacklist matching
        // ignores case.
        val checker = DomainChecker(applet(), domains(request = listOf("https://api.good.com:443"), black = listOf("Bad.com")), false)
        assertEquals(DomainCheckResult.LEGAL, checker.checkRequest("https://api.good.com/v1/list"))
        assertEquals(DomainCheckResult.ILLEGAL_IN_BLACKLIST, checker.checkRequest("https://x.bad.com/"))
    }

    @Test
    fun certificatesMatchWildcardHostsAndOpenDecoded() {
        // The certificate text holds a newline and a trailing space, yet must still read back as
        // the bytes asserted below.
        val pinned = DomainCrt("https://*.good.com/path", "aGVs\nbG8= ")
        val matcher = CertificateMatcher().apply { crts = listOf(DomainCrt("other.org", ""), pinned) }
        // The *.good.com entry, though written with scheme and path, matches api.good.com but not
        // api.bad.com; an empty host finds nothing.
        assertEquals(pinned, matcher.findCrt("api.good.com"))
        assertNull(matcher.findCrt("api.bad.com"))
        assertNull(matcher.findCrt(""))
        assertArrayEquals("hello".toByteArray(), matcher.openCrtStream(pinned)!!.readBytes())
        // Content of only whitespace opens no stream.
        assertNull(matcher.openCrtStream(DomainCrt("x", " \n")))
    }
}
