/*
 * Builds HotelSearchResultHostViewModel objects, which take no dependencies, so a single shared
 * factory object serves every caller.
 */
package com.fenmetor.hotel_module.units.hotel.search.result;

import dagger.internal.Factory;

public final class HotelSearchResultHostViewModel_Factory implements Factory<HotelSearchResultHostViewModel> {
  private static final HotelSearchResultHostViewModel_Factory INSTANCE = new HotelSearchResultHostViewModel_Factory();

  @Override
  public HotelSearchResultHostViewModel get() {
    return provideInstance();
  }

  public static HotelSearchResultHostViewModel provideInstance() {
    return new HotelSearchResultHostViewModel();
  }

  public static HotelSearchResultHostViewModel_Factory create() {
    // Always the same object; it holds no state, while get() still makes a new view model on each
    // call.
    return INSTANCE;
  }

  public static HotelSearchResultHostViewModel newHotelSearchResultHostViewModel() {
    return new HotelSearchResultHostViewModel();
  }
}
