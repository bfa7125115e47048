/*
 * Reads super-app deeplinks, telling links on the universal host apart from other links and
 * pulling out the service id, title, action type, venture slug and web-app flags from their query
 * or path. Methods that differ by link type branch on isSuperAppUniversalDeeplink. Service url
 * extraction is handed to DeeplinkUrlExtractor with this parser passed in, so both agree on which
 * host counts as universal. The companion holds the query names and hosts, along with an extension
 * that picks the first query name present.
 */
package deeplink6

import android.net.Uri
import app.superapp.api.DeeplinkParser
import app.superapp.navigation.PwaParams
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.superapp.homepager.data.PwaTokenType
import crashlytics.CrashlyticsLogger
import javax.inject.Inject

class DeeplinkQueryImpl @Inject constructor(
    private val crashlytics: CrashlyticsLogger
) : DeeplinkParser {

    override fun getNormalizedServiceUrl(deeplink: Uri?): String? {
        return DeeplinkUrlExtractor.getNormalizedServiceUrl(
            deeplinkQuery = this,
            deeplink = deeplink
        )
    }

    override fun getServiceIdFromDeeplink(deeplink: Uri): String? {
        return try {
            if (isSuperAppUniversalDeeplink(deeplink)) {
                deeplink.getQueryParameter(QUERY_SUPERAPP_SERVICE)?.substringAfter(
                    delimiter = "$QUERY_SUPERAPP_SERVICE="
                )
            } else {
                deeplink.pathSegments?.getOrNull(1)
            }
        } catch (e: Exception) {
            crashlytics.logNonFatalException(
                e,
                CrashlyticsProviders.AppMetrica,
                CrashlyticsProviders.Firebase
            )
            null
        }
    }

    override fun getServiceReferralLinkFromDeeplink(deeplink: Uri): String? {
        // Uses superapp_url on the universal host and url otherwise; unlike
        // DeeplinkUrlExtractor.getUrlQueryParameter, this takes the parsed query value, which ends
        // at the first unencoded ampersand.
        return deeplink.getQueryParameter(
            when (deeplink.host) {
                HOST_UNIVERSAL -> DeeplinkUrlExtractor.SUPER_APP_UNIVERSAL_DEEPLINK_SERVICE_URL_PARAM_NAME
                else -> DeeplinkUrlExtractor.SUPER_APP_DEEPLINK_SERVICE_URL_PARAM_NAME
            }
        )
    }

    override fun isInternalDeepLink(deeplink: Uri): Boolean {
        return deeplink.toString().startsWith(INTERNAL_DEEPLINK_PREFIX)
    }

    override fun getVentureSlug(deeplink: Uri): String? {
        return deeplink.getQueryParameter(QUERY_VENTURE_SLUG)
    }

    override fun isMessageCenter(deeplink: Uri): Boolean {
        return if (isSuperAppUniversalDeeplink(deeplink)) {
            deeplink.getQueryParameter(QUERY_SUPERAPP_SERVICE) == QUERY_MESSAGES_PATH
        } else {
            deeplink.scheme == "mobility" && deeplink.host == "open" && deeplink.path == "/services/messages"
        }
    }

    override fun getServiceActionTypeFromDeeplink(deeplink: Uri): Int? {
        // Null both when action_type is absent and when it is not a whole number, such as 2a.
        return deeplink.getQueryParameter(QUERY_ACTION_TYPE)?.toIntOrNull()
    }

    override fun getServiceTitleFromDeeplink(deeplink: Uri): String? {
        return deeplink.getQueryParameter(QUERY_TITLE)
    }

    override fun isRelateToSuperAppDeeplink(deeplink: String): Boolean {
        // The scheme is not checked: any link with host open and a path starting with /services or
        // /update qualifies, as does every link on the universal host; an open link with no path
        // gives false.
        val uri = Uri.parse(deeplink)
        val host = uri.host
        return when (host) {
            HOST_OPEN -> {
                uri.path?.let {
                    it.startsWith("/services") || it.startsWith("/update")
                } ?: false
            }

            HOST_UNIVERSAL -> true
            else -> false
        }
    }

    override fun isSuperappRootService(deeplink: Uri): Boolean {
        return deeplink.scheme == "mobility" && deeplink.host == HOST_OPEN && deeplink.path == "/services"
    }

    override fun isSuperAppUniversalDeeplink(deeplink: Uri?): Boolean {
        // A null Uri gives false, since its null host never equals the universal host.
        return deeplink?.host == HOST_UNIVERSAL
    }

    override fun getPwaParams(deeplink: Uri): PwaParams {
        // Each flag looks first for its short name and then for its append_ name, reads the value
        // of whichever it finds first, and gives false when neither is present. Under
        // getBooleanQueryParameter, 0 or false in any letter case read as false and any other
        // value as true, so location=0&append_location=1 yields needLocation false, while
        // append_location=yes alone yields true. token_type is parsed as an integer and passed on,
        // null when absent or not numeric.
        val locationKey = deeplink.findFirstQueryParameter(QUERY_LOCATION, QUERY_APPEND_LOCATION)
        val appVersionKey =
            deeplink.findFirstQueryParameter(QUERY_APP_VERSION, QUERY_APPEND_APP_VERSION)
        val topBarHiddenKey =
            deeplink.findFirstQueryParameter(QUERY_TOP_BAR_HIDDEN, QUERY_APPEND_TOP_BAR_HIDDEN)
        val tokenTypeKey = deeplink.getQueryParameter(QUERY_TOKEN_TYPE)?.toIntOrNull()
        val localeKey = deeplink.findFirstQueryParameter(QUERY_LOCALE, QUERY_APPEND_LOCALE)
        val osVersionKey =
            deeplink.findFirstQueryParameter(QUERY_OS_VERSION, QUERY_APPEND_OS_VERSION)
        val topBarBackHiddenKey = deeplink.findFirstQueryParameter(
            QUERY_TOP_BAR_BACK_HIDDEN,
            QUERY_APPEND_TOP_BAR_BACK_HIDDEN
        )
        val topBarHomeHiddenKey = deeplink.findFirstQueryParameter(
            QUERY_TOP_BAR_HOME_HIDDEN,
            QUERY_APPEND_TOP_BAR_HOME_HIDDEN
        )
        val adIdShareKey = deeplink.findFirstQueryParameter(QUERY_TOP_BAR_HOME_HIDDEN)
        return PwaParams(
            needLocation = locationKey?.let { deeplink.getBooleanQueryParameter(locationKey, false) }
                ?: false,
            needAppVersion = appVersionKey?.let {
                deeplink.getBooleanQueryParameter(
                    appVersionKey,
                    false
                )
            }
                ?: false,
            isTopBarHidden = topBarHiddenKey?.let { deeplink.getBooleanQueryParameter(topBarHiddenKey, false) }
                ?: false,
            tokenType = PwaTokenType.findByKey(tokenTypeKey),
            needLocale = localeKey?.let { deeplink.getBooleanQueryParameter(localeKey, false) }
                ?: false,
            needOsVersion = osVersionKey?.let { deeplink.getBooleanQueryParameter(osVersionKey, false) }
                ?: false,
            topBarBackHidden = topBarBackHiddenKey?.let { deeplink.getBooleanQueryParameter(topBarBackHiddenKey, false) }
                ?: false,
            topBarHomeHidden = topBarHomeHiddenKey?.let { deeplink.getBooleanQueryParameter(topBarHomeHiddenKey, false) }
                ?: false,
            adIdShare = adIdShareKey?.let { deeplink.getBooleanQueryParameter(adIdShareKey, false) }
                ?: false
        )
    }

    companion object {
        private const val QUERY_SUPERAPP_SERVICE = "superapp_service"
        private const val QUERY_ACTION_TYPE = "action_type"
        private const val QUERY_TOKEN_TYPE = "token_type"
        private const val QUERY_MESSAGES_PATH = "messages"
        private const val QUERY_TITLE = "title"
        private const val QUERY_VENTURE_SLUG = "venture_slug"
        private const val QUERY_LOCATION = "location"
        private const val QUERY_APP_VERSION = "app_version"
        private const val QUERY_TOP_BAR_HIDDEN = "top_bar_hidden"
        private const val QUERY_LOCALE = "locale"
        private const val QUERY_APPEND_LOCATION = "append_location"
        private const val QUERY_APPEND_APP_VERSION = "append_app_version"
        private const val QUERY_APPEND_TOP_BAR_HIDDEN = "append_top_bar_hidden"
        private const val QUERY_APPEND_LOCALE = "append_locale"
        private const val QUERY_OS_VERSION = "os_version"
        private const val QUERY_APPEND_OS_VERSION = "append_os_version"
        private const val QUERY_TOP_BAR_BACK_HIDDEN = "top_bar_back_hidden"
        private const val QUERY_APPEND_TOP_BAR_BACK_HIDDEN = "append_top_bar_back_hidden"
        private const val QUERY_TOP_BAR_HOME_HIDDEN = "top_bar_home_hidden"
        private const val QUERY_APPEND_TOP_BAR_HOME_HIDDEN = "append_top_bar_home_hidden"
        private const val HOST_OPEN = "open"
        private const val HOST_UNIVERSAL = "link.mobility.example"
        private const val INTERNAL_DEEPLINK_PREFIX = "mobility://open/services"
        /**
         * Returns the first key, in argument order, that appears among the query names whatever
         * its value, or null when none appear.
         */
        private fun Uri.findFirstQueryParameter(vararg keys: String): String? {
            return keys.firstOrNull { key ->
                queryParameterNames.contains(key)
            }
        }
    }
}
