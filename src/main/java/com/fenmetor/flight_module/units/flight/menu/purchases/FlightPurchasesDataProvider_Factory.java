/*
 * Builds FlightPurchasesDataProvider from two providers, one for the domestic flight repository
 * and one for the international one. get() and provideInstance pull one repository of each kind at
 * call time. create only stores the providers, and newFlightPurchasesDataProvider takes
 * repositories that are already built.
 */
package com.fenmetor.flight_module.units.flight.menu.purchases;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;
import com.fenmetor.flight_module.data.InternationalFlightDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new FlightPurchasesDataProvider; nothing is cached in this factory.
 */
public final class FlightPurchasesDataProvider_Factory implements Factory<FlightPurchasesDataProvider> {
  /**
   * Held as providers rather than repositories, so each build asks for them anew; whether the same
   * repository comes back depends on the provider.
   */
  public final Provider<DomesticFlightDataRepository> dataRepositoryProvider;

  public final Provider<InternationalFlightDataRepository> internationalDataRepositoryProvider;

  public FlightPurchasesDataProvider_Factory(
      Provider<DomesticFlightDataRepository> dataRepositoryProvider,
      Provider<InternationalFlightDataRepository> internationalDataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.internationalDataRepositoryProvider = internationalDataRepositoryProvider;
  }

  @Override
  public FlightPurchasesDataProvider get() {
    return provideInstance(dataRepositoryProvider, internationalDataRepositoryProvider);
  }

  public static FlightPurchasesDataProvider provideInstance(
      Provider<DomesticFlightDataRepository> dataRepositoryProvider,
      Provider<InternationalFlightDataRepository> internationalDataRepositoryProvider) {
    // Arguments follow the constructor's order: the domestic repository first, then the
    // international one.
    return new FlightPurchasesDataProvider(dataRepositoryProvider.get(), internationalDataRepositoryProvider.get());
  }

  public static FlightPurchasesDataProvider_Factory create(
      Provider<DomesticFlightDataRepository> dataRepositoryProvider,
      Provider<InternationalFlightDataRepository> internationalDataRepositoryProvider) {
    // Nothing is resolved here; the providers are only kept for later get() calls.
    return new FlightPurchasesDataProvider_Factory(dataRepositoryProvider, internationalDataRepositoryProvider);
  }

  public static FlightPurchasesDataProvider newFlightPurchasesDataProvider(
      DomesticFlightDataRepository dataRepository, InternationalFlightDataRepository internationalDataRepository) {
    return new FlightPurchasesDataProvider(dataRepository, internationalDataRepository);
  }
}
