/*
 * Supplies FlightSearchFilterViwModel, which takes no dependencies: create always returns the
 * single INSTANCE, while get, provideInstance and newFlightSearchFilterViwModel each build a new
 * view model, so this factory never shares filter state.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter;

import dagger.internal.Factory;

public final class FlightSearchFilterViwModel_Factory implements Factory<FlightSearchFilterViwModel> {
  public static final FlightSearchFilterViwModel_Factory INSTANCE = new FlightSearchFilterViwModel_Factory();

  @Override
  public FlightSearchFilterViwModel get() {
    return provideInstance();
  }

  public static FlightSearchFilterViwModel_Factory create() {
    return INSTANCE;
  }

  public static FlightSearchFilterViwModel newFlightSearchFilterViwModel() {
    return new FlightSearchFilterViwModel();
  }

  public static FlightSearchFilterViwModel provideInstance() {
    return new FlightSearchFilterViwModel();
  }
}
