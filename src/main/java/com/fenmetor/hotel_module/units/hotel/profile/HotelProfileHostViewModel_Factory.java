/*
 * Constructs HotelProfileHostViewModel for Dagger from two dependencies: a
 * HotelProfileDataProvider and a HotelBookingDataProvider, the same type the booking host view
 * model takes. The factory keeps one Provider for each. get() resolves both through
 * provideInstance on every call. newHotelProfileHostViewModel accepts ready instances instead.
 */
package com.fenmetor.hotel_module.units.hotel.profile;

import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelProfileHostViewModel_Factory implements Factory<HotelProfileHostViewModel> {
  private final Provider<HotelProfileDataProvider> dataProvider;

  private final Provider<HotelBookingDataProvider> bookingDataProvider;

  public HotelProfileHostViewModel_Factory(Provider<HotelProfileDataProvider> dataProvider,
      Provider<HotelBookingDataProvider> bookingDataProvider) {
    this.dataProvider = dataProvider;
    this.bookingDataProvider = bookingDataProvider;
  }

  @Override
  public HotelProfileHostViewModel get() {
    return provideInstance(dataProvider, bookingDataProvider);
  }

  public static HotelProfileHostViewModel provideInstance(
      Provider<HotelProfileDataProvider> dataProvider,
      Provider<HotelBookingDataProvider> bookingDataProvider) {
    // The argument order must match the constructor, with profile data first and booking data
    // second. Both Providers are queried each time, so a new view model gets whatever instances
    // their bindings yield.
    return new HotelProfileHostViewModel(dataProvider.get(), bookingDataProvider.get());
  }

  public static HotelProfileHostViewModel_Factory create(
      Provider<HotelProfileDataProvider> dataProvider,
      Provider<HotelBookingDataProvider> bookingDataProvider) {
    return new HotelProfileHostViewModel_Factory(dataProvider, bookingDataProvider);
  }

  public static HotelProfileHostViewModel newHotelProfileHostViewModel(
      HotelProfileDataProvider dataProvider, HotelBookingDataProvider bookingDataProvider) {
    // Direct construction path for callers already holding both dependencies, with no Provider
    // lookups.
    return new HotelProfileHostViewModel(dataProvider, bookingDataProvider);
  }
}
