/*
 * Tells Dagger which implementations back the deeplink processor and repository interfaces, and
 * how to build the DeeplinkFetcher from the network module.
 */
package zenmevio.di

import app.zenmevio.network.DeeplinkFetcher
import app.zenmevio.network.ZenmevioNetworkModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import zenmevio.api.DeeplinkProcessor
import zenmevio.deeplink.ZenmevioDeeplinkProcessor
import zenmevio.repository.ZenmevioRepository
import zenmevio.repository.impl.ZenmevioRepositoryImpl

@Module
abstract class ZenmevioModule {

    @Binds
    abstract fun bindDeeplinkProcessor(deeplinkProcessor: ZenmevioDeeplinkProcessor): DeeplinkProcessor

    @Binds
    abstract fun bindZenmevioRepository(zenmevioRepositoryImpl: ZenmevioRepositoryImpl): ZenmevioRepository

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideZenmevioDataSource(zenmevioNetworkModule: ZenmevioNetworkModule): DeeplinkFetcher =
            DeeplinkFetcher(zenmevioNetworkModule)
    }
}
