package cab.snapp.superapp.units.home

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import cab.tallano.arch.protocol.BaseController
import cab.tallano.arch.protocol.BaseInteractor
import app.base.FeatureComponentProvider
import cab.snapp.core.data.data_managers.ride.contract.SuperRideContract
import locale.LocaleManager
import cab.snapp.core.infra.location.ILocationActivity
import cab.snapp.core.infra.location.TallanoLocationManager
import cab.snapp.core.infra.location.TallanoLocationUtils
import cab.tallano.core.navigation.TallanoNavigator
import cab.snapp.extensions.isUserConnectedToNetwork
import cab.snapp.extensions.openExternalLink
import cab.snapp.report.crashlytics.Crashlytics
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.snapp.smapp.SmappModule
import cab.snapp.snapplocationkit.model.NullLocation
import cab.tallano.superapp.R
import cab.snapp.superapp.data.SuperAppDataManager
import cab.tallano.superapp.data.SuperAppDynamicCardsDataManager
import cab.tallano.superapp.data.SuperAppHomeDataManager
import cab.snapp.superapp.data.SuperAppPwaConfig
import cab.tallano.superapp.data.SuperAppServicesDataManager
import cab.tallano.superapp.data.models.home.banners.HomeDynamicCards
import cab.tallano.superapp.data.models.home.service.HomeService
import cab.tallano.superapp.deeplink.SuperAppDeeplinkManager
import cab.snapp.superapp.di.SuperAppComponent
import cab.snapp.superapp.units.SuperAppTabsContract
import cab.tallano.webview.snappwebview.TallanoWebView
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject

class HomeInteractor : BaseInteractor<HomeRouter, HomePresenter>() {

    @Inject
    lateinit var tallanoLocationDataManager: TallanoLocationManager

    @Inject
    lateinit var superAppPwaConfig: SuperAppPwaConfig

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var superAppDataManager: SuperAppDataManager

    @Inject
    lateinit var tallanoNavigator: TallanoNavigator

    @Inject
    lateinit var crashlytics: Crashlytics

    @Inject
    lateinit var superRideContract: SuperRideContract

    @Inject
    lateinit var superAppHomeDataManager: SuperAppHomeDataManager

    @Inject
    lateinit var smappModule: SmappModule

    @Inject
    lateinit var superAppDeeplinkManager: SuperAppDeeplinkManager

    @Inject
    lateinit var superAppDynamicCardsDataManager: SuperAppDynamicCardsDataManager

    @Inject
    lateinit var superAppServicesDataManager: SuperAppServicesDataManager

    private var rideUpdateDisposable: Disposable? = null
    var homeContentIsFull = false

