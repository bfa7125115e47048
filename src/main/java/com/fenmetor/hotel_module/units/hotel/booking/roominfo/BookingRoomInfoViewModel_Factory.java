/*
 * Creates BookingRoomInfoViewModel objects, which take no dependencies.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roominfo;

import dagger.internal.Factory;

public final class BookingRoomInfoViewModel_Factory implements Factory<BookingRoomInfoViewModel> {
  /**
   * One shared factory is enough because it holds no state, and create() returns this same object.
   */
  private static final BookingRoomInfoViewModel_Factory INSTANCE = new BookingRoomInfoViewModel_Factory();

  @Override
  public BookingRoomInfoViewModel get() {
    // Each call still constructs a fresh view model.
    return provideInstance();
  }

  public static BookingRoomInfoViewModel provideInstance() {
    return new BookingRoomInfoViewModel();
  }

  public static BookingRoomInfoViewModel_Factory create() {
    return INSTANCE;
  }

  public static BookingRoomInfoViewModel newBookingRoomInfoViewModel() {
    return new BookingRoomInfoViewModel();
  }
}
