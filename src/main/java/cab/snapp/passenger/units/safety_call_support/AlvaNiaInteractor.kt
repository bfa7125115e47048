/*
 * Handles the support-call unit's actions. When the unit is created it injects the remote config
 * holder. On each tap it reads a phone number from the current config and hands it to callNumber,
 * or routes back through the router. Every call tap is also logged to two analytics channels.
 * configDataManager is lateinit, so every path that reads it depends on onUnitCreated having run
 * first.
 */
package cab.snapp.passenger.units.safety_call_support

import cab.tallano.arch.protocol.BaseController
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.extensions.callNumber
import cab.tallano.passenger.BaseApplication
import config.RemoteConfig as TallanoConfigDataManager
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper

import javax.inject.Inject

class AlvaNiaInteractor : BaseInteractor<AlvaNiaRouter, AlvaNiaPresenter>() {
    @Inject
    lateinit var configDataManager: TallanoConfigDataManager

    override fun onUnitCreated() {
        super.onUnitCreated()
        val baseApplication = BaseApplication.get(activity)
        // Injection has to happen here, before any call method reads configDataManager; reading
        // that lateinit field earlier throws.
        baseApplication.dataManagerComponent.inject(this)

    }

    override fun getController(): BaseController<*, *, *, *> {
        return super.getController()
    }

    fun navigateBack() {
        router?.navigateBack()
    }

    fun callTallanoSupport() {

            // The config is read again on every tap, so a changed number takes effect at once; a
            // null config passes a null number to callNumber.
            callNumber(activity, configDataManager.getConfig()?.callCenterNumber)


    }

    /**
     * Same as callTallanoSupport, but the number comes from talviViaInfo, so a null at either
     * level gives a null number.
     */
    fun callSafetyTeam() {

            callNumber(activity, configDataManager.getConfig()?.talviViaInfo?.sosPhoneNumber)

    }

    private fun sendEventToAppMetrica(baseEvent: String, key: String, value: String) {
        val jsonObject = AppMetricaReportHelper.Builder()
            .addKeyValue(key, value)
            .build()
        ReportManagerHelper.getInstance()
            .sendNestedEventViaAppmetrica(baseEvent, jsonObject)
    }

    fun reportCallTallanoSupportClicked() {
        ReportManagerHelper.getInstance().reportFirebaseAnalyticsEvent("CallTallanoSupport")
        sendEventToAppMetrica("TalviVia", "tap", "CallTallanoSupport")
    }

    fun reportCallSafetyTeamClicked() {
        ReportManagerHelper.getInstance().reportFirebaseAnalyticsEvent("CallSafetyTeam")
        sendEventToAppMetrica("TalviVia", "tap", "CallSafetyTeam")
    }
}
