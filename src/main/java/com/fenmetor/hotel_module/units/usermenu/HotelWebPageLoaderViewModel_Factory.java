/*
 * Makes HotelWebPageLoaderViewModel objects, which need no arguments, so the factory is stateless
 * and create always returns the single INSTANCE. get, provideInstance and
 * newHotelWebPageLoaderViewModel each build a new view model on every call.
 */
package com.fenmetor.hotel_module.units.usermenu;

import dagger.internal.Factory;

public final class HotelWebPageLoaderViewModel_Factory implements Factory<HotelWebPageLoaderViewModel> {
  public static final HotelWebPageLoaderViewModel_Factory INSTANCE = new HotelWebPageLoaderViewModel_Factory();

  @Override
  public HotelWebPageLoaderViewModel get() {
    return provideInstance();
  }

  public static HotelWebPageLoaderViewModel_Factory create() {
    return INSTANCE;
  }

  public static HotelWebPageLoaderViewModel provideInstance() {
    return new HotelWebPageLoaderViewModel();
  }

  public static HotelWebPageLoaderViewModel newHotelWebPageLoaderViewModel() {
    return new HotelWebPageLoaderViewModel();
  }
}
