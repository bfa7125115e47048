/*
 * Carries out the safety-center unit's actions and sets how the screen first looks. On creation it
 * injects the config holder and the share helper. It then asks the presenter to hide the
 * educational content below Android M and to show or hide the support and EMS entries from the
 * config's abTest flags. Later taps go back, open the educational page in a web host, share the
 * ride, route to the support-call unit or dial a given number. Each tap is also logged to two
 * analytics channels.
 */
package cab.snapp.passenger.units.safety_center

import android.app.Activity
import android.os.Build
import android.os.Bundle

import cab.tallano.arch.protocol.BaseController
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.extensions.callNumber
import cab.tallano.passenger.BaseApplication
import config.RemoteConfig as TallanoConfigDataManager
import cab.snapp.passenger.helpers.ShareRideHelper
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper

import javax.inject.Inject

class TalviViaInteractor : BaseInteractor<TalviViaRouter, TalviViaPresenter>() {

    @Inject
    lateinit var configDataManager: TallanoConfigDataManager

    @Inject
    lateinit var shareRideHelper: ShareRideHelper

    override fun getController(): BaseController<*, *, *, *> {
        return super.getController()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        val baseApplication = BaseApplication.get(activity)
        // Injection must come before the config reads below and before any later action, because
        // both injected fields are lateinit.
        baseApplication.dataManagerComponent.inject(this)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            presenter?.hideEducationalContent()
        }
        val abTest = configDataManager.getConfig()
        // A missing config or abTest yields null, which the presenter treats like false and hides
        // the entry.
        presenter?.onCallSupportServiceAvailability(abTest?.abTest?.isCallSupportAvailable)

        val callEms = configDataManager.getConfig()
        presenter?.onCallEmsServiceAvailable(callEms?.abTest?.isCallEmsAvailable)

    }

    fun exitSafety() {
        router?.navigateBack()
    }

    fun navigateToEducationalContent() {
        val bundle = Bundle()
        val safetyEducationalContentUrl =
            configDataManager.getConfig()?.talviViaInfo?.safetyEducationalContentUrl
        // Without a configured URL nothing is routed, so the tap ends up with only the presenter's
        // analytics report.
        if (safetyEducationalContentUrl == null) return
        // The URL travels under CONTENT_URL_KEY with four flags set to true, and whatever receives
        // routeToWebHost reads them by these exact key strings.
        bundle.putString("CONTENT_URL_KEY", safetyEducationalContentUrl)
        bundle.putBoolean("FLAG_LOAD_FROM_NATIVE", true)
        bundle.putBoolean("FLAG_NEED_LOCALE", true)
        bundle.putBoolean("FLAG_NEED_SKIP_AUTH", true)
        bundle.putBoolean("FLAG_HIDE_LOADING_BY_JS_BRIDGE_READY", true)
        router?.routeToWebHost(bundle)
    }

    fun shareRide() {
        shareRideHelper.shareRide(activity)
    }

    fun navigateToCallSupport() {
        router?.routeToAlvaNia()
    }

    /**
     * Uses the activity passed in rather than the interactor's own, and dials the number
     * unchanged.
     */
    fun callEms(activity: Activity, number: String) {

        callNumber(activity, number)

    }

    /**
     * Wraps one key/value pair as a nested event under baseEvent, for example TalviVia with
     * tap=CallEMS.
     */
    private fun sendEventToAppMetrica(baseEvent: String, key: String, value: String) {
        val jsonObject = AppMetricaReportHelper.Builder()
            .addKeyValue(key, value)
            .build()
        ReportManagerHelper.getInstance()
            .sendNestedEventViaAppmetrica(baseEvent, jsonObject)
    }

    fun reportEducationalContentClicked() {
        ReportManagerHelper.getInstance()
            .reportFirebaseAnalyticsEvent("SafetyEducationalContents")
        sendEventToAppMetrica("TalviVia", "tap", "SafetyEducationalContents")
    }

    fun reportShareTripClicked() {
        ReportManagerHelper.getInstance().reportFirebaseAnalyticsEvent("ShareLiveLocation")
        sendEventToAppMetrica("TalviVia", "tap", "ShareLiveLocation")
    }

    fun reportCallSupportClicked() {
        ReportManagerHelper.getInstance().reportFirebaseAnalyticsEvent("CallSOS")
        sendEventToAppMetrica("TalviVia", "tap", "CallSOS")
    }

    fun reportCallEmsClicked() {
        ReportManagerHelper.getInstance().reportFirebaseAnalyticsEvent("CallEMS")
        sendEventToAppMetrica("TalviVia", "tap", "CallEMS")
    }
}
