/*
 * Builds FlightHomeViewModel from a MainDataProvider and a HomeDataProvider, each held as a
 * Provider. Each get() asks both Providers, main first and then home, and passes the results in
 * the constructor's order. The two arguments have different types, so swapping them fails to
 * compile. The constructor and create() take the Providers in that same order, and
 * newFlightHomeViewModel takes ready instances.
 */
package com.fenmetor.flight_module.units.flight.home;

import com.fenmetor.flight_module.MainDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightHomeViewModel_Factory implements Factory<FlightHomeViewModel> {
  public final Provider<MainDataProvider> mainDataProviderProvider;
  public final Provider<HomeDataProvider> dataproviderProvider;

  public FlightHomeViewModel_Factory(Provider<MainDataProvider> mainDataProviderProvider, Provider<HomeDataProvider> dataproviderProvider) {
    this.mainDataProviderProvider = mainDataProviderProvider;
    this.dataproviderProvider = dataproviderProvider;
  }

  @Override
  public FlightHomeViewModel get() {
    return provideInstance(mainDataProviderProvider, dataproviderProvider);
  }

  public static FlightHomeViewModel_Factory create(Provider<MainDataProvider> mainDataProviderProvider, Provider<HomeDataProvider> dataproviderProvider) {
    return new FlightHomeViewModel_Factory(mainDataProviderProvider, dataproviderProvider);
  }

  public static FlightHomeViewModel newFlightHomeViewModel(MainDataProvider mainDataProvider, HomeDataProvider dataprovider) {
    return new FlightHomeViewModel(mainDataProvider, dataprovider);
  }

  public static FlightHomeViewModel provideInstance(Provider<MainDataProvider> mainDataProviderProvider, Provider<HomeDataProvider> dataproviderProvider) {
    return new FlightHomeViewModel(mainDataProviderProvider.get(), dataproviderProvider.get());
  }
}
