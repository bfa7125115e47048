/*
 * Builds FlightSearchDataProvider from a provider of the domestic flight repository, its only
 * dependency. get() and provideInstance ask that provider on each call, so each call returns a new
 * data provider.
 */
package com.fenmetor.flight_module.units.flight.search;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSearchDataProvider_Factory implements Factory<FlightSearchDataProvider> {
  public final Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider;

  public FlightSearchDataProvider_Factory(Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider) {
    // Only stored; the repository is not resolved until a build.
    this.dataRepositoryDomesticProvider = dataRepositoryDomesticProvider;
  }

  @Override
  public FlightSearchDataProvider get() {
    return provideInstance(dataRepositoryDomesticProvider);
  }

  public static FlightSearchDataProvider_Factory create(Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider) {
    // Does the same as the constructor, in static form.
    return new FlightSearchDataProvider_Factory(dataRepositoryDomesticProvider);
  }

  public static FlightSearchDataProvider newFlightSearchDataProvider(DomesticFlightDataRepository dataRepositoryDomestic) {
    // For callers that already hold a repository and need no provider.
    return new FlightSearchDataProvider(dataRepositoryDomestic);
  }

  public static FlightSearchDataProvider provideInstance(Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider) {
    return new FlightSearchDataProvider(dataRepositoryDomesticProvider.get());
  }
}
