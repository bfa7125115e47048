/*
 * Dagger module that builds the MilanexService through its builder with a default configuration.
 * It also binds MilanexImpl as the MilanexApi implementation, so anything injecting the interface
 * receives that class.
 */
package app.milanex

import app.network2.ServiceInstances
import dagger.Binds
import dagger.Module
import dagger.Provides
import milanex.api.MilanexApi
import milanex.MilanexConfiguration as MilanexConfig
import milanex.MilanexService
import notification.milanex.MilanexImpl

@Module
abstract class MilanexModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideMilanex(networkModuleContract: ServiceInstances): MilanexService {
            // Uses the Tallano network instance, not the base one, with the library's internal
            // logging off.
            return MilanexService.Builder()
                .networkModule(networkModuleContract.getTallanoInstance())
                .internalLogging(false)
                .configuration(MilanexConfig())
                .build()
        }
    }

    @Binds
    abstract fun bindMilanexApi(milanexImpl: MilanexImpl): MilanexApi
}
