/*
 * Creates HotelBookingPaymentResultViewModel objects that depend on a single
 * HotelPaymentDataProvider. get hands the stored provider to provideInstance, which resolves it
 * and calls the constructor. create wraps a provider in a new factory.
 * newHotelBookingPaymentResultViewModel skips the provider and takes a data provider that is
 * already resolved.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment.result;

import com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelBookingPaymentResultViewModel_Factory implements Factory<HotelBookingPaymentResultViewModel> {
  public final Provider<HotelPaymentDataProvider> dataProvider;

  public HotelBookingPaymentResultViewModel_Factory(
      Provider<HotelPaymentDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public HotelBookingPaymentResultViewModel get() {
    return provideInstance(dataProvider);
  }

  public static HotelBookingPaymentResultViewModel provideInstance(
      Provider<HotelPaymentDataProvider> dataProvider) {
    // The provider is queried on every call, so each get returns a fresh view model built from
    // whatever the provider supplies at that moment.
    return new HotelBookingPaymentResultViewModel(dataProvider.get());
  }

  public static HotelBookingPaymentResultViewModel_Factory create(
      Provider<HotelPaymentDataProvider> dataProvider) {
    return new HotelBookingPaymentResultViewModel_Factory(dataProvider);
  }

  public static HotelBookingPaymentResultViewModel newHotelBookingPaymentResultViewModel(
      HotelPaymentDataProvider dataProvider) {
    return new HotelBookingPaymentResultViewModel(dataProvider);
  }
}
