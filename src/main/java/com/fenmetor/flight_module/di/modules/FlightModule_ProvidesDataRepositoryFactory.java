/*
 * Dagger factory for FlightModule's domestic repository binding: get() asks repositoryProvider for
 * an implementation and passes it through providesDataRepository, which hands it back typed as the
 * interface. It caches nothing, so every get() goes to the provider again. The static methods let
 * a component take the same path without an instance of this factory.
 */
package com.fenmetor.flight_module.di.modules;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;
import com.fenmetor.flight_module.data.DomesticFlightDataRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightModule_ProvidesDataRepositoryFactory implements Factory<DomesticFlightDataRepository> {
  public final FlightModule module;
  public final Provider<DomesticFlightDataRepositoryImp> repositoryProvider;

  public FlightModule_ProvidesDataRepositoryFactory(FlightModule module, Provider<DomesticFlightDataRepositoryImp> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DomesticFlightDataRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static DomesticFlightDataRepository provideInstance(FlightModule module, Provider<DomesticFlightDataRepositoryImp> repositoryProvider) {
    return proxyProvidesDataRepository(module, repositoryProvider.get());
  }

  public static FlightModule_ProvidesDataRepositoryFactory create(FlightModule module, Provider<DomesticFlightDataRepositoryImp> repositoryProvider) {
    return new FlightModule_ProvidesDataRepositoryFactory(module, repositoryProvider);
  }

  public static DomesticFlightDataRepository proxyProvidesDataRepository(FlightModule instance, DomesticFlightDataRepositoryImp repository) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.providesDataRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
