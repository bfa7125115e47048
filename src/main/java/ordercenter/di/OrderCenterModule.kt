/*
 * Dagger module for the order center. It exposes the tab registrar as the feature API and builds
 * the service from the network modules.
 */
package ordercenter.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ordercenter.OrderCenterTabRegistrar
import ordercenter.OrderCenterFeatureApi
import ordercenter3.OrderCenterNetworkModules
import ordercenter3.OrderCenterService

@Module
internal abstract class OrderCenterModule {

    /**
     * Every request for OrderCenterFeatureApi is served by the injected OrderCenterTabRegistrar.
     */
    @Binds
    abstract fun bindOrderCenterFeatureApi(orderCenterTabRegistrar: OrderCenterTabRegistrar): OrderCenterFeatureApi

    @Module
    internal companion object {
        /**
         * This method has no scope annotation, so Dagger builds a new OrderCenterService for each
         * request.
         */
        @Provides
        @JvmStatic
        fun provideOrderCenterDataLayer(orderCenterNetworkModules: OrderCenterNetworkModules) = OrderCenterService(orderCenterNetworkModules)
    }

}
