/*
 * Drives the safety-center screen: on creation it injects its dependencies and uses the remote
 * config's A/B flags to tell the presenter whether call support and emergency calling are offered.
 * The other methods carry out presenter actions: routing to the call-support screen or back,
 * dialing the emergency number, sharing the ride through ShareRideHelper, or opening the safety
 * educational web content. Each tap is also reported to Firebase and AppMetrica. All injected
 * fields are lateinit, so onUnitCreated has to run before anything else touches them.
 */
package cab.snapp.cab.units.safety_center

import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.cab.di.getCabComponent
import cab.snapp.cab.helpers.ShareRideHelper
import config.RemoteConfig as TallanoConfigDataManager
import locale.LocaleManager
import cab.tallano.core.pwa.TalviViaPwaConfig
import app.ui.extensions.callNumber
import cab.snapp.report.analytics.Analytics
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.snapp.report.utils.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import cab.tallano.webview.options.ToolbarOptions
import cab.tallano.webview.snappwebview.TallanoWebView
import java.util.Locale
import javax.inject.Inject

class TalviViaInteractor : BaseInteractor<TalviViaRouter, TalviViaPresenter>() {

    companion object {
        private const val EMS_PHONE_NUMBER = "115"
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var configDataManager: TallanoConfigDataManager

    @Inject
    lateinit var shareRideHelper: ShareRideHelper

    @Inject
    lateinit var talviViaPwaConfig: TalviViaPwaConfig

    @Inject
    lateinit var localeManager: LocaleManager

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must come before the flag reads below, which use configDataManager.
        activity.application.getCabComponent().inject(this)
        // A missing config or abTest block counts as unavailable, so each option is reported
        // available only when its flag is explicitly true.
        val isCallSupportAvailable = configDataManager.config?.abTest?.isCallSupportAvailable ?: false
        presenter?.onCallSupportServiceAvailability(isCallSupportAvailable)
        val isCallEmsAvailable = configDataManager.config?.abTest?.isCallEmsAvailable ?: false
        presenter?.onCallEmsServiceAvailable(isCallEmsAvailable)
    }

    fun getOverTheMapNavController() = controller?.getOvertheMapNavigationController()

    fun exitSafety() {
        router?.navigateBack()
    }

    fun navigateToCallSupport() {
        router?.routeToAlvaNia()
    }

    fun callEms() {
        activity.callNumber(EMS_PHONE_NUMBER)
    }

    fun shareRide() {
        shareRideHelper.shareRide(activity)
    }

    fun navigateToEducationalContent() {
        // The web page opens with an empty title, a back button and no home button.
        val toolbarOptions = ToolbarOptions().title("").backButtonEnabled(true).homeButtonEnabled(false)
        // The web view takes its query parameters and JS bridge from the PWA config, and its
        // locale from the language string currently active in LocaleManager.
        val tallanoWebViewActivity = TallanoWebView.Builder(activity).toolbarOptions(toolbarOptions).queryParamOptions(talviViaPwaConfig.queryParamOptions).jsBridgeOptions(talviViaPwaConfig.jsBridgeOptions).locale(Locale(localeManager.currentActiveLocaleLanguageString)).build()
        // The router opens the web view directly at the configured URL; no nav-graph transition is
        // involved.
        router?.routeToWebHost(tallanoWebViewActivity, talviViaPwaConfig.url)
    }

    fun reportCallSupportClicked() {
        // Firebase gets the bare event name, while AppMetrica gets it nested as TalviVia, then
        // tap, then CallSOS.
        analytics.sendAnalyticEvent(
            provider = AnalyticsEventProviders.Firebase, name = "CallSOS"
        )
        sendEventToAppMetrica(
            "TalviVia", "tap", "CallSOS"
        )
    }

    fun reportCallEmsClicked() {
        analytics.sendAnalyticEvent(
            provider = AnalyticsEventProviders.Firebase, name = "CallEMS"
        )
        sendEventToAppMetrica(
            "TalviVia", "tap", "CallEMS"
        )
    }

    fun reportEducationalContentClicked() {
        analytics.sendAnalyticEvent(
            provider = AnalyticsEventProviders.Firebase, name = "SafetyEducationalContents"
        )
        sendEventToAppMetrica(
            "TalviVia", "tap", "SafetyEducationalContents"
        )
    }

    fun reportShareTripClicked() {
        analytics.sendAnalyticEvent(
            provider = AnalyticsEventProviders.Firebase, name = "ShareLiveLocation"
        )
        sendEventToAppMetrica(
            "TalviVia", "tap", "ShareLiveLocation"
        )
    }

    /**
     * The event name and action become a nested path under the screen name, e.g. "TalviVia"
     * with ["tap", "CallEMS"].
     */
    fun sendEventToAppMetrica(screenName: String, eventName: String, action: String) {
        analytics.sendAppMetricaNestedEvent(
            screenName,
            arrayOf(eventName, action)
        )
    }

}
