/*
 * Decides whether a superapp deeplink can be handled and routes it to the home tab or to a service
 * screen. An outside client calls canHandleDeeplink and then handleDeeplink, which only pushes the
 * string onto galmelorDeeplinkEventFlow. A separate path stores a link with setDeeplink and later
 * publishes it, paired with an Activity, on deferredDeeplinkLauncher through
 * handleDeeplink(activity). handleFixedDeeplink and handleFallbackDeeplink check the whitelist,
 * give the sub-deeplink registry first chance, then navigate and clear the pending state with
 * removeDeeplink. updatePwaIfNeeded reads its query overrides from the launcher's current uri, so
 * routing must happen before removeDeeplink clears it.
 */
package app.superapp.deeplink

import android.app.Activity
import android.net.Uri
import zenmevio.api.DeeplinkProcessor
import app.galmelor.DeeplinkClientApi
import app.superapp.deeplink.DeeplinkValidator as DeeplinkChecker
import app.superapp.api.DeeplinkHandlerRegistry
import app.superapp.api.DeeplinkParser
import app.superapp.api.SuperAppNavigator
import app.superapp.navigation.PwaParams
import app.superapp.navigation.ServiceInfo
import app.superapp.navigation.SuperappDeeplink
import cab.tallano.superapp.home.api.SuperAppServices
import app.superapp.usecase.SuperappContentUseCase
import cab.tallano.superapp.homepager.SuperAppTab
import cab.tallano.superapp.homepager.data.PwaTokenType
import cab.tallano.superapp.homepager.data.ServiceActionType
import cab.tallano.superapp.homepager.data.ServiceType
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SuperAppDeeplinkHandler @Inject constructor(
    private val configDataManager: RemoteConfig,
    private val superAppServicesApi: SuperAppServices,
    private val superappContentUseCase: SuperappContentUseCase,
    private val superAppDeeplinkQuery: DeeplinkParser,
    private val superAppSubDeepLink: DeeplinkHandlerRegistry,
    private val deeplinkProcessor: DeeplinkProcessor,
    private val crashlytics: CrashlyticsLogger
) {

    @Inject
    internal lateinit var deeplinkChecker: DeeplinkChecker

    @Inject
    lateinit var superAppNavigator: SuperAppNavigator

    /**
     * Set by setDeeplink and cleared by removeDeeplink; handleDeeplink(activity) publishes nothing
     * while it is null.
     */
    private var pendingDeeplinkData: Pair<Uri, Boolean>? = null
    /**
     * Gate read by hasPendingDeepLink and mustIgnoreHandleDeeplink; true only between setDeeplink
     * and removeDeeplink.
     */
    private var pendingDeeplinkFlag: Boolean = false
    /**
     * Title from the stored deeplink; routeToService applies it only when non-empty.
     */
    private var pendingDeeplinkTitle: String? = null
    /**
     * No replay, so a link emitted while nothing collects is lost; with a slow collector the one
     * extra slot fills, and tryEmit then drops the next link.
     */
    private val deeplinkEventFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * Holds the activity and uri waiting to be launched, or null when none is. Because it is a
     * StateFlow, emitting a pair equal to the current one does not notify collectors again.
     */
    val _deferredDeeplinkLauncher = MutableStateFlow<Pair<Activity, Uri>?>(null)
    val deferredDeeplinkLauncher: StateFlow<Pair<Activity, Uri>?> = _deferredDeeplinkLauncher.asStateFlow()
    /**
     * Answers true at the first matching check, in this order: registry-handled link, Zenmevio
     * link, link carrying an action type, known numeric service id. Any exception, from Uri.parse
     * or a collaborator, is logged as non-fatal and answered false.
     */
    val galmelorDeeplinkClientApi = object : DeeplinkClientApi {
        override fun canHandleDeeplink(deeplink: String): Boolean {
            return try {
                if (!configDataManager.isSuperAppEnabled() || !superappContentUseCase.contentAvailable()) {
                    return false
                }
                val deeplinkGivenUri = Uri.parse(deeplink)
                if (!superAppDeeplinkQuery.isSuperAppUniversalDeeplink(deeplinkGivenUri)) {
                    return false
                }

                // Links the registry accepts skip the whitelist check below.
                if (superAppSubDeepLink.canHandleDeeplink(deeplink)) return true

                val url = superAppDeeplinkQuery.getNormalizedServiceUrl(deeplinkGivenUri)
                if (!isAllowedDeeplink(url)) return false

                if (deeplinkProcessor.isZenmevioDeeplink(deeplinkGivenUri)) return true
                if (getServiceItemFromDeeplink(deeplinkGivenUri) != null) {
                    return true
                }

                // Last resort: the id must parse as a Long and exist in the loaded content; an id
                // of "abc" gives null and the answer stays false.
                val serviceId = superAppDeeplinkQuery.getServiceIdFromDeeplink(deeplinkGivenUri)

                if (serviceId != null) {
                    val id = serviceId.toLongOrNull()
                    if (id != null && findServiceInContent(id) != null) return true
                }

                false
            } catch (exception: Exception) {
                crashlytics.logNonFatalException(exception)
                false
            }
        }

        // Only queues the link. Collectors of galmelorDeeplinkEventFlow do the actual handling.
        override fun handleDeeplink(deeplink: String) {
            deeplinkEventFlow.tryEmit(deeplink)
        }
    }

    val galmelorDeeplinkEventFlow: Flow<String>
        get() = deeplinkEventFlow.asSharedFlow()

    /**
     * The whitelist is null when no superapp config entity is loaded; what a null list means is
     * left to deeplinkChecker.
     */
    private fun isAllowedDeeplink(url: String?): Boolean {
        val whiteList = superappContentUseCase.superappConfigEntity?.deepLinkWhitelist
        return deeplinkChecker.isValidDeeplink(url, whiteList, crashlytics)
    }

    fun findServiceInContent(serviceId: Long): ServiceInfo? {
        return superAppServicesApi.findService(serviceId)
    }

    /**
     * Builds a service only from the link's query values, without a content lookup, and returns
     * null only when the link has no action type. The type is always UNKNOWN.
     */
    fun getServiceItemFromDeeplink(deeplink: Uri): ServiceInfo? {
        val actionType = superAppDeeplinkQuery.getServiceActionTypeFromDeeplink(deeplink) ?: return null
        val referralLink = superAppDeeplinkQuery.getServiceReferralLinkFromDeeplink(deeplink)
        val title = superAppDeeplinkQuery.getServiceTitleFromDeeplink(deeplink)
        val pwaParams = superAppDeeplinkQuery.getPwaParams(deeplink)
        val ventureSlug = superAppDeeplinkQuery.getVentureSlug(deeplink)
        return DeeplinkService(
            actionType = ServiceActionType.findByKey(actionType),
            type = ServiceType.UNKNOWN,
            title = title,
            referralLink = referralLink,
            pwaParams = pwaParams,
            slug = ventureSlug
        )
    }

    /**
     * Publishes the stored uri with this activity; does nothing if mustIgnoreHandleDeeplink is
     * true or no link is stored.
     */
    fun handleDeeplink(activity: Activity) {
        if (mustIgnoreHandleDeeplink()) return
        val pendingDeeplinkData = pendingDeeplinkData ?: return
        val navigationPair = Pair(activity, pendingDeeplinkData.first)
        _deferredDeeplinkLauncher.tryEmit(navigationPair)
    }

    /**
     * Every path ends in removeDeeplink, so the stored link is consumed whether or not anything
     * navigated.
     */
    fun handleFallbackDeeplink(deeplink: Uri, activity: Activity, scope: CoroutineScope) {
        val normalizedUrl = superAppDeeplinkQuery.getNormalizedServiceUrl(deeplink)
        if (!isAllowedDeeplink(normalizedUrl)) {
            removeDeeplink()
            return
        }

        if (superAppSubDeepLink.handleDeepLink(activity, deeplink)) {
            removeDeeplink()
            return
        }

        val serviceActionType =
            superAppDeeplinkQuery.getServiceActionTypeFromDeeplink(deeplink)?.toInt()
        val finalServiceActionType = serviceActionType?.let { ServiceActionType.findByKey(it) }
        val serviceTitle = superAppDeeplinkQuery.getServiceTitleFromDeeplink(deeplink)
        val serviceIdFromDeeplink = superAppDeeplinkQuery.getServiceIdFromDeeplink(deeplink)
        val serviceId = serviceIdFromDeeplink?.toLongOrNull()

        // A numeric service id takes precedence over the root-service check. routeToHomeService
        // returns silently when the id is not in the content, and the link is still cleared.
        if (serviceIdFromDeeplink != null && serviceId != null) {
            routeToHomeService(
                activity,
                serviceIdFromDeeplink,
                finalServiceActionType,
                serviceTitle,
                normalizedUrl,
                scope
            )
        } else if (superAppDeeplinkQuery.isSuperappRootService(deeplink)) {
            superAppNavigator.navigateToTab(activity, SuperAppTab.HOME)
        }

        // Runs after routing so that updatePwaIfNeeded still sees the deferred uri while building
        // PWA params.
        removeDeeplink()
    }

    /**
     * Returns true only when it navigated or the registry handled the link. When no root or item
     * matches, it keeps the pending state and returns false.
     */
    fun handleFixedDeeplink(
        deeplink: Uri,
        activity: Activity,
        scope: CoroutineScope
    ): Boolean {
        val url = superAppDeeplinkQuery.getNormalizedServiceUrl(deeplink)
        if (!isAllowedDeeplink(url)) {
            removeDeeplink()
            return false
        }

        if (superAppSubDeepLink.handleDeepLink(activity, deeplink)) {
            removeDeeplink()
            return true
        }

        var completed = false
        when {
            // A root-service link goes to the home tab even if it also carries an action type.
            superAppDeeplinkQuery.isSuperappRootService(deeplink) -> {
                superAppNavigator.navigateToTab(activity, SuperAppTab.HOME)
                completed = true
            }
            else -> {
                val item = getServiceItemFromDeeplink(deeplink)
                if (item != null) {
                    superAppNavigator.navigateToService(activity, item, scope)
                    completed = true
                }
            }
        }
        if (completed) {
            removeDeeplink()
        }
        return completed
    }

    fun hasPendingDeepLink(): Boolean {
        return pendingDeeplinkFlag
    }

    /**
     * True when nothing is pending, the superapp is disabled, or content is not yet available.
     */
    fun mustIgnoreHandleDeeplink(): Boolean {
        return !pendingDeeplinkFlag || !configDataManager.isSuperAppEnabled() ||
            !superappContentUseCase.contentAvailable()
    }

    /**
     * Emitting null tells collectors that nothing waits to launch and stops updatePwaIfNeeded from
     * applying query overrides.
     */
    fun removeDeeplink() {
        pendingDeeplinkFlag = false
        pendingDeeplinkData = null
        _deferredDeeplinkLauncher.tryEmit(null)
        pendingDeeplinkTitle = null
    }

    /**
     * Starts from the service's own params, or defaults when it has none. For each field, the new
     * query name wins over its legacy append_ name when both are present. For example,
     * location=false&append_location=true gives needLocation false. getBooleanQueryParameter
     * treats "false" and "0" as false, any other value as true, and an absent key as the current
     * value.
     */
    fun updatePwaIfNeeded(serviceItem: ServiceInfo): PwaParams {
        val serviceParams = serviceItem.pwaParams ?: PwaParams()
        // Query parameters of the pending deeplink override the service's own PWA params.
        var tokenTypeKey = serviceParams.tokenType.key
        // The token type needs an integer value; a value such as "abc" keeps the service's key.
        _deferredDeeplinkLauncher.value?.second?.let { uri ->
            findQueryKey(uri, PWA_TOKEN_TYPE_QUERY_KEY, OLD_PWA_TOKEN_TYPE_QUERY_KEY)?.let { key ->
                uri.getQueryParameter(key)?.toIntOrNull()?.let { tokenTypeKey = it }
            }
        }
        var needLocation = serviceParams.needLocation
        _deferredDeeplinkLauncher.value?.second?.let { uri ->
            findQueryKey(uri, PWA_LOCATION_QUERY_KEY, OLD_PWA_LOCATION_QUERY_KEY)?.let { key ->
                needLocation = uri.getBooleanQueryParameter(key, needLocation)
            }
        }
        var needAppVersion = serviceParams.needAppVersion
        _deferredDeeplinkLauncher.value?.second?.let { uri ->
            findQueryKey(uri, PWA_APP_VERSION_QUERY_KEY, OLD_PWA_APP_VERSION_QUERY_KEY)?.let { key ->
                needAppVersion = uri.getBooleanQueryParameter(key, needAppVersion)
            }
        }
        var isTopBarHidden = serviceParams.isTopBarHidden
        _deferredDeeplinkLauncher.value?.second?.let { uri ->
            findQueryKey(uri, PWA_TOP_BAR_QUERY_KEY, OLD_PWA_TOP_BAR_QUERY_KEY)?.let { key ->
                isTopBarHidden = uri.getBooleanQueryParameter(key, isTopBarHidden)
            }
        }
        val tokenType = PwaTokenType.findByKey(tokenTypeKey)
        var needLocale = serviceParams.needLocale
        _deferredDeeplinkLauncher.value?.second?.let { uri ->
            findQueryKey(uri, PWA_LOCALE_QUERY_KEY, OLD_PWA_LOCALE_QUERY_KEY)?.let { key ->
                needLocale = uri.getBooleanQueryParameter(key, needLocale)
            }
        }
        var needOsVersion = serviceParams.needOsVersion
        _deferredDeeplinkLauncher.value?.second?.let { uri ->
            findQueryKey(uri, PWA_OS_VERSION_QUERY_KEY, OLD_PWA_OS_VERSION_QUERY_KEY)?.let { key ->
                needOsVersion = uri.getBooleanQueryParameter(key, needOsVersion)
            }
        }
        var topBarBackHidden = serviceParams.topBarBackHidden
        _deferredDeeplinkLauncher.value?.second?.let { uri ->
            findQueryKey(uri, PWA_BACK_QUERY_KEY, OLD_PWA_BACK_QUERY_KEY)?.let { key ->
                topBarBackHidden = uri.getBooleanQueryParameter(key, topBarBackHidden)
            }
        }
        var topBarHomeHidden = serviceParams.topBarHomeHidden
        _deferredDeeplinkLauncher.value?.second?.let { uri ->
            findQueryKey(uri, PWA_HOME_QUERY_KEY, OLD_PWA_HOME_QUERY_KEY)?.let { key ->
                topBarHomeHidden = uri.getBooleanQueryParameter(key, topBarHomeHidden)
            }
        }
        var adIdShare = serviceParams.adIdShare
        _deferredDeeplinkLauncher.value?.second?.let { uri ->
            findQueryKey(uri, PWA_AD_ID_QUERY_KEY)?.let { key ->
                adIdShare = uri.getBooleanQueryParameter(key, adIdShare)
            }
        }
        return PwaParams(
            needLocation,
            needAppVersion,
            isTopBarHidden,
            tokenType,
            needLocale,
            needOsVersion,
            topBarBackHidden,
            topBarHomeHidden,
            adIdShare
        )
    }

    /**
     * Drops every query name containing "append_" and every name in pwaQueryKeys, keeping the rest
     * in their first-seen order. For example, "svc?a=1&location=true&append_locale=1" becomes
     * "svc?a=1".
     */
    fun removePwaAppendParameters(url: String): String {
        val uri = Uri.parse(url)
        val queryParameterNames: Set<String> = uri.queryParameterNames
        val builder = uri.buildUpon().clearQuery()
        queryParameterNames.forEach {
            val shouldRemove = it.contains("append_") || pwaQueryKeys.contains(it)
            if (shouldRemove.not()) {
                // getQueryParameter returns only the first value, so a repeated name keeps one
                // value.
                builder.appendQueryParameter(it, uri.getQueryParameter(it))
            }
        }
        // The result is decoded, so percent-escapes in the kept values come back unescaped.
        return Uri.decode(builder.build().toString())
    }

    /**
     * Passes every argument unchanged to routeToService.
     */
    fun routeToHomeService(
        activity: Activity,
        serviceId: String,
        actionType: ServiceActionType?,
        title: String?,
        serviceReferralLink: String?,
        scope: CoroutineScope
    ) {
        routeToService(
            activity,
            serviceId,
            actionType,
            title,
            serviceReferralLink,
            scope
        )
    }

    /**
     * Returns without navigating when the id is not a Long or the service is not in the content.
     * Otherwise it sets the PWA params, action type, title and referral link on the found item
     * before navigating.
     */
    fun routeToService(
        activity: Activity,
        serviceId: String,
        actionType: ServiceActionType?,
        title: String?,
        serviceReferralLink: String?,
        scope: CoroutineScope
    ) {
        val serviceIdLong = serviceId.toLongOrNull() ?: return
        val serviceItem = findServiceInContent(serviceIdLong) ?: return
        serviceItem.pwaParams = updatePwaIfNeeded(serviceItem)
        actionType?.let { serviceItem.actionType = it }
        pendingDeeplinkTitle?.let { if (it.isNotEmpty()) serviceItem.title = it }
        // Applied after the pending title, so an explicit title overrides it.
        title?.let { serviceItem.title = it }
        // Strips PWA flag parameters so they are not passed on in the referral link.
        serviceReferralLink?.let { serviceItem.referralLink = removePwaAppendParameters(it) }
        superAppNavigator.navigateToService(activity, serviceItem, scope)
    }

    /**
     * Only stores the link; nothing launches until handleDeeplink(activity) is called.
     */
    fun setDeeplink(superappDeeplink: SuperappDeeplink, mayMainTab: Boolean = false) {
        pendingDeeplinkData = Pair(Uri.parse(superappDeeplink.deeplink), mayMainTab)
        pendingDeeplinkFlag = true
        pendingDeeplinkTitle = superappDeeplink.title
    }

    companion object {
        const val PWA_TOKEN_TYPE_QUERY_KEY = "token_type"

        const val OLD_PWA_TOKEN_TYPE_QUERY_KEY = "append_token_type"

        const val PWA_LOCATION_QUERY_KEY = "location"

        const val OLD_PWA_LOCATION_QUERY_KEY = "append_location"

        const val PWA_APP_VERSION_QUERY_KEY = "app_version"

        const val OLD_PWA_APP_VERSION_QUERY_KEY = "append_app_version"

        const val PWA_LOCALE_QUERY_KEY = "locale"

        const val OLD_PWA_LOCALE_QUERY_KEY = "append_locale"

        const val PWA_OS_VERSION_QUERY_KEY = "os_version"

        const val OLD_PWA_OS_VERSION_QUERY_KEY = "append_os_version"

        const val PWA_BACK_QUERY_KEY = "top_bar_back_hidden"

        const val OLD_PWA_BACK_QUERY_KEY = "append_top_bar_back_hidden"

        const val PWA_HOME_QUERY_KEY = "top_bar_home_hidden"

        const val OLD_PWA_HOME_QUERY_KEY = "append_top_bar_home_hidden"

        const val PWA_AD_ID_QUERY_KEY = "top_bar_home_hidden"

        const val PWA_TOP_BAR_QUERY_KEY = "top_bar_hidden"

        const val OLD_PWA_TOP_BAR_QUERY_KEY = "append_top_bar_hidden"

        /**
         * New-style names removed by removePwaAppendParameters; the legacy names are already
         * caught by its "append_" substring check.
         */
        private val pwaQueryKeys = listOf(
            PWA_LOCATION_QUERY_KEY,
            PWA_APP_VERSION_QUERY_KEY,
            PWA_TOP_BAR_QUERY_KEY,
            PWA_TOKEN_TYPE_QUERY_KEY,
            PWA_LOCALE_QUERY_KEY,
            PWA_OS_VERSION_QUERY_KEY,
            PWA_BACK_QUERY_KEY,
            PWA_HOME_QUERY_KEY
        )

        // Returns the first of the given keys that is present in the uri's query.
        private fun findQueryKey(uri: Uri, vararg keys: String): String? {
            // Keys are tried in the order given, so the first argument takes priority.
            for (key in keys) {
                if (uri.queryParameterNames.contains(key)) {
                    return key
                }
            }
            return null
        }
    }
}
