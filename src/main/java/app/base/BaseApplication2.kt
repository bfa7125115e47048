/*
 * Sets up the app-wide Application: it makes sure the analytics reporting component exists, then
 * builds the Dagger AppComponent from it in onCreate. onCreate must run these steps in order:
 * super.onCreate, then initializeReportModuleIfNotInitializedYet, then the package name handoff,
 * then the component build. The build calls getComponentOrThrow, so it depends on the earlier
 * initialization. Subclasses supply init, release and the three provider flags that decide which
 * analytics backends may send data. The init block publishes the instance to the companion as soon
 * as the object is constructed, so getInstance works even before onCreate.
 */
package app.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.accessibility.DevConfig
import app.accessibility.RideUtils
import app.analytics.setup.AnalyticsInitializer
import app.call.InAppCallInitializer
import app.core.CoreApplication
import app.di2.AppComponent
import app.di2.DaggerAppComponent
import app.report.ReportCallbacks
import app.report.ReportModuleInitializer
import app.resources9.AnalyticsFlags
import app.resources9.DrawableIds
import app.resources9.PassengerStringResources
import analytics2.AnalyticsProvidersKey
import analytics2.AppMetricaTrackerInfo
import analytics2.ReportSendingPermissions
import analytics3.SmallNotificationDrawable
import cab.tallano.core.base.AuthenticatorActivity
import cab.tallano.report.config.ReportConfigProviders
import util.resolution.PlayServicesUtil

abstract class BaseApplication2 : CoreApplication(), ReportModuleInitializer, Application.ActivityLifecycleCallbacks, InAppCallInitializer {
    /**
     * Lateinit: reading it before onCreate has finished throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coreComponent: AppComponent

    init {
        // Runs at construction, so staticInstance is set before onCreate; any later instance would
        // overwrite it.
        staticInstance = this
    }

    abstract override fun init()

    abstract override fun release()
    abstract fun isAppMetricaEnabled(): Boolean
    abstract fun isFirebaseEnabled(): Boolean
    abstract fun isWebEngageEnabled(): Boolean
    override fun onCreate() {
        super.onCreate()
        // Must come before the component builder below, which fetches the report component with
        // getComponentOrThrow and would throw without this step.
        initializeReportModuleIfNotInitializedYet()
        RideUtils.packageName = packageName
        coreComponent = DaggerAppComponent.builder()
            .context(this)
            .authenticatorActivityClass(AuthenticatorActivity::class.java)
            .reportComponent(AnalyticsInitializer.getComponentOrThrow())
            .inAppCallInitializer(this)
            .build()
    }

    override fun initializeReportModuleIfNotInitializedYet() {
        // Used only as an existence check: any Throwable is read as "not created yet" and leads to
        // creation.
        try {
            AnalyticsInitializer.getComponentOrThrow()
        } catch (e: Throwable) {
            // Each provider needs both its subclass flag and Play services; for example, Firebase
            // enabled with no Play services gives false.
            val isServicePlayAvailable = PlayServicesUtil.isGooglePlayServiceAvailable(this)
            val isWebEngageEnabled = isWebEngageEnabled() && isServicePlayAvailable
            val isFirebaseEnabled = isFirebaseEnabled() && isServicePlayAvailable
            val isAppMetricaEnabled = isAppMetricaEnabled() && isServicePlayAvailable
            // The permissions are positional: WebEngage, AppMetrica, Firebase. Reordering the
            // variables would silently swap which provider is enabled.
            val config = AnalyticsInitializer.createAndGet(
                this,
                ReportSendingPermissions(
                    isWebEngageEnabled,
                    isAppMetricaEnabled,
                    isFirebaseEnabled
                ),  //Providers keys
                if (AnalyticsFlags.SEND_ANALYTICS_DATA) {
                    // Production is tested first, so production tokens win when both flags are
                    // set. Staging tokens are used only when production is off, and the
                    // no-argument key when both are off.
                    AnalyticsProvidersKey(
                        getString(PassengerStringResources.passenger_webengage_production_token),
                        getString(PassengerStringResources.passenger_appmetrica_production_token)
                    )
                } else if (AnalyticsFlags.SEND_STAGING_ANALYTICS_DATA) {
                    AnalyticsProvidersKey(
                        getString(PassengerStringResources.passenger_webengage_staging_token),
                        getString(PassengerStringResources.passenger_appmetrica_staging_token)
                    )
                } else {
                    AnalyticsProvidersKey()
                }, SmallNotificationDrawable(DrawableIds.common_ic_notification),
                ReportCallbacks,
                appMetricaTrackerInfo = if (DevConfig.isProductionOrganic) AppMetricaTrackerInfo("", null) else null,
                isDevCloudQAEnabled = DevConfig.isDevCloudQAEnabled
            ).config
            // Each of the three providers is configured once, and only on the creation path; a
            // second call finds the component and skips all of this.
            config.configure(ReportConfigProviders.WebEngage)
            config.configure(ReportConfigProviders.Firebase)
            config.configure(ReportConfigProviders.AppMetrica)
        }
    }

    /**
     * Lifecycle callbacks are empty here; subclasses can override the ones they need.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        lateinit var staticInstance: BaseApplication2

        /**
         * Returns Application instance from anywhere in the project
         *
         * @return application instance
         */
        @JvmStatic
        fun getInstance(): BaseApplication2 = staticInstance
    }
}
