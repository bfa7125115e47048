/*
 * Assigns the view-model factory of a HotelRateReviewSubmissionFragment through Dagger's
 * MembersInjector. The injector holds a Provider of ViewModelProviderFactory. injectMembers
 * obtains a value from it per call and passes it, with the fragment, to the public static setter.
 * The setter can also be invoked directly when a factory is already at hand.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.submit;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelRateReviewSubmissionFragment_MembersInjector implements MembersInjector<HotelRateReviewSubmissionFragment> {
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelRateReviewSubmissionFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelRateReviewSubmissionFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelRateReviewSubmissionFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelRateReviewSubmissionFragment instance) {
    // Each injection triggers its own get(), so one factory is shared across fragments only if the
    // Provider's binding returns the same object.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelRateReviewSubmissionFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    // The field is written directly, so it must remain accessible from this package and holds
    // nothing until injection completes.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
