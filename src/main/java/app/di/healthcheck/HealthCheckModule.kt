/*
 * Dagger module that wires the health-check dependencies. It binds three interfaces to
 * implementations and adds static providers for a VPN status checker, an analytics wrapper, and
 * the ApiClient taken from ServiceInstances. Those pieces then feed provideHealthCheckStatus. That
 * provider assembles the HealthCheckStatus from the ApiClient, the LocaleChecker bound to
 * PersianLocaleChecker, and the VpnStatus, so each checker a HealthCheckStatus uses is resolved
 * through this module.
 */
package app.di.healthcheck

import android.content.Context
import app.locale2.PersianLocaleChecker
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.vpn.VpnStatusChecker
import app.vpn2.VpnStatus
import cab.tallano.health_check.analytics.VpnNotificationAnalytics
import analytics.AnalyticsReporter
import dagger.Binds
import dagger.Module
import dagger.Provides
import health.check.HealthCheckBuilder
import health.check.HealthCheckStatus
import health.vpn.AppMetricaVpnAnalytics
import locale2.LocaleChecker
import app.vpnsession.VpnSessionManager
import app.vpnsession.VpnSessionManagerImpl
import network.api.ApiClient
import app.vpnsnackbar.VpnSnackbarCallback
import app.vpnsnackbar.VpnSnackbarCallbackProvider

/**
 * Provides the dependencies of the health check.
 */
@Module
@Suppress("TopLevelPropertyNaming", "ConstructorParameterNaming")
abstract class HealthCheckModule {
    
    @Binds
    abstract fun bindVpnSessionManager(vpnSessionManagerImpl: VpnSessionManagerImpl): VpnSessionManager
    
    @Binds
    abstract fun bindCheckLocale(persianLocaleChecker: PersianLocaleChecker): LocaleChecker
    
    /**
     * This binding covers only the TallanoSnackbar type argument; a VpnSnackbarCallbackProvider
     * with another type argument is not satisfied here.
     */
    @Binds
    abstract fun bindVpnSnackbarCallbackProvider(vpnSnackbarCallback: VpnSnackbarCallback<TallanoSnackbar>): VpnSnackbarCallbackProvider<TallanoSnackbar>
    
    /**
     * companion object used as `static` here
     **/
    @Module
    companion object {
        
        // @JvmStatic on companion members lets Dagger call these providers statically, without a
        // companion instance.
        @JvmStatic
        @Provides
        fun provideCheckVpnConnection(
            context: Context
        ): VpnStatus {
            return VpnStatusChecker(context)
        }
        
        @JvmStatic
        @Provides
        fun provideHealthCheckNotificationAnalytics(
            analytics: AnalyticsReporter
        ): VpnNotificationAnalytics {
            // A request for VpnNotificationAnalytics receives an AppMetricaVpnAnalytics built
            // around the injected AnalyticsReporter.
            return AppMetricaVpnAnalytics(analytics)
        }
        
        
        @JvmStatic
        @Provides
        fun provideHealthCheckStatus(
            networkModule: ApiClient,
            checkLocale: LocaleChecker,
            checkVpnConnection: VpnStatus
        ): HealthCheckStatus {
            // The endpoint is the v1 prefix joined directly to "state/passenger" with no separator
            // added. The ApiClient here comes from provideTallanoNetworkModule below.
            return HealthCheckBuilder.create()
                .setEndpoint(ApiEndpoints.ApiVersionPrefixes.v1 + "state/passenger")
                .setNetworkModule(networkModule)
                .setCheckLocale(checkLocale)
                .setCheckVpnConnection(checkVpnConnection)
                .build()
        }
        
        // Requests for ApiClient receive the healthCheckInstance property of the injected
        // ServiceInstances.
        @JvmStatic
        @Provides
        fun provideTallanoNetworkModule(networkModuleContract: ServiceInstances): ApiClient {
            return networkModuleContract.healthCheckInstance
        }
    }
}
