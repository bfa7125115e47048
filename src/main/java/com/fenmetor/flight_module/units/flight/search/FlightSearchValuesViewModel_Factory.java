/*
 * Supplies FlightSearchValuesViewModel instances for Dagger. The view model takes no dependencies,
 * so create() returns the single shared INSTANCE, and every get() builds a fresh view model with
 * the no-argument constructor.
 */
package com.fenmetor.flight_module.units.flight.search;

import dagger.internal.Factory;

public final class FlightSearchValuesViewModel_Factory implements Factory<FlightSearchValuesViewModel> {
  public static final FlightSearchValuesViewModel_Factory INSTANCE = new FlightSearchValuesViewModel_Factory();

  @Override
  public FlightSearchValuesViewModel get() {
    return provideInstance();
  }

  public static FlightSearchValuesViewModel_Factory create() {
    return INSTANCE;
  }

  public static FlightSearchValuesViewModel provideInstance() {
    return new FlightSearchValuesViewModel();
  }

  public static FlightSearchValuesViewModel newFlightSearchValuesViewModel() {
    return new FlightSearchValuesViewModel();
  }
}
