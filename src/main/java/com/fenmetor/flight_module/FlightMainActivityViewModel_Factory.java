/*
 * Builds FlightMainActivityViewModel for dependency injection. Both get and provideInstance take a
 * MainDataProvider from the provider at call time and construct a new view model, so each call
 * gives a fresh instance and nothing is cached here. newFlightMainActivityViewModel does the same
 * from a MainDataProvider the caller already has.
 */
package com.fenmetor.flight_module;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightMainActivityViewModel_Factory implements Factory<FlightMainActivityViewModel> {
  public final Provider<MainDataProvider> dataProviderProvider;

  public FlightMainActivityViewModel_Factory(Provider<MainDataProvider> dataProviderProvider) {
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public FlightMainActivityViewModel get() {
    return provideInstance(dataProviderProvider);
  }

  public static FlightMainActivityViewModel_Factory create(Provider<MainDataProvider> dataProviderProvider) {
    return new FlightMainActivityViewModel_Factory(dataProviderProvider);
  }

  public static FlightMainActivityViewModel newFlightMainActivityViewModel(MainDataProvider dataProvider) {
    return new FlightMainActivityViewModel(dataProvider);
  }

  public static FlightMainActivityViewModel provideInstance(Provider<MainDataProvider> dataProviderProvider) {
    return new FlightMainActivityViewModel(dataProviderProvider.get());
  }
}
