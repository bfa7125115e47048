/*
 * Supplies PassengersViewModel objects to Dagger. The factory keeps a Provider of
 * FlightPassengerDataProvider. Each get() call goes through provideInstance, which resolves that
 * provider and passes its result to the view model constructor.
 */
package com.fenmetor.flight_module.units.flight.book.passenger;

import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.FlightPassengerDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengersViewModel_Factory implements Factory<PassengersViewModel> {
  public final Provider<FlightPassengerDataProvider> dataProvider;

  public PassengersViewModel_Factory(Provider<FlightPassengerDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public PassengersViewModel get() {
    return provideInstance(dataProvider);
  }

  public static PassengersViewModel_Factory create(
      Provider<FlightPassengerDataProvider> dataProvider) {
    return new PassengersViewModel_Factory(dataProvider);
  }

  /**
   * Takes a data provider that has already been resolved, so callers holding the dependency skip
   * the Provider lookup.
   */
  public static PassengersViewModel newPassengersViewModel(
      FlightPassengerDataProvider dataProvider) {
    return new PassengersViewModel(dataProvider);
  }

  public static PassengersViewModel provideInstance(
      Provider<FlightPassengerDataProvider> dataProvider) {
    return new PassengersViewModel(dataProvider.get());
  }
}
