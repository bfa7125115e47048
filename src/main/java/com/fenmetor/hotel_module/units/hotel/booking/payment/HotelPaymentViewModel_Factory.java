/*
 * Builds HotelPaymentViewModel instances from two providers, one for booking data and one for
 * payment data. get delegates to provideInstance, which resolves both providers at call time and
 * passes the results to the constructor. create wraps the providers in a new factory.
 * newHotelPaymentViewModel builds a model from values that have already been resolved.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment;

import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelPaymentViewModel_Factory implements Factory<HotelPaymentViewModel> {
  public final Provider<HotelBookingDataProvider> bookingDataProvider;

  public final Provider<HotelPaymentDataProvider> paymentDataProvider;

  public HotelPaymentViewModel_Factory(Provider<HotelBookingDataProvider> bookingDataProvider,
      Provider<HotelPaymentDataProvider> paymentDataProvider) {
    this.bookingDataProvider = bookingDataProvider;
    this.paymentDataProvider = paymentDataProvider;
  }

  @Override
  public HotelPaymentViewModel get() {
    return provideInstance(bookingDataProvider, paymentDataProvider);
  }

  public static HotelPaymentViewModel provideInstance(
      Provider<HotelBookingDataProvider> bookingDataProvider,
      Provider<HotelPaymentDataProvider> paymentDataProvider) {
    // Java evaluates arguments left to right, so booking data is resolved before payment data.
    // Each call therefore builds a new view model.
    return new HotelPaymentViewModel(bookingDataProvider.get(), paymentDataProvider.get());
  }

  public static HotelPaymentViewModel_Factory create(
      Provider<HotelBookingDataProvider> bookingDataProvider,
      Provider<HotelPaymentDataProvider> paymentDataProvider) {
    return new HotelPaymentViewModel_Factory(bookingDataProvider, paymentDataProvider);
  }

  public static HotelPaymentViewModel newHotelPaymentViewModel(
      HotelBookingDataProvider bookingDataProvider,
      HotelPaymentDataProvider paymentDataProvider) {
    return new HotelPaymentViewModel(bookingDataProvider, paymentDataProvider);
  }
}
