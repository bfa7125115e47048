/*
 * Dagger module that pulls in the database, core and onboarding modules and adds providers for a
 * plain Gson, the SmappModule singleton and the superapp's NetworkModuleBuilder. Each provider is
 * static on the companion object.
 */
package superapp

import app.endpoint.EndpointPreferences
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import network.module.NetworkModuleBuilder
import network.api.NetworkClient
import network.dynamic.DynamicHeaderRepository
import network.dynamic.NetworkModuleFactory
import onboarding.di.OnboardingModule
import sj.SmappModule

@Module(includes = [SuperappDatabaseModule::class, SuperappCoreModule::class, OnboardingModule::class])
abstract class SuperappModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideSmappModule(tallanoNetworkClient: NetworkClient): SmappModule {
            // The shared instance is initialised with the injected client every time this provider
            // runs, before being returned.
            SmappModule.instance.init(tallanoNetworkClient)
            return SmappModule.instance
        }


        @Provides
        @JvmStatic
        fun superAppGson(): Gson {
            return Gson()
        }

        @Provides
        @JvmStatic
        internal fun superAppNetworkModuleBuilder(dynamicEndpoints: EndpointPreferences, networkClient: NetworkClient, dynamicHeaderRepository: DynamicHeaderRepository): NetworkModuleBuilder {
            return NetworkModuleFactory(dynamicEndpoints, networkClient, dynamicHeaderRepository)
        }
    }
}
