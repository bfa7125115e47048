/*
 * Builds FlightRoundTripSelectionViewModel for injection, giving it the MainDataProvider it uses
 * to fetch the module's token. get reads the held provider once per call through provideInstance,
 * create wraps a provider in a new factory, and newFlightRoundTripSelectionViewModel takes a
 * MainDataProvider already made.
 */
package com.fenmetor.flight_module.units.flight.search.result.selection;

import com.fenmetor.flight_module.MainDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightRoundTripSelectionViewModel_Factory implements Factory<FlightRoundTripSelectionViewModel> {
  public final Provider<MainDataProvider> mainDataProviderProvider;

  public FlightRoundTripSelectionViewModel_Factory(Provider<MainDataProvider> mainDataProviderProvider) {
    this.mainDataProviderProvider = mainDataProviderProvider;
  }

  @Override
  public FlightRoundTripSelectionViewModel get() {
    return provideInstance(mainDataProviderProvider);
  }

  public static FlightRoundTripSelectionViewModel_Factory create(Provider<MainDataProvider> mainDataProviderProvider) {
    return new FlightRoundTripSelectionViewModel_Factory(mainDataProviderProvider);
  }

  public static FlightRoundTripSelectionViewModel newFlightRoundTripSelectionViewModel(MainDataProvider mainDataProvider) {
    return new FlightRoundTripSelectionViewModel(mainDataProvider);
  }

  public static FlightRoundTripSelectionViewModel provideInstance(Provider<MainDataProvider> mainDataProviderProvider) {
    // Each call gives a new view model; only the MainDataProvider may be shared, as its provider
    // decides.
    return new FlightRoundTripSelectionViewModel(mainDataProviderProvider.get());
  }
}
