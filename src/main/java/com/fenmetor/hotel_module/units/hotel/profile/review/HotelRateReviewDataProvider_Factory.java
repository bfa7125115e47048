/*
 * Supplies HotelRateReviewDataProvider objects built around a DHDataRepository. The factory stores
 * a Provider of the repository. get() goes through provideInstance, which resolves the repository
 * and constructs the data provider. The review list and review submission view model factories
 * both depend on this produced type.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review;

import com.fenmetor.hotel_module.data.DHDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelRateReviewDataProvider_Factory implements Factory<HotelRateReviewDataProvider> {
  private final Provider<DHDataRepository> dataRepositoryProvider;

  public HotelRateReviewDataProvider_Factory(Provider<DHDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public HotelRateReviewDataProvider get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static HotelRateReviewDataProvider provideInstance(
      Provider<DHDataRepository> dataRepositoryProvider) {
    // A new data provider is created per call, and the repository it wraps comes from whatever the
    // Provider returns at that moment.
    return new HotelRateReviewDataProvider(dataRepositoryProvider.get());
  }

  public static HotelRateReviewDataProvider_Factory create(
      Provider<DHDataRepository> dataRepositoryProvider) {
    return new HotelRateReviewDataProvider_Factory(dataRepositoryProvider);
  }

  public static HotelRateReviewDataProvider newHotelRateReviewDataProvider(DHDataRepository dataRepository) {
    // Lets callers with a repository in hand build the data provider without going through a
    // Provider.
    return new HotelRateReviewDataProvider(dataRepository);
  }
}
