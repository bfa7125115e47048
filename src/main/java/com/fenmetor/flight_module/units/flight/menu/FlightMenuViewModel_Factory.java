/*
 * Creates FlightMenuViewModel instances for Dagger, each built around a FlightMenuDataProvider
 * taken from the held provider when get() runs. newFlightMenuViewModel builds one from a data
 * provider object the caller already has.
 */
package com.fenmetor.flight_module.units.flight.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightMenuViewModel_Factory implements Factory<FlightMenuViewModel> {
  public final Provider<FlightMenuDataProvider> dataProvider;

  public FlightMenuViewModel_Factory(Provider<FlightMenuDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public FlightMenuViewModel get() {
    return provideInstance(dataProvider);
  }

  public static FlightMenuViewModel_Factory create(Provider<FlightMenuDataProvider> dataProvider) {
    return new FlightMenuViewModel_Factory(dataProvider);
  }

  public static FlightMenuViewModel provideInstance(
      Provider<FlightMenuDataProvider> dataProvider) {
    // The data provider is resolved once per call to get(), not once per factory.
    return new FlightMenuViewModel(dataProvider.get());
  }

  public static FlightMenuViewModel newFlightMenuViewModel(FlightMenuDataProvider dataProvider) {
    return new FlightMenuViewModel(dataProvider);
  }
}
