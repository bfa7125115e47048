/*
 * Creates FlightMenuHostViewModel instances for Dagger: get() resolves a FlightMenuDataProvider
 * from the stored Provider and hands it to the view model's constructor.
 */
package com.fenmetor.flight_module.units.flight.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightMenuHostViewModel_Factory implements Factory<FlightMenuHostViewModel> {
  public final Provider<FlightMenuDataProvider> dataProvider;

  public FlightMenuHostViewModel_Factory(Provider<FlightMenuDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public FlightMenuHostViewModel get() {
    return provideInstance(dataProvider);
  }

  public static FlightMenuHostViewModel provideInstance(
      Provider<FlightMenuDataProvider> dataProvider) {
    // A new view model is built on each call; nothing is cached here.
    return new FlightMenuHostViewModel(dataProvider.get());
  }

  public static FlightMenuHostViewModel_Factory create(
      Provider<FlightMenuDataProvider> dataProvider) {
    return new FlightMenuHostViewModel_Factory(dataProvider);
  }

  /**
   * Skips the Provider entirely for callers that already hold a FlightMenuDataProvider.
   */
  public static FlightMenuHostViewModel newFlightMenuHostViewModel(
      FlightMenuDataProvider dataProvider) {
    return new FlightMenuHostViewModel(dataProvider);
  }
}
