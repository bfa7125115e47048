/*
 * Routes superapp navigation requests to a router supplied after construction, to the home pager
 * tab navigator, and to two shared flows. In navigateToService, icon-in-icon and banner-in-icon
 * services go out on their flows. Other services branch on action type to open a cab screen, a
 * PWA, a native screen or an external link. Calls that go through the router do nothing until
 * setNavigatorRouter has been called, and after that they use the latest router set.
 */
package deeplink6

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import app.pwa.PwaBridgeOptionsProvider
import app.pwa.PwaService
import homepager.interactor.SuperAppRouter
import app.coachmark.BannerInIconService
import app.coachmark.IconInIconService
import app.superapp.navigation.ServiceInfo
import pn.HomePagerTabNavigator
import app.superapp.usecase.NavigateToPwaHelper
import app.ui.extensions.openExternalLink
import cab.snapp.core.infra.location.LocationService
import cab.tallano.superapp.homepager.SuperAppTab
import cab.tallano.superapp.homepager.data.ServiceActionType
import cab.tallano.superapp.homepager.data.ServiceType
import crashlytics.CrashlyticsLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import locale.LocaleManager

class SuperAppNavigator @Inject constructor(
    private val crashlytics: CrashlyticsLogger,
    private val superAppTabs: HomePagerTabNavigator,
    private val navigateToPwaHelper: NavigateToPwaHelper,
    private val localeManager: LocaleManager,
    private val locationManager: LocationService,
) : app.superapp.api.SuperAppNavigator {

    /**
     * Null until setNavigatorRouter is called; while it is null, each router?. call below is
     * skipped with no error.
     */
    private var router: SuperAppRouter? = null

    /**
     * With no replay, a service emitted while nothing collects is lost. The single extra slot with
     * DROP_OLDEST means tryEmit always succeeds: if a collector has not yet taken the previous
     * service, that older one is dropped for the newer.
     */
    private val routeToIconFlow = MutableSharedFlow<IconInIconService>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Same buffering as routeToIconFlow, so a slow collector gets only the newest pending banner
     * service.
     */
    private val routeToBannerFlow = MutableSharedFlow<BannerInIconService>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The service type goes under the SERVICE_TYPE key of the bundle handed to the router; nothing
     * opens when no router is set.
     */
    private fun navigateToCab(activity: Activity, serviceType: Int) {
        val bundle = Bundle().apply { putInt("SERVICE_TYPE", serviceType) }
        router?.routeToCabActivity(activity, bundle)
    }

    /**
     * Falls back to HOME when the tab navigator reports no tab for this activity.
     */
    override fun getCurrentTab(activity: Activity): SuperAppTab = superAppTabs.getCurrentTab(activity) ?: SuperAppTab.HOME

    /**
     * Each read wraps the same underlying flow in a read-only view, so collectors cannot emit into
     * it.
     */
    override val routeToBannerInIconFlow: Flow<BannerInIconService>
        get() = routeToBannerFlow.asSharedFlow()

    override val routeToIconInIconFlow: Flow<IconInIconService>
        get() = routeToIconFlow.asSharedFlow()

    override fun navigateByNavResId(navResId: Int, bundle: Bundle?) {
        router?.routeByNavResId(navResId, bundle)
    }

    override fun navigateToAppUpdate(deeplink: Uri) {
        router?.navigateToAppUpdate(deeplink)
    }

    override fun navigateToCreatePassKey() {
        router?.navigateToCreatePassKey()
    }

    override fun navigateToGuide(deeplinkUri: String) {
        router?.navigateToGuide(deeplinkUri)
    }

    override fun navigateToMessageCenter() {
        router?.navigateToMessageCenter()
    }

    override fun navigateToPassKeyManagement() {
        router?.navigateToPassKeyManagement()
    }

    override fun navigateToReferral(deeplinkUri: String) {
        router?.navigateToReferral(deeplinkUri)
    }

    override fun navigateToService(activity: Activity, service: ServiceInfo, scope: CoroutineScope) {
        when (service) {
            // Icon-in-icon and banner-in-icon services are handled by the collectors of these flows
            is IconInIconService -> {
                routeToIconFlow.tryEmit(service)
            }

            is BannerInIconService -> {
                routeToBannerFlow.tryEmit(service)
            }

            else -> {
                // Only the three cab types, PWA, NATIVE, BROWSER and DEEP_LINK act here; any other
                // action type does nothing.
                when (service.actionType) {
                    // Each cab action type passes its own fixed number to navigateToCab, which
                    // stores it in the bundle unchanged.
                    ServiceActionType.CAB_ECO -> navigateToCab(activity, 1)
                    ServiceActionType.CAB_BIKE -> navigateToCab(activity, 7)
                    ServiceActionType.CAB_BOX -> navigateToCab(activity, 5)
                    // The PWA service is built from the slug and takes the referral link, title
                    // and params. The helper is called only when a router is set, and it runs in
                    // the caller's scope.
                    ServiceActionType.PWA -> PwaService(service.slug).apply {
                        referralLink = service.referralLink
                        title = service.title
                        pwaParams = service.pwaParams
                    }.let {
                        router?.also { routerImp ->
                            navigateToPwaHelper.navigate(activity, routerImp, it, scope)
                        }
                    }

                    // The travel ventures open their own activities; another NATIVE service with a
                    // null referralLink opens nothing.
                    ServiceActionType.NATIVE -> when (service.type) {
                        // These three venture types go to the venture activity with their type and
                        // referral link, even when that link is null.
                        ServiceType.FLIGHT, ServiceType.DOMESTIC_HOTEL, ServiceType.TRIP_ROOM_LAUNCHER ->
                            router?.routeToVentureActivity(activity, service.type, service.referralLink)

                        else -> service.referralLink?.let {
                            router?.routeNativePageDeepLink(activity, it)
                        }
                    }

                    // Both action types open referralLink as an external link; a null or empty
                    // link opens nothing.
                    ServiceActionType.BROWSER, ServiceActionType.DEEP_LINK -> {
                        val originalUrl = service.referralLink
                        if (!originalUrl.isNullOrEmpty()) {
                            // Failures that openExternalLink reports through its callback are
                            // logged as non-fatal.
                            Uri.parse(originalUrl).buildUpon().apply {
                                val pwaParams = service.pwaParams
                                // Extra parameters are collected only when pwaParams is present,
                                // asking for location and app version as its flags say. A null
                                // result from either side becomes an empty map, so the link opens
                                // with no added parameters.
                                val params = if (pwaParams != null) {
                                    PwaBridgeOptionsProvider.collectParams(
                                        locationManager = locationManager,
                                        localeManager = localeManager,
                                        needLocation = pwaParams.needLocation,
                                        needAppVersion = pwaParams.needAppVersion
                                    )
                                } else {
                                    null
                                } ?: emptyMap()
                                // Each pair is appended after any query the link already has,
                                // encoded by the Uri builder; a key already in the link is added
                                // again, not replaced.
                                params.forEach { (key, value) ->
                                    appendQueryParameter(key, value)
                                }
                            }.also { uri ->
                                activity.openExternalLink(uri.toString()) { throwable ->
                                    crashlytics.logNonFatalException(throwable)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
        // This runs after every branch, even one that opened nothing, and only when the activity
        // has a home pager interactor.
        superAppTabs.getHomePagerInteractor(activity)?.dismissVpnSnackbarAndReportGoToService()
    }

    override fun navigateToTab(activity: Activity, superAppTab: SuperAppTab) {
        superAppTabs.navigateToTab(activity, superAppTab)
    }

    override fun navigateToUserBadge(deeplinkUri: String) {
        router?.navigateToUserBadge(deeplinkUri)
    }

    override fun onPwaRouteErrorFlow(): Flow<app.superapp.api.SuperAppNavigator.ActivityUnit> {
        return navigateToPwaHelper.onPwaRouteErrorObservable
    }

    override fun setCurrentTab(activity: Activity, tab: SuperAppTab) {
        superAppTabs.setCurrentTab(activity, tab)
    }

    /**
     * Replaces any previous router; every later router call uses this one.
     */
    override fun setNavigatorRouter(superAppRouter: SuperAppRouter) {
        router = superAppRouter
    }

    companion object
}
