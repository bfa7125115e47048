/*
 * Dagger factory for FlightCalendarViewModel, which takes no dependencies. create() returns the
 * shared INSTANCE, and each get(), provideInstance() or newFlightCalendarViewModel() call builds a
 * new view model.
 */
package com.fenmetor.flight_module.units.flight.home.calendar;

import dagger.internal.Factory;

public final class FlightCalendarViewModel_Factory implements Factory<FlightCalendarViewModel> {
  public static final FlightCalendarViewModel_Factory INSTANCE = new FlightCalendarViewModel_Factory();

  @Override
  public FlightCalendarViewModel get() {
    return provideInstance();
  }

  public static FlightCalendarViewModel_Factory create() {
    return INSTANCE;
  }

  public static FlightCalendarViewModel newFlightCalendarViewModel() {
    return new FlightCalendarViewModel();
  }

  public static FlightCalendarViewModel provideInstance() {
    return new FlightCalendarViewModel();
  }
}
