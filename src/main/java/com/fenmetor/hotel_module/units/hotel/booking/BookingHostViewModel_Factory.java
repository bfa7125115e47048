/*
 * Builds BookingHostViewModel instances for Dagger from a HotelBookingDataProvider. get()
 * delegates to provideInstance, which takes one data provider from the Provider and passes it to
 * the constructor. newBookingHostViewModel does the same without a Provider, for callers that
 * already hold the dependency.
 */
package com.fenmetor.hotel_module.units.hotel.booking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingHostViewModel_Factory implements Factory<BookingHostViewModel> {
  private final Provider<HotelBookingDataProvider> bookingDataProvider;

  public BookingHostViewModel_Factory(Provider<HotelBookingDataProvider> bookingDataProvider) {
    this.bookingDataProvider = bookingDataProvider;
  }

  @Override
  public BookingHostViewModel get() {
    // A new view model is constructed on every call, and nothing is cached in this factory.
    return provideInstance(bookingDataProvider);
  }

  public static BookingHostViewModel provideInstance(
      Provider<HotelBookingDataProvider> bookingDataProvider) {
    return new BookingHostViewModel(bookingDataProvider.get());
  }

  public static BookingHostViewModel_Factory create(
      Provider<HotelBookingDataProvider> bookingDataProvider) {
    return new BookingHostViewModel_Factory(bookingDataProvider);
  }

  public static BookingHostViewModel newBookingHostViewModel(HotelBookingDataProvider bookingDataProvider) {
    return new BookingHostViewModel(bookingDataProvider);
  }
}
