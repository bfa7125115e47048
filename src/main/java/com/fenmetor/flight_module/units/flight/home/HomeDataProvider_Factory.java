/*
 * Dagger factory for HomeDataProvider, holding a Provider of DomesticFlightDataRepository. Each
 * get() calls provideInstance, which takes a repository from that Provider and builds a new
 * HomeDataProvider. newHomeDataProvider builds from a repository already in hand, and create()
 * wraps a Provider in a new factory.
 */
package com.fenmetor.flight_module.units.flight.home;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDataProvider_Factory implements Factory<HomeDataProvider> {
  public final Provider<DomesticFlightDataRepository> dataRepositoryProvider;

  public HomeDataProvider_Factory(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public HomeDataProvider get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static HomeDataProvider_Factory create(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    return new HomeDataProvider_Factory(dataRepositoryProvider);
  }

  public static HomeDataProvider newHomeDataProvider(DomesticFlightDataRepository dataRepository) {
    return new HomeDataProvider(dataRepository);
  }

  public static HomeDataProvider provideInstance(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    return new HomeDataProvider(dataRepositoryProvider.get());
  }
}
