/*
 * Holds one process-wide AnalyticsComponent, assembled from the caller's providers key,
 * permissions, notification icon and optional settings. create builds it only when the field is
 * still null. createAndGet does the same and then returns it. getComponentOrThrow only reads it,
 * so one of the other two must run first.
 */
package app.analytics.setup

import android.app.Application
import cab.tallano.passenger.PassengerStringResources as AppStrings
import analytics2.AnalyticsProvidersKey
import analytics2.AppMetricaTrackerInfo
import analytics2.FirebaseTokenRefreshApi
import analytics2.ReportSendingPermissions
import analytics3.SmallNotificationDrawable

object AnalyticsInitializer {

    /**
     * As a JvmField on an object, this is a public static field for Java callers, and Volatile
     * makes a written reference visible to other threads.
     */
    @JvmField
    @Volatile
    var component: AnalyticsComponent? = null

    /**
     * JvmOverloads generates Java overloads that drop the trailing defaulted parameters, so Java
     * callers can pass only the four required values.
     */
    @JvmOverloads
    fun create(
        application: Application,
        reportSendingPermissions: ReportSendingPermissions,
        reportProvidersKey: AnalyticsProvidersKey,
        smallNotificationResDrawable: SmallNotificationDrawable,
        firebaseTokenRefreshApi: FirebaseTokenRefreshApi? = null,
        appMetricaNonFatalCrashMessage: String? = null,
        appMetricaTrackerInfo: AppMetricaTrackerInfo? = null,
        debugModeState: Boolean = false,
    ) {
        // Once a component exists, later calls do nothing and their arguments are ignored,
        // including a different debugModeState.
        if (component == null) {
            // Only the crash message gets a fallback: a null argument becomes the string resource
            // default_app_metrica_nonfatal_crash_message. The other nullable values reach the
            // builder as null.
            component = AnalyticsComponentBuilderFactory
                .builder()
                .bindApp(application)
                .bindAnalyticsProvidersKey(reportProvidersKey)
                .bindSmallNotificationResDrawable(smallNotificationResDrawable)
                .bindAnalyticsSendingPermissions(reportSendingPermissions)
                .bindFirebaseTokenRefreshApi(firebaseTokenRefreshApi)
                .bindAppMetricaNonFatalCrashMessage(
                    appMetricaNonFatalCrashMessage
                        ?: application.getString(
                            AppStrings.default_app_metrica_nonfatal_crash_message
                        )
                )
                .bindAppMetricaTrackerInfo(appMetricaTrackerInfo)
                .bindDebugModeState(debugModeState)
                .build()
        }
    }

    @JvmOverloads
    fun createAndGet(
        application: Application,
        reportSendingPermissions: ReportSendingPermissions,
        reportProvidersKey: AnalyticsProvidersKey,
        smallNotificationResDrawable: SmallNotificationDrawable,
        firebaseTokenRefreshApi: FirebaseTokenRefreshApi? = null,
        appMetricaNonFatalCrashMessage: String? = null,
        appMetricaTrackerInfo: AppMetricaTrackerInfo? = null,
        debugModeState: Boolean = false,
    ): AnalyticsComponent {
        if (component == null) {
            create(
                application,
                reportSendingPermissions,
                reportProvidersKey,
                smallNotificationResDrawable,
                firebaseTokenRefreshApi,
                appMetricaNonFatalCrashMessage,
                appMetricaTrackerInfo,
                debugModeState
            )
        }
        // The non-null assertion relies on create having just assigned the field, or on it already
        // being set.
        return component!!
    }

    fun getComponentOrThrow(): AnalyticsComponent {
        // Throws a NullPointerException when neither create nor createAndGet has built the
        // component yet.
        return component ?: throw NullPointerException("component must not be null")
    }
}
