/*
 * Dagger factory for the international repository binding in FlightModule: get() takes an
 * InternationalFlightDataRepositoryImp from repositoryProvider and returns it, through
 * providesInternationalDataRepository, as the InternationalFlightDataRepository interface. Nothing
 * is kept between calls, so each get() asks the provider anew. create() builds a factory, and the
 * static methods run the same path without one.
 */
package com.fenmetor.flight_module.di.modules;

import com.fenmetor.flight_module.data.InternationalFlightDataRepository;
import com.fenmetor.flight_module.data.InternationalFlightDataRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightModule_ProvidesInternationalDataRepositoryFactory implements Factory<InternationalFlightDataRepository> {
  public final FlightModule module;
  public final Provider<InternationalFlightDataRepositoryImp> repositoryProvider;

  public FlightModule_ProvidesInternationalDataRepositoryFactory(FlightModule module, Provider<InternationalFlightDataRepositoryImp> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InternationalFlightDataRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static InternationalFlightDataRepository provideInstance(FlightModule module, Provider<InternationalFlightDataRepositoryImp> repositoryProvider) {
    return proxyProvidesInternationalDataRepository(module, repositoryProvider.get());
  }

  public static FlightModule_ProvidesInternationalDataRepositoryFactory create(FlightModule module, Provider<InternationalFlightDataRepositoryImp> repositoryProvider) {
    return new FlightModule_ProvidesInternationalDataRepositoryFactory(module, repositoryProvider);
  }

  public static InternationalFlightDataRepository proxyProvidesInternationalDataRepository(FlightModule instance, InternationalFlightDataRepositoryImp repository) {
    // checkNotNull throws a NullPointerException with this message rather than pass a null on to
    // the component.
    return Preconditions.checkNotNull(instance.providesInternationalDataRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
