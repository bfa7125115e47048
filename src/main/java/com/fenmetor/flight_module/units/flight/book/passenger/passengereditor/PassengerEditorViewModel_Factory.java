/*
 * Dagger factory for PassengerEditorViewModel. It holds a Provider of the editor's data provider
 * and builds a new view model around whatever that Provider yields on each get.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerEditorViewModel_Factory implements Factory<PassengerEditorViewModel> {
  public final Provider<FlightPassengerDataProvider> dataProviderProvider;

  public PassengerEditorViewModel_Factory(Provider<FlightPassengerDataProvider> dataProviderProvider) {
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public PassengerEditorViewModel get() {
    return provideInstance(dataProviderProvider);
  }

  public static PassengerEditorViewModel_Factory create(Provider<FlightPassengerDataProvider> dataProviderProvider) {
    return new PassengerEditorViewModel_Factory(dataProviderProvider);
  }

  /**
   * For callers that already hold a data provider.
   */
  public static PassengerEditorViewModel newPassengerEditorViewModel(FlightPassengerDataProvider dataProvider) {
    return new PassengerEditorViewModel(dataProvider);
  }

  public static PassengerEditorViewModel provideInstance(Provider<FlightPassengerDataProvider> dataProviderProvider) {
    // The Provider is queried once for each view model built.
    return new PassengerEditorViewModel(dataProviderProvider.get());
  }
}
