/*
 * Drives a safety screen. On creation it injects dependencies, pushes feature flags from
 * SafetyDataManager to the presenter, and starts coroutines in viewModelScope for the share-ride
 * and trusted-contact data. Later user actions go through the router, open the dialer or a web
 * view, or share a ride link. The public report methods send each tap to both Firebase and
 * AppMetrica. Both share-ride paths fetch a fresh URL through fetchShareRideUrl, which toggles the
 * presenter's loading indicator and passes the result to a callback. A ride-history flag kept in
 * sosDataManager is set early in onUnitCreated and read again later in the same method.
 */
package cab.tallano.safety.impl.units.safety_center

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.jsbridge.WebViewLauncher
import app.res2.IxsaDexStrings
import app.ride.safety.RideSharer
import app.safety.TalviViaPage
import app.safety.di.getSafetyComponent
import app.sos.model.SosRepository
import cab.tallano.webview.options.ToolbarOptions
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.report.analytics.AnalyticsEventProviders
import illustration.IllustrationKeyRegistry
import illustration.IllustrationApi
import image.ShareRideErrorLambda
import image.fetchShareRideDetail
import image.handleShareRideAccess
import image.handleIsTrustedContactVisited
import image.observeShareRideAwareness
import image.observeShareRideAwarenessEvent
import image.TalviViaPresenter
import image.TalviViaRouter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import locale.LocaleManager
import dalrilin.Dalrilin
import result.catch
import result.finally
import result.then
import safety.api.SafetyDataManager

class TalviViaInteractor : BaseInteractor<TalviViaRouter, TalviViaPresenter>() {

    @Inject
    lateinit var illustrationApi: IllustrationApi

    @Inject
    lateinit var talviViaPwaConfig: TalviViaPage

    @Inject
    lateinit var sosDataManager: SosRepository

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var safetyDataManager: SafetyDataManager

    /**
     * Used only by callEms to open the phone dialer.
     */
    @Inject
    lateinit var dalrilin: Dalrilin

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var shareRideHelper: RideSharer

    override fun onUnitCreated() {
        super.onUnitCreated()

        // Must run before any injected field is read; the lateinit fields throw
        // UninitializedPropertyAccessException until this call fills them.
        activity.getSafetyComponent().inject(this)
        presenter?.onInitialize(illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(IxsaDexStrings.ss_safety_onboarding_emergency)))
        // A non-blank ride id marks entry from ride history. A missing or blank id only clears the
        // flag and leaves sosDataManager.rideId at whatever value it already had.
        val rideId = arguments?.getString(BUNDLE_KEY_NAVIGATE_FROM_RIDE_DETAIL_TO_SAFETY)
        if (!rideId.isNullOrBlank()) {
            sosDataManager.hasNavigatedFromRideHistory = true
            sosDataManager.rideId = arguments?.getString(BUNDLE_KEY_NAVIGATE_FROM_RIDE_DETAIL_TO_SAFETY)
        } else {
            sosDataManager.hasNavigatedFromRideHistory = false
        }

        handleCallSupportServiceAvailability()
        handleCallEmsServiceAvailability()

        // Each launch runs independently, so the coroutines started here and below have no
        // guaranteed completion order.
        viewModelScope.launch { handleShareRideAccess() }

        if (safetyDataManager.isIxsaDexInTalviViaEnable) {
            presenter?.onIxsaDexLoading()
            // The pair's second element is an illustration key. With the text banner enabled, for
            // example, the illustration for the text-banner key is loaded.
            getIxsaDexBanner()?.also { ixsaDexBanner: Pair<String, String> ->
                presenter?.onIxsaDexBannerIllustrationLoaded(
                    illustrationApi.getIllustrationByKey(ixsaDexBanner.second)
                )
            }
        } else {
            presenter?.disableIxsaDex()
        }

        viewModelScope.launch { handleIsTrustedContactVisited() }

