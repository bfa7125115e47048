/*
 * Builds HotelRoomFacilitiesViewModel instances, which take no dependencies, so one shared
 * INSTANCE serves every caller of create. get and provideInstance construct a new view model on
 * each call, and newHotelRoomFacilitiesViewModel does the same for direct calls.
 */
package com.fenmetor.hotel_module.units.hotel.profile.rooms.facilities;

import dagger.internal.Factory;

public final class HotelRoomFacilitiesViewModel_Factory implements Factory<HotelRoomFacilitiesViewModel> {
  public static final HotelRoomFacilitiesViewModel_Factory INSTANCE = new HotelRoomFacilitiesViewModel_Factory();

  @Override
  public HotelRoomFacilitiesViewModel get() {
    return provideInstance();
  }

  public static HotelRoomFacilitiesViewModel_Factory create() {
    return INSTANCE;
  }

  public static HotelRoomFacilitiesViewModel provideInstance() {
    return new HotelRoomFacilitiesViewModel();
  }

  public static HotelRoomFacilitiesViewModel newHotelRoomFacilitiesViewModel() {
    return new HotelRoomFacilitiesViewModel();
  }
}
