/*
 * Binds each repository interface to its implementation by returning the injected instance
 * unchanged. Dagger builds the implementation through its own injected constructor, and @Singleton
 * keeps one per component.
 */
package com.fenmetor.flight_module.di.modules

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.DomesticFlightDataRepositoryImp
import com.fenmetor.flight_module.data.InternationalFlightDataRepository
import com.fenmetor.flight_module.data.InternationalFlightDataRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The flight module's data repositories.
 */
@Module
class FlightModule {

    @Provides
    @Singleton
    fun providesDataRepository(repository: DomesticFlightDataRepositoryImp): DomesticFlightDataRepository = repository

    /**
     * The international repository, bound the same way as the domestic one.
     */
    @Provides
    @Singleton
    fun providesInternationalDataRepository(repository: InternationalFlightDataRepositoryImp): InternationalFlightDataRepository =
        repository
}
