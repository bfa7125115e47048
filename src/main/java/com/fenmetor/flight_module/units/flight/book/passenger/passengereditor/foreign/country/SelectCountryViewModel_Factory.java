/*
 * Dagger factory for SelectCountryViewModel. It holds a Provider of the editor's data provider and
 * creates a new view model around the value that Provider returns each time get is called.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country;

import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.FlightPassengerDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCountryViewModel_Factory implements Factory<SelectCountryViewModel> {
  public final Provider<FlightPassengerDataProvider> dataProviderProvider;

  public SelectCountryViewModel_Factory(Provider<FlightPassengerDataProvider> dataProviderProvider) {
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public SelectCountryViewModel get() {
    return provideInstance(dataProviderProvider);
  }

  public static SelectCountryViewModel_Factory create(Provider<FlightPassengerDataProvider> dataProviderProvider) {
    return new SelectCountryViewModel_Factory(dataProviderProvider);
  }

  public static SelectCountryViewModel newSelectCountryViewModel(FlightPassengerDataProvider dataProvider) {
    // For callers that already hold a data provider, with no Provider lookup.
    return new SelectCountryViewModel(dataProvider);
  }

  public static SelectCountryViewModel provideInstance(Provider<FlightPassengerDataProvider> dataProviderProvider) {
    // The Provider is queried once for each view model, so no instance is shared between get
    // calls.
    return new SelectCountryViewModel(dataProviderProvider.get());
  }
}
