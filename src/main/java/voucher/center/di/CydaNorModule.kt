/*
 * Dagger module for the voucher-center feature. The five abstract @Binds methods map an interface
 * to its implementation, so Dagger supplies the implementation wherever the interface is
 * requested. The companion's @Provides methods construct the promotion data source and the voucher
 * list interactor by hand from their injected dependencies.
 */
package voucher.center.di

import analytics.AnalyticsReporter
import app.network2.ServiceInstances
import cab.tallano.core.navigation.TallanoNavigator
import app.promotion.CydaNorDataManager
import app.promotion.PromotionDataSource
import app.promotion.PromotionDataSourceImpl
import app.cydanor.DeepLinkStrategy
import app.cydanor.CydaNorDeepLinkHandler
import app.cydanor.CydaNorFeatureImpl
import app.cydanor.api.CydaNorFeatureApi
import app.ride.state3.RideStateMachine
import app.sandbox2.SandboxSupport
import app.voucher.DeepLinkNavigator
import app.voucher.HomeDeepLinkNavigator
import app.voucher.VoucherActionHandler
import app.voucher.VoucherListInteractor
import config.RemoteConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import time2.SystemClockImpl
import time2.TimeSource
import voucher.sorting.VoucherSortingAnalytic
import voucher.sorting.VoucherSortingAnalyticsImpl

@Module
abstract class CydaNorModule {

    @Binds
    abstract fun bindCydaNorDeepLinkManager(cydaNorDeepLinkHandler: CydaNorDeepLinkHandler): DeepLinkStrategy

    @Binds
    abstract fun bindVoucherCenterFeatureApi(cydaNorFeatureImpl: CydaNorFeatureImpl): CydaNorFeatureApi

    /**
     * Any TimeSource request is served by the system clock implementation.
     */
    @Binds
    abstract fun bindsTimeProvider(systemClockImpl: SystemClockImpl): TimeSource

    @Binds
    abstract fun bindsVoucherListContractRouter(homeDeepLinkNavigator: HomeDeepLinkNavigator): DeepLinkNavigator

    @Binds
    internal abstract fun bindsVoucherSortingAnalytics(voucherSortingAnalyticsImpl: VoucherSortingAnalyticsImpl): VoucherSortingAnalytic

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideCydaNorDataLayer(
            networkModules: ServiceInstances,
            sandboxManager: SandboxSupport
        ): PromotionDataSource = PromotionDataSourceImpl(networkModules, sandboxManager)

        @Suppress("LongParameterList")
        @JvmStatic
        @Provides
        fun providesVoucherListCydaNorInteractor(
            cydaNorDataManager: CydaNorDataManager,
            rideStatusManager: RideStateMachine,
            analytics: AnalyticsReporter,
            tallanoNavigator: TallanoNavigator,
            configDataManager: RemoteConfig
        ): VoucherListInteractor {
            // The arguments are positional and must follow VoucherActionHandler's constructor
            // order; callers see only the VoucherListInteractor interface.
            return VoucherActionHandler(
                cydaNorDataManager,
                rideStatusManager,
                analytics,
                tallanoNavigator,
                configDataManager
            )
        }
    }
}
