/*
 * Backs the safety call-support screen: it injects remote config and analytics when the unit is
 * created, then dials either the safety-team SOS number or the call-center number read from that
 * config, and logs each tap to both Firebase and AppMetrica. onUnitCreated must run before any
 * call or report method, because the injected fields are lateinit and throw if read earlier. Back
 * navigation is handed to the router.
 */
package cab.snapp.cab.units.safety_call_support

import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.cab.di.getCabComponent
import config.RemoteConfig as TallanoConfigDataManager
import app.ui.extensions.callNumber
import cab.snapp.report.analytics.Analytics
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.snapp.report.utils.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import javax.inject.Inject

internal class AlvaNiaInteractor : BaseInteractor<
    AlvaNiaRouter,
    AlvaNiaPresenter
>() {

    @Inject
    lateinit var configDataManager: TallanoConfigDataManager

    @Inject
    lateinit var analytics: Analytics

    /* lifecycle */
    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.application.getCabComponent().inject(this)
    }

    /* navigation */
    fun getOverTheMapNavController() = controller?.getOvertheMapNavigationController()

    fun navigateBack() {
        router?.navigateBack()
    }

    /* commands */
    fun callSafetyTeam() {
        // If the config or its talviViaInfo is null, the number is null and is passed to
        // callNumber as is.
        val phoneNumber = configDataManager.config?.talviViaInfo?.sosPhoneNumber
        activity.callNumber(phoneNumber)
    }

    fun callTallanoSupport() {
        val phoneNumber = configDataManager.config?.callCenterNumber
        activity.callNumber(phoneNumber)
    }

    /* reports */
    fun reportCallSafetyTeamClicked() {
        // Each report sends the same tap twice: a flat Firebase event, then a nested AppMetrica
        // event under the TalviVia screen.
        analytics.sendAnalyticEvent(
            provider = AnalyticsEventProviders.Firebase, name = "CallSafetyTeam"
        )
        sendEventToAppMetrica(
            "TalviVia", "tap", "CallSafetyTeam"
        )
    }

    fun reportCallTallanoSupportClicked() {
        analytics.sendAnalyticEvent(
            provider = AnalyticsEventProviders.Firebase, name = "CallTallanoSupport"
        )
        sendEventToAppMetrica(
            "TalviVia", "tap", "CallTallanoSupport"
        )
    }

    // Builds a two-level path under the screen, e.g. "TalviVia" with ["tap",
    // "CallSafetyTeam"].
    fun sendEventToAppMetrica(screenName: String, eventName: String, action: String) {
        analytics.sendAppMetricaNestedEvent(
            screenName,
            arrayOf(eventName, action)
        )
    }
}
