/*
 * Produces HotelRateReviewViewModel for Dagger from a HotelRateReviewDataProvider, the type
 * HotelRateReviewDataProvider_Factory builds. get() forwards to provideInstance, which resolves
 * the data provider and passes it to the constructor. newHotelRateReviewViewModel offers the same
 * construction from an instance the caller already has.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelRateReviewViewModel_Factory implements Factory<HotelRateReviewViewModel> {
  private final Provider<HotelRateReviewDataProvider> dataProvider;

  public HotelRateReviewViewModel_Factory(Provider<HotelRateReviewDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public HotelRateReviewViewModel get() {
    return provideInstance(dataProvider);
  }

  public static HotelRateReviewViewModel provideInstance(
      Provider<HotelRateReviewDataProvider> dataProvider) {
    // A new view model is built on every call, and the data provider is fetched fresh from the
    // Provider each time.
    return new HotelRateReviewViewModel(dataProvider.get());
  }

  public static HotelRateReviewViewModel_Factory create(
      Provider<HotelRateReviewDataProvider> dataProvider) {
    return new HotelRateReviewViewModel_Factory(dataProvider);
  }

  public static HotelRateReviewViewModel newHotelRateReviewViewModel(HotelRateReviewDataProvider dataProvider) {
    return new HotelRateReviewViewModel(dataProvider);
  }
}