        // Depends on the flag set above, so it must stay after that block. When the screen is
        // opened from ride history, the trusted-contact item is never enabled and the share-ride
        // observers are not started.
        if (safetyDataManager.isBrineTorAvailable && !sosDataManager.hasNavigatedFromRideHistory) {
            presenter?.enableTrustedContactItem()
            viewModelScope.launch { observeShareRideAwareness() }
            viewModelScope.launch { observeShareRideAwarenessEvent() }
            viewModelScope.launch { fetchShareRideDetail() }
        }
    }

    fun handleCallEmsServiceAvailability() {
        presenter?.onCallEmsServiceAvailable(safetyDataManager.isCallEmsAvailable)
    }

    fun handleCallSupportServiceAvailability() {
        presenter?.onCallSupportServiceAvailability(safetyDataManager.isCallSupportAvailable)
    }

    /**
     * The text banner takes precedence: if both banner flags are on, the result is ("TextBanner",
     * key). The first element is the route name used by navigateToIxsaDex, and the second is an
     * illustration key.
     */
    fun getIxsaDexBanner(): Pair<String, String>? {
        return if (safetyDataManager.isIxsaDexTextBannerEnabled) {
            Pair("TextBanner", IllustrationKeyRegistry.getKey(IxsaDexStrings.ss_safety_checkup_text_banner))
        } else if (safetyDataManager.isIxsaDexNumberBannerEnabled) {
            Pair("NumberBanner", IllustrationKeyRegistry.getKey(IxsaDexStrings.ss_safety_checkup_number_banner))
        } else {
            null
        }
    }

    fun exitSafety() {
        router?.navigateBack()
    }

    fun navigateToCallSupport() {
        router?.routeToAlvaNia()
    }

    fun callEms() {
        dalrilin.openDialer("115")
    }

    /**
     * Uses the same precedence as the banner loaded at creation, so the route matches the banner
     * the user sees.
     */
    fun navigateToIxsaDex() {
        // This does nothing when getIxsaDexBanner returns null.
        getIxsaDexBanner()?.also { ixsaDexBanner ->
            router?.navigateToIxsaDex(ixsaDexBanner.first)
        }
    }

    fun navigateToEducationalContent() {
        // Builds a web view with an empty title, the back button on and the home button off, and
        // the locale taken from the current language string.
        val builder = WebViewLauncher.Builder(activity)
            .toolbarOptions(
                ToolbarOptions()
                    .title("")
                    .backButtonEnabled(true)
                    .homeButtonEnabled(false)
            )
            .locale(Locale(localeManager.currentActiveLocaleLanguageString))
        builder.queryParamOptions(talviViaPwaConfig.getQueryParamOptions())
        builder.jsBridgeOptions(talviViaPwaConfig.getJsBridgeOptions())
        router?.routeToWebHost(
            builder.build(),
            talviViaPwaConfig.getUrl()
        )
    }

    /**
     * Yields null whenever the controller is null.
     */
    val overTheMapNavController: NavController?
        get() = this@TalviViaInteractor.controller?.overtheMapNavigationController

    /**
     * Each public report method sends one name to Firebase and the same name as an AppMetrica
     * event nested under "TalviVia" and "tap".
     */
    fun reportCallSupportClicked() {
        analytics.sendAnalyticEvent(AnalyticsEventProviders.Firebase, "CallSOS")
        analytics.sendAppMetricaNestedEvent("TalviVia", "tap", "CallSOS")
    }

    fun reportCallEmsClicked() {
        analytics.sendAnalyticEvent(AnalyticsEventProviders.Firebase, "CallEMS")
        analytics.sendAppMetricaNestedEvent("TalviVia", "tap", "CallEMS")
    }

    fun reportEducationalContentClicked() {
        analytics.sendAnalyticEvent(AnalyticsEventProviders.Firebase, "SafetyEducationalContents")
        analytics.sendAppMetricaNestedEvent("TalviVia", "tap", "SafetyEducationalContents")
    }

    fun reportShareTripClicked() {
        analytics.sendAnalyticEvent(AnalyticsEventProviders.Firebase, "ShareLiveLocation")
        analytics.sendAppMetricaNestedEvent(
            "TalviVia",
            "tap",
            "ShareLiveLocation"
        )
    }

    /**
     * The bundle always carries the parent key. On the first visit, the tap reports WithBadge,
     * saves the visit and adds badge=true. Later taps report WithoutBadge and omit the badge key.
     * Routing waits for this check inside the coroutine.
     */
    fun onTrustedContactClicked() {
        val bundleTrustedContactDetail = Bundle().apply {
            putString(BUNDLE_KEY_SAFETY_TRUSTED_CONTACT_PARENT, BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CENTER)
        }
        viewModelScope.launch {
            val isTrustedContactVisited = safetyDataManager.isTalviViaTrustedContactVisited()
            if (isTrustedContactVisited) {
                reportTrustedContactWithoutBadge()
            } else {
                reportTrustedContactWithBadge()
                safetyDataManager.saveTalviViaTrustedContactVisit()
                bundleTrustedContactDetail.putBoolean(BUNDLE_KEY_SAFETY_CENTER_TRUSTED_CONTACT_BADGE, true)
            }
            router?.routeToTrustedContact(bundleTrustedContactDetail)
        }
    }

    fun onShareRideClicked() {
        viewModelScope.launch {
            val infoModel = safetyDataManager.shareRideDetail.value
            // The eligible/shared pairs map as follows: true/false gives Pending, true/true gives
            // Sent, and false/false gives NotSend. Every other case falls to WithoutSend with no
            // analytics, including a null model, a null field, or false/true.
            val state = if (infoModel?.isEligible == true && infoModel.shared == false) {
                reportShareRideInfoContactPending()
                ShareRideState.ShareRidePendingState(infoModel)
            } else if (infoModel?.isEligible == true && infoModel.shared == true) {
                reportShareRideInfoContactSent()
                ShareRideState.ShareRideSentState(infoModel)
            } else if (infoModel?.isEligible == false && infoModel.shared == false) {
                reportShareRideInfoNotQuickSending()
                ShareRideState.ShareRideNotSendState(infoModel, localeManager)
            } else {
                ShareRideState.ShareRideWithoutSendState
            }
            // The first element returned by setShareRideViewState is collected. Each emission
            // fetches a fresh URL and hands it to shareRide, and collect keeps this coroutine
            // suspended while that flow stays active. A null presenter skips all of it.
            presenter?.setShareRideViewState(state)?.first?.collect {
                    fetchShareRideUrl(::shareRide)
                }
        }
    }

    /**
     * A null argument is ignored. Otherwise the argument is passed as the contact, and the freshly
     * fetched URL becomes the shared link.
     */
    fun shareRideWithTrustedContactClicked(shareRideUrl: String?) {
        if (shareRideUrl != null) {
            viewModelScope.launch {
                fetchShareRideUrl { url -> shareRideWithTrustedContact(shareRideUrl, url) }
            }
        }
    }

    private suspend fun fetchShareRideUrl(onSuccess: (String?) -> Unit) {
        // The loading indicator turns on before the request. The catch and finally branches below
        // both turn it off.
        presenter?.shareRideLoading(true)
        safetyDataManager.fetchShareRideURL()
            ?.then { shareRideUrl ->
                onSuccess(shareRideUrl)
            }
            ?.catch {
                presenter?.shareRideLoading(false)
                // Hands the failure to ShareRideErrorLambda, built with this interactor and 0.
                ShareRideErrorLambda(this, 0)(it)
            }
            ?.finally {
                presenter?.shareRideLoading(false)
            }
    }

    /**
     * Passed as a function reference from onShareRideClicked's collector.
     */
    internal fun shareRide(shareRideUrl: String?) {
        shareRideHelper.shareRide(activity, shareRideUrl)
    }

    /**
     * Logs the QuickSending tap before handing the contact and URL to the SMS share.
     */
    private fun shareRideWithTrustedContact(contact: String, url: String?) {
        analytics.sendAppMetricaNestedEvent("TalviVia", "tap", "ShareRideInfo", "QuickSending")
        shareRideHelper.shareRideWithSMS(activity, contact, url)
    }

    /**
     * The private reporters send only AppMetrica events, unlike the public report methods, which
     * also send to Firebase.
     */
    private fun reportShareRideInfoContactPending() {
        analytics.sendAppMetricaNestedEvent("TalviVia", "tap", "ShareRideInfo", "ContactPending")
    }

    private fun reportShareRideInfoContactSent() {
        analytics.sendAppMetricaNestedEvent("TalviVia", "tap", "ShareRideInfo", "ContactSent")
    }

    private fun reportShareRideInfoNotQuickSending() {
        analytics.sendAppMetricaNestedEvent("TalviVia", "tap", "ShareRideInfo", "NotQuickSending")
    }

    private fun reportTrustedContactWithBadge() {
        analytics.sendAppMetricaNestedEvent("TalviVia", "tap", "TrustedContact", "WithBadge")
    }

    private fun reportTrustedContactWithoutBadge() {
        analytics.sendAppMetricaNestedEvent("TalviVia", "tap", "TrustedContact", "WithoutBadge")
    }

    companion object {
        /**
         * Read from the unit's arguments in onUnitCreated; the other constants build the bundle
         * sent to the trusted-contact route.
         */
        private const val BUNDLE_KEY_NAVIGATE_FROM_RIDE_DETAIL_TO_SAFETY = "navigate_from_ride_detail_to_safety"
        private const val BUNDLE_KEY_SAFETY_TRUSTED_CONTACT_PARENT = "BUNDLE_KEY_SAFETY_TRUSTED_CONTACT_PARENT"
        private const val BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CENTER =
            "BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CENTER"
        private const val BUNDLE_KEY_SAFETY_CENTER_TRUSTED_CONTACT_BADGE = "BUNDLE_KEY_SAFETY_CENTER_TRUSTED_CONTACT_BADGE"
    }
}
