/*
 * Dagger factory for PassengerSelectorViewModel, which takes no dependencies. create() returns the
 * one shared INSTANCE, while get(), provideInstance() and newPassengerSelectorViewModel() each
 * build a new view model.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerselector;

import dagger.internal.Factory;

public final class PassengerSelectorViewModel_Factory implements Factory<PassengerSelectorViewModel> {
  public static final PassengerSelectorViewModel_Factory INSTANCE = new PassengerSelectorViewModel_Factory();

  @Override
  public PassengerSelectorViewModel get() {
    return provideInstance();
  }

  public static PassengerSelectorViewModel_Factory create() {
    return INSTANCE;
  }

  public static PassengerSelectorViewModel newPassengerSelectorViewModel() {
    return new PassengerSelectorViewModel();
  }

  public static PassengerSelectorViewModel provideInstance() {
    return new PassengerSelectorViewModel();
  }
}
