/*
 * Injects the view-model factory into a HotelRateReviewFragment via Dagger's MembersInjector. The
 * injector keeps a Provider of ViewModelProviderFactory. injectMembers fetches one value and hands
 * it with the fragment to the static setter. That setter is public so callers with an existing
 * factory can assign it without this injector.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelRateReviewFragment_MembersInjector implements MembersInjector<HotelRateReviewFragment> {
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelRateReviewFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelRateReviewFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelRateReviewFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelRateReviewFragment instance) {
    // The Provider is asked again for each fragment injected, so reuse of one factory depends on
    // its binding.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelRateReviewFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    // This is a direct field assignment, so the fragment's field must be package-visible and is
    // unset until this runs.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
