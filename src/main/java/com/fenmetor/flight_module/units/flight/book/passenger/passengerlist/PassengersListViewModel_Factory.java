/*
 * Dagger factory for PassengersListViewModel. It holds a Provider of the list's data provider and
 * builds a new view model around the value that Provider returns on each get.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengersListViewModel_Factory implements Factory<PassengersListViewModel> {
  public final Provider<FlightPassengersListDataProvider> dataProviderProvider;

  public PassengersListViewModel_Factory(Provider<FlightPassengersListDataProvider> dataProviderProvider) {
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public PassengersListViewModel get() {
    return provideInstance(dataProviderProvider);
  }

  public static PassengersListViewModel_Factory create(Provider<FlightPassengersListDataProvider> dataProviderProvider) {
    return new PassengersListViewModel_Factory(dataProviderProvider);
  }

  public static PassengersListViewModel newPassengersListViewModel(FlightPassengersListDataProvider dataProvider) {
    // For callers that already hold a data provider.
    return new PassengersListViewModel(dataProvider);
  }

  public static PassengersListViewModel provideInstance(Provider<FlightPassengersListDataProvider> dataProviderProvider) {
    // The Provider is queried once for each view model built.
    return new PassengersListViewModel(dataProviderProvider.get());
  }
}
