/*
 * Creates HotelRateReviewSubmissionViewModel for Dagger from a HotelRateReviewDataProvider. That
 * is the same dependency type the review list view model uses, imported from the parent review
 * package. get() calls provideInstance, which resolves the data provider and constructs the view
 * model. newHotelRateReviewSubmissionViewModel does the construction without a Provider.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.submit;

import com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelRateReviewSubmissionViewModel_Factory implements Factory<HotelRateReviewSubmissionViewModel> {
  private final Provider<HotelRateReviewDataProvider> dataProvider;

  public HotelRateReviewSubmissionViewModel_Factory(
      Provider<HotelRateReviewDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public HotelRateReviewSubmissionViewModel get() {
    return provideInstance(dataProvider);
  }

  public static HotelRateReviewSubmissionViewModel provideInstance(
      Provider<HotelRateReviewDataProvider> dataProvider) {
    // Every call yields a distinct view model, and whether it shares its data provider with the
    // review list depends on the Provider's binding.
    return new HotelRateReviewSubmissionViewModel(dataProvider.get());
  }

  public static HotelRateReviewSubmissionViewModel_Factory create(
      Provider<HotelRateReviewDataProvider> dataProvider) {
    return new HotelRateReviewSubmissionViewModel_Factory(dataProvider);
  }

  public static HotelRateReviewSubmissionViewModel newHotelRateReviewSubmissionViewModel(HotelRateReviewDataProvider dataProvider) {
    return new HotelRateReviewSubmissionViewModel(dataProvider);
  }
}
