/*
 * Supplies DetailSheetViewModel, which needs no dependencies: create returns the one shared
 * INSTANCE, and each get or direct call builds a new view model.
 */
package com.fenmetor.flight_module.units.flight.search.result.detail;

import dagger.internal.Factory;

public final class DetailSheetViewModel_Factory implements Factory<DetailSheetViewModel> {
  public static final DetailSheetViewModel_Factory INSTANCE = new DetailSheetViewModel_Factory();

  @Override
  public DetailSheetViewModel get() {
    return provideInstance();
  }

  public static DetailSheetViewModel_Factory create() {
    return INSTANCE;
  }

  public static DetailSheetViewModel newDetailSheetViewModel() {
    return new DetailSheetViewModel();
  }

  public static DetailSheetViewModel provideInstance() {
    return new DetailSheetViewModel();
  }
}
