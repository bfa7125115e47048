/*
 * Produces HotelSideMenuViewModel objects backed by a MainDataProvider. The factory stores only a
 * Provider, and get delegates to provideInstance. provideInstance calls the Provider's get once
 * per new view model and passes the result to the constructor. create wraps a Provider, while
 * newHotelSideMenuViewModel takes a ready MainDataProvider and bypasses the Provider.
 */
package com.fenmetor.hotel_module.units.usermenu;

import com.fenmetor.hotel_module.MainDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelSideMenuViewModel_Factory implements Factory<HotelSideMenuViewModel> {
  public final Provider<MainDataProvider> mainDataProvider;

  public HotelSideMenuViewModel_Factory(Provider<MainDataProvider> mainDataProvider) {
    this.mainDataProvider = mainDataProvider;
  }

  @Override
  public HotelSideMenuViewModel get() {
    return provideInstance(mainDataProvider);
  }

  public static HotelSideMenuViewModel_Factory create(
      Provider<MainDataProvider> mainDataProvider) {
    return new HotelSideMenuViewModel_Factory(mainDataProvider);
  }

  public static HotelSideMenuViewModel provideInstance(
      Provider<MainDataProvider> mainDataProvider) {
    return new HotelSideMenuViewModel(mainDataProvider.get());
  }

  public static HotelSideMenuViewModel newHotelSideMenuViewModel(MainDataProvider mainDataProvider) {
    return new HotelSideMenuViewModel(mainDataProvider);
  }
}
