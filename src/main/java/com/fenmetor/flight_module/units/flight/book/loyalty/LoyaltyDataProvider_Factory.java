/*
 * Dagger factory for LoyaltyDataProvider: get() takes the DomesticFlightDataRepository from
 * dataRepositoryProvider, the binding FlightModule makes to its implementation, and wraps it in a
 * new provider on each call. newLoyaltyDataProvider does the same for a repository already in
 * hand. create() only stores the Provider, so no repository is resolved until get().
 */
package com.fenmetor.flight_module.units.flight.book.loyalty;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyDataProvider_Factory implements Factory<LoyaltyDataProvider> {
  public final Provider<DomesticFlightDataRepository> dataRepositoryProvider;

  public LoyaltyDataProvider_Factory(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public LoyaltyDataProvider get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static LoyaltyDataProvider_Factory create(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    return new LoyaltyDataProvider_Factory(dataRepositoryProvider);
  }

  public static LoyaltyDataProvider newLoyaltyDataProvider(DomesticFlightDataRepository dataRepository) {
    return new LoyaltyDataProvider(dataRepository);
  }

  public static LoyaltyDataProvider provideInstance(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    return new LoyaltyDataProvider(dataRepositoryProvider.get());
  }
}
