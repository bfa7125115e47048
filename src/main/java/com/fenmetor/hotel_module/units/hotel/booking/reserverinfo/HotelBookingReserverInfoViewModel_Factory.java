/*
 * Supplies HotelBookingReserverInfoViewModel objects, which take no constructor arguments, so one
 * stateless factory serves all callers.
 */
package com.fenmetor.hotel_module.units.hotel.booking.reserverinfo;

import dagger.internal.Factory;

public final class HotelBookingReserverInfoViewModel_Factory implements Factory<HotelBookingReserverInfoViewModel> {
  /**
   * create always returns this shared instance, yet get and both static builders still construct a
   * new view model on each call.
   */
  public static final HotelBookingReserverInfoViewModel_Factory INSTANCE = new HotelBookingReserverInfoViewModel_Factory();

  @Override
  public HotelBookingReserverInfoViewModel get() {
    return provideInstance();
  }

  public static HotelBookingReserverInfoViewModel provideInstance() {
    return new HotelBookingReserverInfoViewModel();
  }

  public static HotelBookingReserverInfoViewModel_Factory create() {
    return INSTANCE;
  }

  public static HotelBookingReserverInfoViewModel newHotelBookingReserverInfoViewModel() {
    return new HotelBookingReserverInfoViewModel();
  }
}
