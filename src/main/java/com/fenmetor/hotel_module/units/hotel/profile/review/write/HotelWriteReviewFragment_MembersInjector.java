/*
 * Supplies a HotelWriteReviewFragment with its ViewModelProviderFactory through the Dagger
 * MembersInjector contract, by writing the fragment's field directly. The held Provider is asked
 * for a factory once per injectMembers call, so each injected fragment gets whatever that Provider
 * returns at that moment.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.write;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelWriteReviewFragment_MembersInjector implements MembersInjector<HotelWriteReviewFragment> {
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelWriteReviewFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelWriteReviewFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelWriteReviewFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelWriteReviewFragment instance) {
    // The Provider is queried here and not in the constructor, so a factory is resolved only when
    // a fragment is actually injected.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelWriteReviewFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
