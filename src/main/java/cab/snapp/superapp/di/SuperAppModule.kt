/*
 * Dagger module that binds SuperAppDataManager as the implementation supplied wherever
 * SuperAppApiContract is injected.
 */
package cab.snapp.superapp.di

import cab.snapp.superapp.data.SuperAppDataManager
import cab.tallano.superapp_api.SuperAppApiContract

import dagger.Binds
import dagger.Module

@Module
abstract class SuperAppModule {
    @Binds
    abstract fun getSuperAppApiContract(dataManager: SuperAppDataManager): SuperAppApiContract

    @Module
    companion object {
    }
}
