/*
 * Creates HotelRoomOtherNightsViewModel objects that depend on a HotelProfileDataProvider. The
 * factory holds a Provider rather than the data provider itself. get passes that Provider to
 * provideInstance, which resolves it only when a view model is built, once per view model.
 * newHotelRoomOtherNightsViewModel skips the Provider step for callers that already have the data
 * provider.
 */
package com.fenmetor.hotel_module.units.hotel.profile.rooms.othernights;

import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelRoomOtherNightsViewModel_Factory implements Factory<HotelRoomOtherNightsViewModel> {
  public final Provider<HotelProfileDataProvider> dataProvider;

  public HotelRoomOtherNightsViewModel_Factory(Provider<HotelProfileDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public HotelRoomOtherNightsViewModel get() {
    return provideInstance(dataProvider);
  }

  public static HotelRoomOtherNightsViewModel_Factory create(
      Provider<HotelProfileDataProvider> dataProvider) {
    return new HotelRoomOtherNightsViewModel_Factory(dataProvider);
  }

  public static HotelRoomOtherNightsViewModel provideInstance(
      Provider<HotelProfileDataProvider> dataProvider) {
    return new HotelRoomOtherNightsViewModel(dataProvider.get());
  }

  public static HotelRoomOtherNightsViewModel newHotelRoomOtherNightsViewModel(
      HotelProfileDataProvider dataProvider) {
    return new HotelRoomOtherNightsViewModel(dataProvider);
  }
}
