/*
 * Creates HotelReviewInputViewModel objects for Dagger, each built around a
 * HotelRateReviewDataProvider taken from the held Provider. get() and provideInstance construct a
 * fresh view model per call, and create only wraps the Provider in a new factory without building
 * anything yet.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.write.reviewinput;

import com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelReviewInputViewModel_Factory implements Factory<HotelReviewInputViewModel> {
  private final Provider<HotelRateReviewDataProvider> dataProvider;

  public HotelReviewInputViewModel_Factory(Provider<HotelRateReviewDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public HotelReviewInputViewModel get() {
    return provideInstance(dataProvider);
  }

  public static HotelReviewInputViewModel provideInstance(
      Provider<HotelRateReviewDataProvider> dataProvider) {
    return new HotelReviewInputViewModel(dataProvider.get());
  }

  public static HotelReviewInputViewModel_Factory create(
      Provider<HotelRateReviewDataProvider> dataProvider) {
    return new HotelReviewInputViewModel_Factory(dataProvider);
  }

  /**
   * Takes an already resolved data provider, so no Provider lookup happens on this path.
   */
  public static HotelReviewInputViewModel newHotelReviewInputViewModel(
      HotelRateReviewDataProvider dataProvider) {
    return new HotelReviewInputViewModel(dataProvider);
  }
}
