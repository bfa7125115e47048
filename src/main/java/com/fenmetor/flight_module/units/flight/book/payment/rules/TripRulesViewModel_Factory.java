/*
 * Dagger factory for TripRulesViewModel, which takes no dependencies. create() returns the shared
 * INSTANCE, and each get(), provideInstance() or newTripRulesViewModel() call builds a new view
 * model.
 */
package com.fenmetor.flight_module.units.flight.book.payment.rules;

import dagger.internal.Factory;

public final class TripRulesViewModel_Factory implements Factory<TripRulesViewModel> {
  public static final TripRulesViewModel_Factory INSTANCE = new TripRulesViewModel_Factory();

  @Override
  public TripRulesViewModel get() {
    return provideInstance();
  }

  public static TripRulesViewModel_Factory create() {
    return INSTANCE;
  }

  public static TripRulesViewModel newTripRulesViewModel() {
    return new TripRulesViewModel();
  }

  public static TripRulesViewModel provideInstance() {
    return new TripRulesViewModel();
  }
}
