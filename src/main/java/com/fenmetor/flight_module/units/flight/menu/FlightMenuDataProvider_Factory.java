/*
 * Builds FlightMenuDataProvider instances for Dagger from a provider of the domestic flight data
 * repository. get() delegates to the static provideInstance, which pulls a repository from the
 * provider when it is called and passes it to the constructor. newFlightMenuDataProvider does the
 * same with a repository the caller has already resolved.
 */
package com.fenmetor.flight_module.units.flight.menu;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightMenuDataProvider_Factory implements Factory<FlightMenuDataProvider> {
  /**
   * Kept unresolved, so each get() asks this provider again for a repository instead of fixing one
   * when the factory is built.
   */
  public final Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider;

  public FlightMenuDataProvider_Factory(
      Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider) {
    this.dataRepositoryDomesticProvider = dataRepositoryDomesticProvider;
  }

  @Override
  public FlightMenuDataProvider get() {
    return provideInstance(dataRepositoryDomesticProvider);
  }

  public static FlightMenuDataProvider_Factory create(
      Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider) {
    return new FlightMenuDataProvider_Factory(dataRepositoryDomesticProvider);
  }

  public static FlightMenuDataProvider provideInstance(
      Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider) {
    return new FlightMenuDataProvider(dataRepositoryDomesticProvider.get());
  }

  public static FlightMenuDataProvider newFlightMenuDataProvider(
      DomesticFlightDataRepository dataRepository) {
    return new FlightMenuDataProvider(dataRepository);
  }
}
