/*
 * Dagger factory for FlightPassengerDataProvider. It holds a Provider of the domestic flight
 * repository, and each get asks that Provider for a repository and wraps it in a new data
 * provider.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightPassengerDataProvider_Factory implements Factory<FlightPassengerDataProvider> {
  public final Provider<DomesticFlightDataRepository> dataRepositoryProvider;

  public FlightPassengerDataProvider_Factory(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public FlightPassengerDataProvider get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static FlightPassengerDataProvider_Factory create(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    return new FlightPassengerDataProvider_Factory(dataRepositoryProvider);
  }

  /**
   * Builds from a repository the caller already holds, with no Provider lookup.
   */
  public static FlightPassengerDataProvider newFlightPassengerDataProvider(DomesticFlightDataRepository dataRepository) {
    return new FlightPassengerDataProvider(dataRepository);
  }

  public static FlightPassengerDataProvider provideInstance(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    // The Provider is queried once for each instance built, so every get returns a new
    // FlightPassengerDataProvider.
    return new FlightPassengerDataProvider(dataRepositoryProvider.get());
  }
}