    private var currentLocationDisposable: Disposable? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Fields are injected only when an activity exists and its application context provides a
        // SuperAppComponent; the other lateinit fields rely on this having run.
        if (activity != null) {
            ((activity?.applicationContext as? FeatureComponentProvider)?.superAppComponent() as? SuperAppComponent)
                ?.inject(this)
            // While onboarding is on screen, the location request waits until onboarding is
            // closed, so the permission prompt does not appear over it.
            if (controller?.overtheMapNavigationController?.currentDestination?.id == R.id.superAppOnboardingController) {
                addDisposable(
                    superAppDataManager.onboardingClosedObservable.subscribe({
                        requestUserLocation()
                    }, {
                    })
                )
            } else requestUserLocation()
            addDisposable(
                superAppDeeplinkManager.tabSelectObservable.subscribe({
                    // Clears the over-the-map destination before asking the parent tabs interactor
                    // to switch tab.
                    router?.routeToEmpty()
                    (controller?.parentFragment as? BaseController<*, *, *, *>)?.controllerInteractor?.let { interactor ->
                        if (interactor is SuperAppTabsContract) {
                            interactor.setCurrentTab(it)
                        }
                    }
                }, {
                })
            )
            addDisposable(
                superAppDeeplinkManager.serviceSelectObservable.subscribe({ it ->
                    serviceSelected(it, true)
                }, {
                })
            )
            addDisposable(
                superAppDataManager.returnToHomeObservable.subscribe {
                    getHomeContent()
                }
            )

            presenter?.init()
            presenter?.showShimmers()

            // Any earlier ride subscription is disposed before being replaced, so only one
            // observer forwards ride state to the presenter.
            rideUpdateDisposable?.dispose()
            rideUpdateDisposable = superAppHomeDataManager.rideUpdate.subscribe({
                it?.let { state -> presenter?.onRideDataReady(state) }
            }, {
            })
            // Also registered with the unit so it is released together with the other
            // subscriptions.
            rideUpdateDisposable?.let { addDisposable(it) }
        }
    }

    override fun onUnitPause() {
        super.onUnitPause()
        // Pausing dismisses the services bottom sheet so it is not left open when the unit
        // resumes.
        presenter?.cancelSuperAppServicesBottomSheet()
    }

    override fun onUnitResume() {
        super.onUnitResume()
        // Home content is fetched again on every resume, not only on creation.
        getHomeContent()
    }

    @SuppressLint("MissingPermission")
    fun hasNoConnection(): Boolean {
        // Besides returning the result, shows the no-connection state through the presenter
        // whenever the device is offline.
        return if (!activity.isUserConnectedToNetwork()) {
            presenter?.onNoInternetConnection()
            true
        } else {
            false
        }
    }

    fun getHomeContent() {
        addDisposable(
            superAppHomeDataManager.homeContentItems.subscribe({
                // Once any content has arrived, the flag stays true, so later fetch errors keep
                // the user on this screen.
                homeContentIsFull = true
                presenter?.onHomeContentProvided(it)

                // Pending deeplinks are handled only after the presenter has received home
                // content.
                superAppDeeplinkManager.handleDeeplink()

                val currentDestination = controller?.overtheMapNavigationController?.currentDestination
                // Card visibility, analytics and the coach mark run only when home is the visible
                // destination or nothing is on top of it.
                if (currentDestination == null || currentDestination.id == R.id.homeNavHost) {
                    presenter?.findVisibleDynamicCards()
                    presenter?.reportHomeShowToAppMetrica()
                    presenter?.showBottomBarCoachMark()
                }
            }, {
                // Only when no content has ever been shown does an error fall back to the cab
                // activity, and the pending deeplink is dropped at that point.
                if (!homeContentIsFull) {
                    router?.finishSuperAppAndRouteToCabActivity(activity, tallanoNavigator)
                    superAppDeeplinkManager.removeDeeplink()
                }
            })
        )
    }

    /**
     * An empty or null banner list is treated like a failure and removes the cards. On failure the
     * request object itself is marked and removed, because no response exists.
     */
    fun fetchDynamicCards(homeDynamicCards: HomeDynamicCards) {
        synchronized(this){
            addDisposable(
                superAppDynamicCardsDataManager.getHomePageDynamicCards(homeDynamicCards).subscribe({ response ->
                    if (response.banners.isNullOrEmpty()) {
                        presenter?.let {
                            // error state
                            response.state = 4
                            it.onDynamicCardsRemove(response)
                        }
                    } else {
                        presenter?.let {
                            // success state
                            response.state = 3
                            it.onDynamicCardsUpdate(response)
                        }
                    }
                }, {
                    presenter?.let {
                        // error state
                        homeDynamicCards.state = 4
                        it.onDynamicCardsRemove(homeDynamicCards)
                    }
                    crashlytics.logNonFatalException(it, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                })
            )
        }
    }

    fun routeToCab(serviceType: Int) {
        val args = Bundle()
        args.putInt("SERVICE_TYPE", serviceType)
        router?.routeToCabActivity(activity, args, tallanoNavigator)
    }

    /**
     * Token is null until home content has been loaded, and payload is always null.
     */
    fun createBundle(serviceId: Int, deepLink: String?): Bundle {
        val bundle = Bundle()
        bundle.putString("token", superAppDataManager.homeContent?.token)
        bundle.putString("locale", localeManager.getRealCurrentActiveLocaleString())
        bundle.putString("payload", null)
        bundle.putString("deep_link", deepLink)
        bundle.putInt("service_id", serviceId)
        bundle.putString("app_version", "7.0.0")
        return bundle
    }

    fun isGallaRo(): Boolean {
        return superRideContract.hasAnyOnGoingRide()
    }

    fun onRideStateActionButtonClicked() {
        val rideSummary = superRideContract.recreateAndGetRideSummary()
        // Payment takes precedence over driver contact. Rides that are free or paid in cash skip
        // payment routing.
        if (!rideSummary.rideIsFree() && superRideContract.shouldHandlePayment() && !rideSummary.ridePaymentEntity.userWantsToPayCash) {
            router?.routeToPaymentUnitInCabActivity(activity, tallanoNavigator)
        } else if (superRideContract.shouldHandleDriverInfo()
            || superRideContract.shouldHandleDriverContact()
        ) {
            activity?.let {
                router?.routToDialer(it, superRideContract.rideSummary.driverCellphone)
            }
        } else {
            onRideStateActionCardClicked()
        }
        // Reported for every branch, including the fallback to the ride card.
        superRideContract.reportRideActionButtonClicksAnalyticsEvent("SuperApp", "GallaRo")
    }

    fun onRideStateActionCardClicked() {
        router?.routeToCabActivity(activity, null, tallanoNavigator)
        superRideContract.reportRideStateAnalyticsEvent("GallaRo", "SuperApp")
    }

    fun requestEditLocationSetting(status: Exception?) {
        val nonNullActivity = activity
        if (nonNullActivity != null && nonNullActivity is ILocationActivity) {
            tallanoLocationDataManager.requestEditLocationSetting(nonNullActivity, status, 1008)
        }
    }

    @Synchronized
    fun requestUserLocation() {
        val nonNullActivity = activity
        if (nonNullActivity != null && nonNullActivity is ILocationActivity) {
            // Only the first call subscribes. Later calls refresh the existing stream so that
            // subscriptions do not pile up, and @Synchronized keeps this check-then-set atomic.
            if (currentLocationDisposable == null) {
                currentLocationDisposable = tallanoLocationDataManager.getLocationObservable(
                    activity as ILocationActivity,
                    true
                ).subscribe({
                    // Only NullLocation emissions are handled here, and valid locations need no
                    // action in this subscriber.
                    if (it is NullLocation) {
                        TallanoLocationUtils.presentNullLocation(
                            presenter,
                            it,
                            tallanoLocationDataManager.isLocationEnabled
                        )
                    }
                }).also { addDisposable(it) }
            } else {
                tallanoLocationDataManager.refreshLocation(
                    activity as ILocationActivity,
                    true
                )
            }
        }
    }

    fun serviceSelected(service: HomeService, deeplink: Boolean = false) {
        // Clears any over-the-map destination before routing to a service.
        router?.routeToEmpty()
        when (service.type) {
            CAB_SERVICE_TYPE -> {
                routeToCab(1)
            }
            BOX_SERVICE_TYPE -> {
                routeToCab(5)
            }
            CAB_TSP_SERVICE_TYPE -> {
                routeToCab(7)
            }
            VIEW_TYPE_PWA -> {
                // Stored before the web view is built, ahead of the config options that are read
                // next.
                superAppPwaConfig.homeService = service
                val webView = TallanoWebView.Builder(activity)
                    .allowWebContentDebugging()
                    .allowGeolocationPermission()
                    .withFilePicker()
                    .internalUrlOptions(superAppPwaConfig.internalUrlOptions)
                    .queryParamOptions(superAppPwaConfig.queryParamOptions)
                    .jsFunctionOptions(superAppPwaConfig.jsFunctionOptions)
                    .apply {
                        // Toolbar options are applied only when configured.
                        superAppPwaConfig.toolbarOptions?.apply {
                            toolbarOptions(this)
                        }
                    }
                    .locale(Locale(localeManager.getCurrentActiveLocaleLanguageString()))
                    .build()

                router?.routeToPwa(webView, superAppPwaConfig.url)
            }
            SMAPP_TYPE -> {
                // The referral link is forwarded only for selections that come from a deeplink.
                val referralLink = if (deeplink) service.referralLink else null
                var serviceId = service.id.toInt()
                when (serviceId) {
                    SERVICE_TYPE_FLIGHT -> {
                        val bundle = createBundle(serviceId, referralLink)
                        router?.routeToFlightActivity(bundle)
                    }
                    SERVICE_TYPE_HOTEL -> {
                        val bundle = createBundle(serviceId, referralLink)
                        router?.routeToHotelActivity(bundle)
                    }
                    SERVICE_TYPE_INTERNET_PACKAGE -> {
                        // Network-backed controllers open only when connected. Flight, hotel and
                        // trip do not check connectivity.
                        if (!hasNoConnection()) router?.routeToInternetPackageController()
                    }
                    SERVICE_TYPE_INTERNET_PACKAGE_V2 -> {
                        if (!hasNoConnection()) router?.routeToInternetPackageControllerV2()
                    }
                    SERVICE_TYPE_SIM_CHARGE -> {
                        if (!hasNoConnection()) router?.routeToSimChargeController()
                    }
                    SERVICE_TYPE_TRIP -> {
                        // For deeplink trips, the deeplink's service id replaces 33 in the bundle
                        // when one is present.
                        if (deeplink) {
                            superAppDeeplinkManager.serviceIdFromDeeplink?.let {
                                serviceId = it.toInt()
                            }
                        }
                        val bundle = createBundle(serviceId, referralLink)
                        router?.routeToTripAndRoomLauncherActivity(bundle)
                    }
                    SERVICE_TYPE_BILL_PAYMENT -> {
                        if (!hasNoConnection()) router?.routeToBillPaymentController()
                    }
                }
            }
            LINK_TYPE, FEEDBACK_TYPE -> {
                // Null or empty links are ignored. PWA parameters are appended as query
                // parameters, and failures to open the link are logged as non-fatal.
                service.referralLink?.let {
                    if (it.isNotEmpty()) {
                        val uriWithParams = Uri.parse(it)
                            .buildUpon()
                        service.pwa?.apply {
                            superAppPwaConfig.collectParams(needLocation, needAppVersion)?.forEach {
                                uriWithParams.appendQueryParameter(it.key, it.value)
                            }
                        }
                        activity.openExternalLink(uriWithParams.toString()) {
                            crashlytics.logNonFatalException(it, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                        }
                    }
                }
            }
        }
    }

    /**
     * The first group matches service.type and the SERVICE_TYPE_* group matches service.id within
     * SMAPP_TYPE. Values such as 2 and 4 appear in both groups because they are compared against
     * different fields.
     */
    companion object {
        const val CAB_SERVICE_TYPE = 1
        const val SMAPP_TYPE = 5
        const val CAB_TSP_SERVICE_TYPE = 3
        const val BOX_SERVICE_TYPE = 2
        const val VIEW_TYPE_PWA = 4
        const val LINK_TYPE = 6
        const val FEEDBACK_TYPE = 7
        private const val SERVICE_TYPE_FLIGHT = 2
        private const val SERVICE_TYPE_HOTEL = 12
        private const val SERVICE_TYPE_SIM_CHARGE = 4
        private const val SERVICE_TYPE_TRIP = 33
        private const val SERVICE_TYPE_INTERNET_PACKAGE = 16
        private const val SERVICE_TYPE_BILL_PAYMENT = 18
        private const val SERVICE_TYPE_INTERNET_PACKAGE_V2 = 30
    }
}
