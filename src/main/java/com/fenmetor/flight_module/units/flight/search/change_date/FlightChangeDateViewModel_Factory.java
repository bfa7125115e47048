/*
 * Builds FlightChangeDateViewModel, which needs nothing injected, so one stateless INSTANCE serves
 * every caller and create returns it.
 */
package com.fenmetor.flight_module.units.flight.search.change_date;

import dagger.internal.Factory;

public final class FlightChangeDateViewModel_Factory implements Factory<FlightChangeDateViewModel> {
  public static final FlightChangeDateViewModel_Factory INSTANCE = new FlightChangeDateViewModel_Factory();

  @Override
  public FlightChangeDateViewModel get() {
    // Still returns a new view model on every call; only the factory itself is shared.
    return provideInstance();
  }

  public static FlightChangeDateViewModel_Factory create() {
    return INSTANCE;
  }

  public static FlightChangeDateViewModel newFlightChangeDateViewModel() {
    return new FlightChangeDateViewModel();
  }

  public static FlightChangeDateViewModel provideInstance() {
    return new FlightChangeDateViewModel();
  }
}
