/*
 * Builds FlightPassengersListDataProvider objects for Dagger from a DomesticFlightDataRepository
 * Provider. get() passes that Provider to provideInstance, which resolves it once per call and
 * hands the repository to the constructor. newFlightPassengersListDataProvider does the same from
 * a repository the caller already holds.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerlist;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightPassengersListDataProvider_Factory implements Factory<FlightPassengersListDataProvider> {
  public final Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider;

  public FlightPassengersListDataProvider_Factory(
      Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider) {
    this.dataRepositoryDomesticProvider = dataRepositoryDomesticProvider;
  }

  @Override
  public FlightPassengersListDataProvider get() {
    return provideInstance(dataRepositoryDomesticProvider);
  }

  public static FlightPassengersListDataProvider_Factory create(
      Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider) {
    return new FlightPassengersListDataProvider_Factory(dataRepositoryDomesticProvider);
  }

  public static FlightPassengersListDataProvider newFlightPassengersListDataProvider(
      DomesticFlightDataRepository dataRepositoryDomestic) {
    return new FlightPassengersListDataProvider(dataRepositoryDomestic);
  }

  public static FlightPassengersListDataProvider provideInstance(
      Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider) {
    // The repository is fetched here at construction time, not lazily. Whether two data providers
    // share one repository therefore depends only on how that Provider is bound.
    return new FlightPassengersListDataProvider(dataRepositoryDomesticProvider.get());
  }
}
