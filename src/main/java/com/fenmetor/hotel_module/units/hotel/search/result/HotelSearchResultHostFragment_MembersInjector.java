/*
 * Sets the viewModelProviderFactory field of a HotelSearchResultHostFragment via the Dagger
 * MembersInjector contract. injectMembers resolves one factory from the held Provider per call and
 * routes it through the static injectViewModelProviderFactory, which callers can also invoke with
 * a factory they already have.
 */
package com.fenmetor.hotel_module.units.hotel.search.result;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelSearchResultHostFragment_MembersInjector implements MembersInjector<HotelSearchResultHostFragment> {
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelSearchResultHostFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelSearchResultHostFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelSearchResultHostFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelSearchResultHostFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelSearchResultHostFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    // Direct field write, so the fragment's field must stay visible to this class; the fragment
    // must be injected before anything reads the field, or it will still be null.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
