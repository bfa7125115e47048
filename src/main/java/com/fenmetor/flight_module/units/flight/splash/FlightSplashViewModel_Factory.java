/*
 * Builds FlightSplashViewModel for injection from a MainDataProvider. get goes through
 * provideInstance, which reads the held provider once per call, create wraps a provider in a new
 * factory, and newFlightSplashViewModel takes a MainDataProvider already made.
 */
package com.fenmetor.flight_module.units.flight.splash;

import com.fenmetor.flight_module.MainDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSplashViewModel_Factory implements Factory<FlightSplashViewModel> {
  public final Provider<MainDataProvider> dataProviderProvider;

  public FlightSplashViewModel_Factory(Provider<MainDataProvider> dataProviderProvider) {
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public FlightSplashViewModel get() {
    return provideInstance(dataProviderProvider);
  }

  public static FlightSplashViewModel_Factory create(Provider<MainDataProvider> dataProviderProvider) {
    return new FlightSplashViewModel_Factory(dataProviderProvider);
  }

  public static FlightSplashViewModel newFlightSplashViewModel(MainDataProvider dataProvider) {
    return new FlightSplashViewModel(dataProvider);
  }

  public static FlightSplashViewModel provideInstance(Provider<MainDataProvider> dataProviderProvider) {
    // Each call builds a new view model, so this factory keeps no splash state between calls.
    return new FlightSplashViewModel(dataProviderProvider.get());
  }
}
