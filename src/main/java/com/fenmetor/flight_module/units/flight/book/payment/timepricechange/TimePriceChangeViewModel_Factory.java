/*
 * Supplies TimePriceChangeViewModel objects, which need no dependencies. create() always returns
 * the single shared INSTANCE. get() and both static builders construct a new view model on every
 * call.
 */
package com.fenmetor.flight_module.units.flight.book.payment.timepricechange;

import dagger.internal.Factory;

public final class TimePriceChangeViewModel_Factory implements Factory<TimePriceChangeViewModel> {
  public static final TimePriceChangeViewModel_Factory INSTANCE = new TimePriceChangeViewModel_Factory();

  @Override
  public TimePriceChangeViewModel get() {
    return provideInstance();
  }

  public static TimePriceChangeViewModel_Factory create() {
    return INSTANCE;
  }

  public static TimePriceChangeViewModel newTimePriceChangeViewModel() {
    return new TimePriceChangeViewModel();
  }

  public static TimePriceChangeViewModel provideInstance() {
    return new TimePriceChangeViewModel();
  }
}
