/*
 * Dagger factory for the cross-selling view model: its constructor takes nothing, so create()
 * returns the one shared INSTANCE, while each get() still builds a new CrossSellingViewModel with
 * no discount set.
 */
package com.fenmetor.flight_module.units.flight.book.cross_selling;

import dagger.internal.Factory;

public final class CrossSellingViewModel_Factory implements Factory<CrossSellingViewModel> {
  public static final CrossSellingViewModel_Factory INSTANCE = new CrossSellingViewModel_Factory();

  @Override
  public CrossSellingViewModel get() {
    return provideInstance();
  }

  public static CrossSellingViewModel_Factory create() {
    return INSTANCE;
  }

  public static CrossSellingViewModel newCrossSellingViewModel() {
    return new CrossSellingViewModel();
  }

  public static CrossSellingViewModel provideInstance() {
    return new CrossSellingViewModel();
  }
}
