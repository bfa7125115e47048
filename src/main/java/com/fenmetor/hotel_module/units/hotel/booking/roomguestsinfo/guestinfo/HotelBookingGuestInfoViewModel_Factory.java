/*
 * Produces HotelBookingGuestInfoViewModel objects, which need no dependencies; the factory keeps
 * no state besides its singleton.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo;

import dagger.internal.Factory;

public final class HotelBookingGuestInfoViewModel_Factory implements Factory<HotelBookingGuestInfoViewModel> {
  /**
   * create hands out this single instance, but every get or static builder call still returns a
   * new view model.
   */
  public static final HotelBookingGuestInfoViewModel_Factory INSTANCE = new HotelBookingGuestInfoViewModel_Factory();

  @Override
  public HotelBookingGuestInfoViewModel get() {
    return provideInstance();
  }

  public static HotelBookingGuestInfoViewModel provideInstance() {
    return new HotelBookingGuestInfoViewModel();
  }

  public static HotelBookingGuestInfoViewModel_Factory create() {
    return INSTANCE;
  }

  public static HotelBookingGuestInfoViewModel newHotelBookingGuestInfoViewModel() {
    return new HotelBookingGuestInfoViewModel();
  }
}
