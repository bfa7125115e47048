/*
 * Fills a HotelReviewInputFragment's viewModelProviderFactory field using the Dagger
 * MembersInjector contract. create wraps the Provider in an injector, injectMembers pulls a
 * factory from it, and the static injectViewModelProviderFactory does the assignment, which can
 * also be called on its own with a ready factory.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.write.reviewinput;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelReviewInputFragment_MembersInjector implements MembersInjector<HotelReviewInputFragment> {
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelReviewInputFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelReviewInputFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelReviewInputFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelReviewInputFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelReviewInputFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    // The field is assigned directly from another class, so it cannot be private on
    // HotelReviewInputFragment; making it private would stop this line compiling.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
