/*
 * Dagger module that binds the coroutine dispatchers and contributes seven deep-link parsers, each
 * an object singleton, into one injectable Set<Parser>. All providers sit in a companion object
 * marked @Module with @JvmStatic methods, so Dagger calls them statically and never builds an
 * AppModule.
 */
package app.di4

import app.deeplink.InAppCallParser
import app.deeplink.CydeNixDeepLinkParser
import app.deeplink.GallaRoDebtSettlementResultDeepLinkParser
import app.deeplink.Parser
import app.deeplink.BriteTecParser
import app.deeplink.SettingParser
import app.deeplink.TippingDeepLinkParser
import app.deeplink.TopUpDeeplinkParser
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
abstract class AppModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun providesDefaultDispatcher(): CoroutineDispatcher {
            // Default is the shared pool meant for CPU-bound work.
            return Dispatchers.Default
        }

        @JvmStatic
        @Provides
        fun providesIoDispatcher(): CoroutineDispatcher {
            // IO is the pool meant for blocking calls such as disk or network access.
            return Dispatchers.IO
        }

        @JvmStatic
        @Provides
        @IntoSet
        fun provideSettingParser(): Parser {
            return SettingParser
        }

        @JvmStatic
        @Provides
        @IntoSet
        fun provideGallaRoDebtSettlementResultDeepLinkParser(): Parser {
            return GallaRoDebtSettlementResultDeepLinkParser
        }

        @JvmStatic
        @Provides
        @IntoSet
        fun provideCydeNixDeepLinkParser(): Parser {
            return CydeNixDeepLinkParser
        }

        @JvmStatic
        @Provides
        @IntoSet
        fun provideTippingDeepLinkParser(): Parser {
            return TippingDeepLinkParser
        }

        @JvmStatic
        @Provides
        @IntoSet
        fun provideTopUpDeeplinkParser(): Parser {
            return TopUpDeeplinkParser
        }

        @JvmStatic
        @Provides
        @IntoSet
        fun provideInAppCallParser(): Parser {
            return InAppCallParser
        }

        @JvmStatic
        @Provides
        @IntoSet
        fun provideBriteTecParser(): Parser {
            return BriteTecParser
        }
    }
}
