/*
 * Builds HotelWriteReviewViewModel objects for Dagger, handing each one a
 * HotelRateReviewDataProvider. get() delegates to provideInstance, which calls the constructor
 * anew, so every get() yields a new view model. newHotelWriteReviewViewModel bypasses the Provider
 * for callers that already hold a data provider.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.write;

import com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelWriteReviewViewModel_Factory implements Factory<HotelWriteReviewViewModel> {
  private final Provider<HotelRateReviewDataProvider> dataProvider;

  public HotelWriteReviewViewModel_Factory(
      Provider<HotelRateReviewDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public HotelWriteReviewViewModel get() {
    return provideInstance(dataProvider);
  }

  public static HotelWriteReviewViewModel provideInstance(
      Provider<HotelRateReviewDataProvider> dataProvider) {
    // dataProvider.get() runs once per view model; whether those view models share one data
    // provider depends on how that Provider is scoped.
    return new HotelWriteReviewViewModel(dataProvider.get());
  }

  public static HotelWriteReviewViewModel_Factory create(
      Provider<HotelRateReviewDataProvider> dataProvider) {
    return new HotelWriteReviewViewModel_Factory(dataProvider);
  }

  public static HotelWriteReviewViewModel newHotelWriteReviewViewModel(
      HotelRateReviewDataProvider dataProvider) {
    return new HotelWriteReviewViewModel(dataProvider);
  }
}
