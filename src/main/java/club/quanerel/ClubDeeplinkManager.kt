/*
 * Builds club deeplink strings, checks and tags club URIs with utm parameters, and routes club
 * deeplinks to the club screens. Two inputs arrive here. handleDeeplink filters DeeplinkData and
 * emits accepted links on clubDeepLinkNavigation through a background scope. A Uri left in
 * pendingDeeplink by the dispatcher is consumed once by handlePendingDeepLink through a
 * caller-supplied callback. Club membership is tested two ways: universal superapp deeplinks are
 * matched on their query text, and other links on their path segments. Most query tests use
 * queryContains, which matches raw substrings rather than parsed parameters.
 */
package club.quanerel

import android.net.Uri
import androidx.core.net.toUri
import app.superapp.api.DeeplinkParser
import cab.tallano.superapp.club.impl.deeplink.model.ClubUnit
import deeplink7.DeeplinkData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ClubDeeplinkManager @Inject constructor(
    private val superAppDeepLinkQuery: DeeplinkParser,
) {
    /**
     * Created with no replay and no buffer, so an emit made while nothing collects is dropped, and
     * late collectors never see earlier links.
     */
    private val deeplinkFlow: MutableSharedFlow<DeeplinkData> = MutableSharedFlow<DeeplinkData>().apply { resetReplayCache() }
    val clubDeepLinkNavigation: SharedFlow<DeeplinkData> = deeplinkFlow.asSharedFlow()
    /**
     * The SupervisorJob keeps one failing emission from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO) + CoroutineName(ClubDeeplinkManager::class.java.name)

    /**
     * Written by ClubDeeplinkDispatcher and cleared by handlePendingDeepLink once handled.
     */
    var pendingDeeplink: Uri? = null

    val clubHomeDeepLink: String
        get() = CLUB_HOME_PAGE_DEEP_LINK
    fun getDescriptionPageDeepLink(productId: String) = Uri.parse(CLUB_HOME_PAGE_DEEP_LINK).buildUpon().appendEncodedPath(CLUB_PRODUCT_QUERY_PATH).appendEncodedPath(productId).build().toString()

    val receivedPageDeepLink: String
        get() = Uri.parse(CLUB_HOME_PAGE_DEEP_LINK).buildUpon().appendEncodedPath("received").build().toString()
    val transactionsPageDeepLink: String
        get() = Uri.parse(CLUB_HOME_PAGE_DEEP_LINK).buildUpon().appendEncodedPath("transactions").build().toString()
    fun getFaqDeepLink(utmMedium: String? = null) = Uri.parse(CLUB_HOME_PAGE_DEEP_LINK).buildUpon().appendEncodedPath(FAQ_QUERY).apply { utmMedium?.let { appendPath(it) } }.build().toString()
    fun getSearchDeepLink(utmMedium: String? = null) = Uri.parse(CLUB_HOME_PAGE_DEEP_LINK).buildUpon().appendEncodedPath(SEARCH_QUERY).apply { utmMedium?.let { appendPath(it) } }.build().toString()

    /**
     * Exact string comparison, so a trailing slash or any query makes this false.
     */
    fun isClubHomePageDeepLink(deepLink: String): Boolean = deepLink == CLUB_HOME_PAGE_DEEP_LINK
    /**
     * Returns null when the raw query lacks the key text, before reading the parsed value.
     */
    fun getUtmMedium(deepLinkUri: Uri): String? {
        return if (deepLinkUri.queryContains(UTM_MEDIUM_QUERY)) deepLinkUri.getQueryParameter(UTM_MEDIUM_QUERY) else null
    }

    /**
     * Appends the given utm query params to [uri]. A param that is empty or that
     * the uri's query already contains is not added.
     */
    fun appendUtmParams(
        uri: Uri,
        source: String? = null,
        medium: String? = null,
        campaign: String? = null,
        term: String? = null,
        content: String? = null,
    ): Uri {
        val temp = uri.buildUpon()
        // Each check runs against the original uri's query, and as a substring, so any existing
        // query text containing the key blocks the append.
        if (!source.isNullOrEmpty() && !uri.queryContains(UTM_SOURCE_QUERY)) temp.appendQueryParameter(UTM_SOURCE_QUERY, source)
        if (!medium.isNullOrEmpty() && !uri.queryContains(UTM_MEDIUM_QUERY)) temp.appendQueryParameter(UTM_MEDIUM_QUERY, medium)
        if (!campaign.isNullOrEmpty() && !uri.queryContains(UTM_CAMPAIGN_QUERY)) temp.appendQueryParameter(UTM_CAMPAIGN_QUERY, campaign)
        if (!term.isNullOrEmpty() && !uri.queryContains(UTM_TERM_QUERY)) temp.appendQueryParameter(UTM_TERM_QUERY, term)
        if (!content.isNullOrEmpty() && !uri.queryContains(UTM_CONTENT_QUERY)) temp.appendQueryParameter(UTM_CONTENT_QUERY, content)
        return temp.build()
    }

    fun handleDeeplink(deeplinkData: DeeplinkData): Boolean {
        val uri = Uri.parse(deeplinkData.deepLink)
        // Universal links qualify only when their query contains "superapp_service=club". Other
        // links need a path segment equal to "club".
        if (superAppDeepLinkQuery.isSuperAppUniversalDeeplink(uri)) {
            if (!uri.queryContains("superapp_service=club")) return false
        } else {
            if (uri.pathSegments?.contains(CLUB) != true) return false
        }

        val deeplinkUri = Uri.parse(deeplinkData.deepLink)

        // Only the last query parameter is inspected. For example, "...?superapp_service=club" has
        // the last value "club" and is consumed without being emitted.
        val lastParamKey = deeplinkUri.queryParameterNames?.lastOrNull() ?: ""
        val lastParamValue = deeplinkUri.getQueryParameter(lastParamKey)
        if (lastParamValue == CLUB) return true // if [clubHomePageDeeplink] come from external deeplink we consume it

        // Emission is asynchronous, so true is returned before any collector receives the data.
        scope.launch {
            deeplinkFlow.emit(deeplinkData)
        }
        return true
    }

    fun handlePendingDeepLink(deepLink: (deeplink: String) -> Unit) {
        pendingDeeplink?.let {
            // Picks the first ClubUnit, in declaration order, whose unit text appears in the query
            // for universal links or as a path segment otherwise. It falls back to HOME when none
            // matches.
            when (run {
                val isNewDeeplink = superAppDeepLinkQuery.isSuperAppUniversalDeeplink(it)
                ClubUnit.entries.firstOrNull { unit -> if (isNewDeeplink) it.queryContains(unit.unit) else it.pathSegments?.contains(unit.unit) == true }
            } ?: ClubUnit.HOME) {
                // The home unit needs no further navigation, so the callback is skipped. Any other
                // unit passes the full Uri string to the callback.
                ClubUnit.HOME -> null
                else -> it
            }?.let { d -> deepLink(d.toString()) }
            // Cleared after the callback returns, so each pending link is handled at most once.
            pendingDeeplink = null
        }
    }

    fun Uri.queryContains(key: String): Boolean {
        // A null query yields false.
        return query?.contains(key) == true
    }

    companion object {
        private const val CLUB_HOME_PAGE_DEEP_LINK = "exampleapp://open/services/club"
        private const val CLUB = "club"
        private const val UTM_SOURCE_QUERY = "utm_source"
        private const val UTM_MEDIUM_QUERY = "utm_medium"
        private const val UTM_CAMPAIGN_QUERY = "utm_campaign"
        private const val UTM_TERM_QUERY = "utm_term"
        private const val UTM_CONTENT_QUERY = "utm_content"
        const val NAVIGATION_SOURCE = "navigation_source"
        const val CLUB_PRODUCT_QUERY_PATH = "product"

        const val CLUB_HOME_MEDIUM_VALUE = "club-home"
        const val PRODUCT_SECTION_MEDIUM_VALUE = "product-section"
        const val PRODUCT_CTA_CONTENT_VALUE = "product-cta"
        const val PRODUCT_CONTENT_VALUE = "product"

        /**
         * product detail navigation source value for club search deeplinks
         */
        const val CLUB_SEARCH_NAVIGATION_SOURCE = "club-search"

        /**
         * Not const, because the value reads a property of ClubUnit.
         */
        val CLUB_RECEIVED_UNIT_DEEPLINK = "$CLUB_HOME_PAGE_DEEP_LINK/${ClubUnit.RECEIVED.unit}"
        val CLUB_EXPIRING_CODES_UNIT_DEEPLINK = "$CLUB_HOME_PAGE_DEEP_LINK/${ClubUnit.EXPIRING_CODES.unit}"
        const val SEARCH_QUERY = "search"
        const val FAQ_QUERY = "faq"
    }

    fun isDeeplink(link: String): Boolean = superAppDeepLinkQuery.isSuperAppUniversalDeeplink(link.toUri()) || link.startsWith("exampleapp://")
}
