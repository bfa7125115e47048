/*
 * Supplies HotelMainViewModel instances, each constructed around a MainDataProvider taken from the
 * stored provider.
 */
package com.fenmetor.hotel_module;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelMainViewModel_Factory implements Factory<HotelMainViewModel> {
  public final Provider<MainDataProvider> mainDataProvider;

  public HotelMainViewModel_Factory(Provider<MainDataProvider> mainDataProvider) {
    this.mainDataProvider = mainDataProvider;
  }

  @Override
  public HotelMainViewModel get() {
    return provideInstance(mainDataProvider);
  }

  public static HotelMainViewModel_Factory create(Provider<MainDataProvider> mainDataProvider) {
    return new HotelMainViewModel_Factory(mainDataProvider);
  }

  public static HotelMainViewModel provideInstance(
      Provider<MainDataProvider> mainDataProvider) {
    // The data provider is fetched on every call and every call returns a new view model, so any
    // sharing of the data provider depends on what mainDataProvider returns.
    return new HotelMainViewModel(mainDataProvider.get());
  }

  public static HotelMainViewModel newHotelMainViewModel(MainDataProvider mainDataProvider) {
    return new HotelMainViewModel(mainDataProvider);
  }
}
