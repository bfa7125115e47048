/*
 * Reports splash-screen and startup analytics: app open with its install source, Play Services
 * dialog steps, update-dialog actions, UTM values, accessibility state and which mobile services
 * version the device has. Most methods pass a fixed string path to sendAppMetricaNestedEvent on
 * the injected reporter. The update-dialog methods choose the middle segment from the force flag.
 * reportGooglePLayServiceVersion forms a fallback chain: with no GMS version it checks Huawei
 * services, and with neither it reports the device as supporting neither. Apart from the injected
 * collaborators, no state is kept between calls.
 */
package app.starter.analytics

import android.app.Activity
import android.view.accessibility.AccessibilityManager
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import analytics3.AnalyticsEventSender.sendSingleKeyValueAnalyticEvent
import analyticsevents.AnalyticsEvents
import app.autoupdate.InstallAnalytics
import app.store.StoreAvailability
import cab.tallano.report.analytics.AnalyticsEventProviders
import illustration.reportScreenNameToFirebaseAndWebEngage
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Named

class SplashAnalytic @Inject constructor(
    private val analytics: AnalyticsReporter,
    private val accessibilityManager: AccessibilityManager,
    @Named("GmsServiceHelper") private val gmsVendorServiceHelper: StoreAvailability,
    @Named("HmsServiceHelper") private val hmsVendorServiceHelper: StoreAvailability,
    private val installSourceInfo: InstallAnalytics
) {
    /**
     * Declared suspend, so it must be called from a coroutine; the third path segment is the
     * install source id from installSourceInfo.
     */
    suspend fun reportSplashOpen() {
        analytics.sendAppMetricaNestedEvent(
            "OpenApp",
            "InstallationSource",
            installSourceInfo.getInstallSourceAnalyticId()
        )
    }

    fun reportShowGooglePlayServiceNotInstalled() {
        analytics.sendAppMetricaNestedEvent(
            "playServices",
            "PlayServiceDialog",
            "PlayServiceAlertShow"
        )
    }

    fun reportDownloadGplayService() {
        analytics.sendAppMetricaNestedEvent(
            "playServices",
            "PlayServiceDialog",
            "PlayServiceAlertUpdate"
        )
    }

    /**
     * For example, isForceUpdate true sends "SuperApp" / "Force Update Dialog" / "ClickOK", and
     * false puts "Optional Update Dialog" in the middle; the other update methods differ only in
     * the last segment ("Show", "ClickNO", "ClickClose").
     */
    fun reportOnUpdatePositiveClick(isForceUpdate: Boolean) {
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            if (isForceUpdate) "Force Update Dialog" else "Optional Update Dialog",
            "ClickOK"
        )
    }

    fun reportUpdateDialogShow(isForceUpdate: Boolean) {
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            if (isForceUpdate) "Force Update Dialog" else "Optional Update Dialog",
            "Show"
        )
    }

    fun reportOnUpdateNegativeClick(isForceUpdate: Boolean) {
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            if (isForceUpdate) "Force Update Dialog" else "Optional Update Dialog",
            "ClickNO"
        )
    }

    fun reportOnUpdateCancelClick(isForceUpdate: Boolean) {
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            if (isForceUpdate) "Force Update Dialog" else "Optional Update Dialog",
            "ClickClose"
        )
    }

    /**
     * The activity and the fixed name "Splash Screen" go to reportScreenNameToFirebaseAndWebEngage
     * on the same reporter.
     */
    fun reportScreenSplash(activity: Activity) {
        analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Splash Screen")
    }


    /**
     * The spread forwards each given string as a further path segment after "AppOpenUtm"; with no
     * arguments only "AppOpenUtm" is passed.
     */
    fun sendUtmEvent(vararg events: String) {
        analytics.sendAppMetricaNestedEvent(
            "AppOpenUtm",
            *events
        )
    }

    /**
     * The UTM values that the app was opened with, as the nested path of the "AppOpenUtm" event.
     */
    fun reportInstallReferrer(utmValues: List<String>) {
        // A List cannot be spread into a vararg directly, so it is turned into an array first; an
        // empty list yields just "AppOpenUtm".
        sendUtmEvent(*utmValues.toTypedArray())
    }

    /**
     * Nothing is sent while the accessibility manager reports it is disabled.
     */
    fun sendingAccessibilityEvent() {
        // send analytic event if accessibility service is on
        if (accessibilityManager.isEnabled()) {
            analytics.sendAppMetricaNestedEvent(
                "OpenApp",
                "Blind",
                "Android",
                "Passenger"
            )
        }
    }

    /**
     * A null GMS version skips all three sends below and falls through to the Huawei check.
     */
    fun reportGooglePLayServiceVersion() {
        gmsVendorServiceHelper.getServiceVersionName()?.let { version: String ->
            analytics.sendAppMetricaNestedEvent(
                "playServices",
                "PlayServicesVersion",
                version
            )

            // WebEngage receives the version as the only entry of a map, under
            // PLAY_SERVICE_VERSION, in a TECHNICAL event.
            analytics.sendAnalyticEvent(
                AnalyticsEventProviders.WebEngage,
                AnalyticsEvents.WebEngage.TECHNICAL,
                HashMap<String, String>().apply {
                    put(AnalyticsEvents.WebEngage.PLAY_SERVICE_VERSION, version)
                }
            )

            //send in firebase
            val firebaseVersion = version.replace("-", "_")
            // Firebase receives the version with hyphens turned into underscores, e.g. "20.1-x"
            // becomes "20.1_x", while AppMetrica and WebEngage get it unchanged.
            analytics.sendSingleKeyValueAnalyticEvent(
                AnalyticsEventProviders.Firebase,
                AnalyticsEvents.FirebaseEvent.TECHNICAL,
                AnalyticsEvents.FirebaseKey.PLAY_SERVICE_VERSION,
                firebaseVersion
            )
        }
            ?: run {
                // Reached only when the GMS version is null.
                reportHuaweiMobileServicesVersion()
            }
    }

    fun reportHuaweiMobileServicesVersion() {
        hmsVendorServiceHelper.getServiceVersionName()?.let { version: String ->
            analytics.sendAppMetricaNestedEvent(
                "huaweiServices",
                "HuaweiServicesVersion",
                version
            )
        }
            ?: run {
                // Reached when the HMS version is null as well, so a device with neither service
                // is counted once under "notSupportGMSandHMS".
                reportNonGmsHmsDevice()
            }
    }

    fun reportNonGmsHmsDevice() {
        analytics.sendAppMetricaNestedEvent(
            "notSupportGMSandHMS",
            "Unknown"
        )
    }
}
